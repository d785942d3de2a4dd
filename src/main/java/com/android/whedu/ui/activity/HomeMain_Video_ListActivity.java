/*
 * Shows a paged two-column grid of items for the category and rule passed in the intent. initData
 * reads category_id, rule and title, then loads page 1. Pull-to-refresh clears the list and
 * restarts at page 1, and load-more raises the page number. Each response is appended to the
 * shared list that the adapter displays. The multi-state view switches between loading, empty,
 * content and error.
 */
package com.android.whedu.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.util.Util;
import com.android.baselibrary.view.Comm_HeadView;
import com.android.baselibrary.view.GridSpacingItemDecoration;
import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.android.whedu.adapter.HomeMain_VideoListAdapter;
import com.android.whedu.bean.CommSourceInfo;
import com.android.whedu.constants.Constants;
import com.android.whedu.manager.Api_Home_Manager;
import com.android.whedu.manager.RouterManager;
import com.android.whedu.responce.BaseListData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HomeMain_Video_ListActivity extends BaseActivity {
    @BindView(R.id.comm_title)
    Comm_HeadView comm_title;
    @BindView(R.id.multiplestatusView)
    MultiStateView multiplestatusView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    HomeMain_VideoListAdapter adapter;
    /**
     * Pages count from 1, and each request asks for size rows.
     */
    int page = 1;
    int size = 20;
    /**
     * category_id and rule default to 0 when the extras are missing, and are passed to news_lists
     * unchanged.
     */
    int category_id;
    int rule;
    /**
     * The same list instance is given to the adapter, so changing it and then calling
     * notifyDataSetChanged updates the grid.
     */
    List<CommSourceInfo> list = new ArrayList<CommSourceInfo>();

    @Override
    protected void initView() {
        /*加载数据*/
        multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
        // Retry shows the loading state again and requests the current page.
        multiplestatusView.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
                getData();
            }
        });
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Two columns with 10dp spacing, converted to pixels for this screen.
        recyclerview.addItemDecoration(new GridSpacingItemDecoration(2, Util.dip2px(mContext, 10), false));
        adapter = new HomeMain_VideoListAdapter(mContext, itemClick);
        recyclerview.setAdapter(adapter);
        adapter.setData(list);
        /*下拉刷新*/
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreData();
            }
        });
    }

    @Override
    protected void initData() {
        category_id = getIntent().getIntExtra("category_id", 0);
        rule = getIntent().getIntExtra("rule", 0);
        String title = getIntent().getStringExtra("title");
        comm_title.setTitle(title);
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_onlylist;
    }

    private void refreshData() {
        // Old rows are cleared and shown as gone before page 1 is requested, because getData only
        // ever appends.
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getData();
    }

    private void loadMoreData() {
        // The page is raised before the request and is not lowered if the request fails.
        page++;
        getData();
    }

    private void getData() {
        Api_Home_Manager.news_lists(mContext, page, size, category_id, rule, new OkHttpCallBack<BaseResponce<BaseListData<CommSourceInfo>>>() {
            @Override
            public void onSuccess(BaseResponce<BaseListData<CommSourceInfo>> responce) {
                // Both finish calls run whichever gesture started the request, so neither spinner
                // is left running.
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
                list.addAll(responce.getData().rows);
                adapter.notifyDataSetChanged();
                /* 加载空页面*/
                if (adapter.getItemCount() == 0) {
                    multiplestatusView.setViewState(MultiStateView.ViewState.EMPTY);
                } else {
                    multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                }
            }

            @Override
            public void onFailure(BaseResponce<BaseListData<CommSourceInfo>> responce) {
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
                // A failure shows the error state even during load-more, in place of rows that
                // were already loaded.
                multiplestatusView.setViewState(MultiStateView.ViewState.ERROR);
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }

    CommCallBack itemClick = new CommCallBack() {
        @Override
        public void onResult(Object obj) {
            CommSourceInfo info = (CommSourceInfo) obj;
            // Always routes with the value 2 and the item's id, not with the item's own mod.
            RouterManager.clickItem(mContext, 2, info.id);
        }
    };
}

/*
 * Pages through the news items of one column, chosen by the "category_id" and "rule" extras, with
 * the "title" extra on the header. All loaded rows live in list, which the adapter shares. getData
 * always appends to that list, so a fresh start comes from refreshData clearing it and resetting
 * page to 1, while loadMoreData only advances page. Pull-to-refresh, load-more and the retry
 * button all lead into getData, and each answer finishes both the refresh and the load-more
 * indicators because it does not know which one started the request.
 */
package com.android.whedu.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.view.Comm_HeadView;
import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.android.whedu.adapter.HomeNewsListAdapter;
import com.android.whedu.bean.CommSourceInfo;
import com.android.whedu.constants.Constants;
import com.android.whedu.databinding.ActivityOnlylistBinding;
import com.android.whedu.manager.Api_Home_Manager;
import com.android.whedu.manager.RouterManager;
import com.android.whedu.responce.BaseListData;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯列表（栏目"更多"）：一个 category_id 和 rule 下的分页资讯，点击打开详情。
 */
public class HomeMain_News_ListActivity extends BaseActivity {
    ActivityOnlylistBinding binding;
    Comm_HeadView comm_title;
    HomeNewsListAdapter adapter;
    /**
     * Page number sent with each request, starting at 1. size rows are asked for per page.
     */
    int page = 1;
    int size = 20;
    int category_id;
    int rule;
    /**
     * The adapter is given this same list, so the screen updates by adding to or clearing it and
     * then calling notifyDataSetChanged.
     */
    List<CommSourceInfo> list = new ArrayList<CommSourceInfo>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_onlylist;
    }

    @Override
    protected void initView() {
        binding = ActivityOnlylistBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        comm_title = findViewById(R.id.comm_title);
        binding.multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
        binding.multiplestatusView.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
                getData();
            }
        });
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // itemClick is an instance field set at construction, so it already exists when initView
        // passes it here.
        adapter = new HomeNewsListAdapter(mContext, itemClick);
        binding.recyclerview.setAdapter(adapter);
        adapter.setData(list);
        binding.smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        binding.smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreData();
            }
        });
    }

    @Override
    protected void initData() {
        // Both ids default to 0 when their extras are missing.
        category_id = getIntent().getIntExtra("category_id", 0);
        rule = getIntent().getIntExtra("rule", 0);
        comm_title.setTitle(getIntent().getStringExtra("title"));
        getData();
    }

    /**
     * The list is cleared before the request so that the new first page does not join the old
     * rows. For example, after pages 1 and 2 (40 rows), a refresh empties the list and page 1
     * brings it back to 20.
     */
    private void refreshData() {
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getData();
    }

    /**
     * Advances the page number, and the answer is appended. For example, from page 1 the next call
     * asks for page 2 with size 20.
     */
    private void loadMoreData() {
        page++;
        getData();
    }

    private void getData() {
        Api_Home_Manager.news_lists(mContext, page, size, category_id, rule, new OkHttpCallBack<BaseResponce<BaseListData<CommSourceInfo>>>() {
            @Override
            public void onSuccess(BaseResponce<BaseListData<CommSourceInfo>> responce) {
                binding.smartrefreshlayout.finishRefresh();
                binding.smartrefreshlayout.finishLoadMore();
                // New rows go after the existing ones, so the order on screen is the order in
                // which pages arrived.
                list.addAll(responce.getData().rows);
                adapter.notifyDataSetChanged();
                // The count covers all loaded rows, so an empty later page still leaves the
                // content state if earlier pages filled the list.
                if (adapter.getItemCount() == 0) {
                    binding.multiplestatusView.setViewState(MultiStateView.ViewState.EMPTY);
                } else {
                    binding.multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                }
            }

            @Override
            public void onFailure(BaseResponce<BaseListData<CommSourceInfo>> responce) {
                binding.smartrefreshlayout.finishRefresh();
                binding.smartrefreshlayout.finishLoadMore();
                binding.multiplestatusView.setViewState(MultiStateView.ViewState.ERROR);
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }

    CommCallBack itemClick = new CommCallBack() {
        @Override
        public void onResult(Object obj) {
            CommSourceInfo info = (CommSourceInfo) obj;
            // Where the tap leads is left to RouterManager, chosen by the item's mod and id.
            RouterManager.clickItem(mContext, info.mod, info.id);
        }
    };
}

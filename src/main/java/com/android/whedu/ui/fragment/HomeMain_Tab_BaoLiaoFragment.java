/*
 * Shows a paged list of HomeBaoLiaoInfo items with pull-to-refresh and load-more, and opens a
 * detail screen on item tap or an add screen from the ll_add button. Every onResume and every
 * pull-down calls refreshData, which clears the list, bumps requestSeq and fetches page 1.
 * Load-more advances page and appends. getData tags each request with the current requestSeq, and
 * its callbacks drop any reply whose tag no longer matches, so a page fetched before a refresh
 * never lands in the new list. The list object is handed to the adapter once and is then changed
 * in place, each change followed by notifyDataSetChanged.
 */
package com.android.whedu.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.ui.BaseFragment;
import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.android.whedu.adapter.HomeMain_BaoLiaoListAdapter;
import com.android.whedu.bean.HomeBaoLiaoInfo;
import com.android.whedu.constants.Constants;
import com.android.whedu.manager.Api_Home_Manager;
import com.android.whedu.responce.BaseListData;
import com.android.whedu.ui.activity.Home_BaoLiaoDetailActivity;
import com.android.whedu.ui.activity.Home_BaoLiao_AddActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HomeMain_Tab_BaoLiaoFragment extends BaseFragment {
    @BindView(R.id.multiplestatusView)
    MultiStateView multiplestatusView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;


    HomeMain_BaoLiaoListAdapter adapter;
    /**
     * 1-based page index for the next request; refreshData resets it to 1 and load-more raises it
     * by one.
     */
    int page = 1;
    int size = 20;
    /**
     * Generation counter for refreshes. Example: a page-2 load-more goes out tagged 3, then the
     * user pulls down and requestSeq becomes 4; the page-2 reply sees 3 != 4 and is discarded.
     */
    int requestSeq = 0;
    List<HomeBaoLiaoInfo> list = new ArrayList<>();
    CommCallBack itemClick = new CommCallBack() {
        @Override
        public void onResult(Object o) {
            // The adapter must pass a HomeBaoLiaoInfo here; any other type throws
            // ClassCastException.
            HomeBaoLiaoInfo info = (HomeBaoLiaoInfo) o;
            Intent intent = new Intent(mContext, Home_BaoLiaoDetailActivity.class);
            intent.putExtra("info", info);
            startActivity(intent);
        }
    };

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
        multiplestatusView.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reuses the current page and requestSeq, so it repeats exactly the request
                // that failed.
                getData();
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HomeMain_BaoLiaoListAdapter(mContext, itemClick);
        recyclerview.setAdapter(adapter);
        adapter.setData(list);
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homemain_tab_baoliao;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, including a return from the detail or add screen; skipped
        // while mContext is null.
        if (mContext != null)
            refreshData();
    }

    private void refreshData() {
        list.clear();
        // Notifying right after the clear keeps the adapter from drawing rows of the emptied list
        // while page 1 loads.
        adapter.notifyDataSetChanged();
        requestSeq++;
        page = 1;
        getData();
    }

    private void loadMoreData() {
        // requestSeq is left alone, so load-more replies count as the current generation and
        // append after the rows already shown.
        page = page + 1;
        getData();
    }


    private void getData() {

        final int seq = requestSeq;
        Api_Home_Manager.disclosure_lists(mContext, page, size, new OkHttpCallBack<BaseResponce<BaseListData<HomeBaoLiaoInfo>>>() {
            @Override
            public void onSuccess(BaseResponce<BaseListData<HomeBaoLiaoInfo>> responce) {
                // A stale reply returns before finishing the refresh indicators; the newer request
                // finishes them when it answers.
                if (seq != requestSeq) return;
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
                list.addAll(responce.getData().rows);
                adapter.notifyDataSetChanged();
                // The count is taken after the append, so EMPTY appears only when the adapter
                // holds nothing at all, not merely when this page was empty.
                if (adapter.getItemCount() == 0) {
                    multiplestatusView.setViewState(MultiStateView.ViewState.EMPTY);
                } else {
                    multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                }
            }

            @Override
            public void onFailure(BaseResponce<BaseListData<HomeBaoLiaoInfo>> responce) {
                if (seq != requestSeq) return;
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
                // Any failure, including a load-more past page 1, switches the whole view to ERROR
                // and leaves page at its advanced value.
                multiplestatusView.setViewState(MultiStateView.ViewState.ERROR);
                CommToast.showToast(mContext, Constants.NetError);
            }
        });


    }


    @OnClick(R.id.ll_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add:
                StartActivity(Home_BaoLiao_AddActivity.class);
                break;
        }
    }
}

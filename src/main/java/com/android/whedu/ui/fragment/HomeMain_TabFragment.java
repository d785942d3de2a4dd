/*
 * Shows one home column as a refreshable list, chosen by the public tab_id and nav_id values on
 * the instance. initData issues the first request. Pull-to-refresh resets size and refetches, and
 * load-more widens size. Every request asks for page 1, so each response replaces the whole
 * adapter list. The single callback in getData ends both refresh animations and switches the
 * MultiStateView between loading, content, empty and error.
 */
package com.android.whedu.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.ui.BaseFragment;
import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.android.whedu.adapter.HomeListAdapter;
import com.android.whedu.bean.Home_ColumnInfo;
import com.android.whedu.constants.Constants;
import com.android.whedu.manager.Api_Home_Manager;
import com.android.whedu.responce.BaseListData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class HomeMain_TabFragment extends BaseFragment {


    @BindView(R.id.multiplestatusView)
    MultiStateView multiplestatusView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    HomeListAdapter adapter;

    /**
     * Never changed here, so every request asks for page 1.
     */
    int page = 1;
    /**
     * Number of rows requested per call. It is reset to 20 on refresh and raised by 20 on each
     * load-more.
     */
    int size = 20;

    /**
     * Read on every request, so values set after initData take effect from the next refresh or
     * load-more.
     */
    public Integer tab_id;
    public Integer nav_id;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_onlylist;
    }

    @Override
    protected void initView() {
        // Retry shows the loading state again before refetching with the current size.
        multiplestatusView.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
                getData();
            }
        });

        multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // Created with no data. setData in getData fills it.
        adapter = new HomeListAdapter(mContext, null);
        recyclerview.setAdapter(adapter);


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
        getData();
    }


    // 始终请求第一页，加载更多时扩大每页条数
    private void refreshData() {
        size = 20;
        getData();
    }

    private void loadMoreData() {
        // Example: starting from 20, two load-mores give 40 and then 60, and the second one
        // fetches rows 1 to 60 of page 1 in a single call.
        size += 20;
        getData();
    }

    private void getData() {
        Api_Home_Manager.home_column(mContext, tab_id, nav_id, page, size, new OkHttpCallBack<BaseResponce<BaseListData<Home_ColumnInfo>>>() {
            @Override
            public void onSuccess(BaseResponce<BaseListData<Home_ColumnInfo>> responce) {

                // Both finish calls run whatever started the request, because the same callback
                // serves the initial load, refresh, load-more and retry.
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                // Replaces the list rather than appending, which matches the page-1, growing-size
                // scheme.
                adapter.setData(responce.getData().rows);
                if (adapter.getItemCount() == 0) {
                    multiplestatusView.setViewState(MultiStateView.ViewState.EMPTY);
                } else {
                    multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                }
            }

            @Override
            public void onFailure(BaseResponce<BaseListData<Home_ColumnInfo>> responce) {

                CommToast.showToast(mContext, Constants.NetError);


                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();

                // A failure keeps rows that are already shown. The error view appears only when
                // nothing is listed.
                if (adapter.getItemCount() == 0) {
                    multiplestatusView.setViewState(MultiStateView.ViewState.ERROR);
                } else {
                    multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                }

            }
        });
    }

}

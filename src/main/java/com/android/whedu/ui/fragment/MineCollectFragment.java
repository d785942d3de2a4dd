/*
 * Lists the user's collected items by requesting one page again and again with a growing size.
 * refreshData asks for 20 rows, each load-more asks for 20 more, and every response replaces the
 * adapter's data. onResume refreshes whenever mContext is set, so returning to the screen reloads
 * the first 20. The MultiStateView shows EMPTY, ERROR or CONTENT based on the adapter's count, and
 * tapped items are routed by RouterManager.clickItem.
 */
package com.android.whedu.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.ui.BaseFragment;
import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.android.whedu.adapter.MineCollectItemAdapter;
import com.android.whedu.bean.CommSourceInfo;
import com.android.whedu.constants.Constants;
import com.android.whedu.manager.Api_Mine_Manager;
import com.android.whedu.manager.RouterManager;
import com.android.whedu.responce.BaseListData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MineCollectFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.multiplestatusView)
    MultiStateView multiplestatusView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    MineCollectItemAdapter adapter;
    /**
     * Never changed in this class, so every request asks for page 1 and more rows come only from a
     * larger size.
     */
    int page = 1;
    /**
     * Rows requested in one call: it starts at 20, grows by 20 with each load-more and drops back
     * to 20 on refresh.
     */
    int size = 20;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_onlylist;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Retry repeats the request with the current size, e.g. 60 after two load-mores.
        multiplestatusView.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
                getData();
            }
        });

        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MineCollectItemAdapter(mContext, itemClick);
        recyclerview.setAdapter(adapter);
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

    CommCallBack itemClick = new CommCallBack() {
        @Override
        public void onResult(Object object) {
            CommSourceInfo o = (CommSourceInfo) object;
            RouterManager.clickItem(mContext, o.mod, o.detail_id);
        }
    };

    /**
     * Resets size so the list shrinks back to its first 20 rows.
     */
    private void refreshData(){
        size=20;
        getData();
    }

    /**
     * Asks again for page 1 with 20 more rows, e.g. going from 20 to 40, instead of requesting the
     * next page, so the response already contains the rows shown before.
     */
    private void loadMoreData(){
        size=size+20;
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mContext != null) {
            refreshData();
        }
    }

    private void getData(){

        Api_Mine_Manager.user_collects(mContext, page, size, new OkHttpCallBack<BaseResponce<BaseListData<CommSourceInfo>>>() {
            @Override
            public void onSuccess(BaseResponce<BaseListData<CommSourceInfo>> responce) {
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                // setData replaces rather than appends, which fits because each response holds
                // every row from the start.
                adapter.setData(responce.getData().rows);
                if (adapter.getItemCount()==0){
                    multiplestatusView.setViewState(MultiStateView.ViewState.EMPTY);
                }else {
                    multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                }
            }

            @Override
            public void onFailure(BaseResponce<BaseListData<CommSourceInfo>> responce) {
                CommToast.showToast(mContext, Constants.NetError);
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                // A failure keeps the previous rows and shows CONTENT, or ERROR when there are none.
                // size keeps its grown value.
                if (adapter.getItemCount()==0){
                    multiplestatusView.setViewState(MultiStateView.ViewState.ERROR);
                }else {
                    multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                }
            }
        });

    }
}

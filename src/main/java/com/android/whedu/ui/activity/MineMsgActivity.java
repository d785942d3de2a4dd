/*
 * Lists the user's messages in pages of 20, fetched through Api_Mine_Manager.message_lists, with
 * pull-to-refresh, load-more and a MultiStateView for the loading, empty, error and content
 * states. Rows build up in list: each successful response is appended with addAll, followed by
 * notifyDataSetChanged. refreshData clears the rows and restarts at page 1, and loadMoreData moves
 * to the next page. A failed load steps the page back so the same page is asked for again next
 * time. Tapping a row opens MineMsgDetailActivity with that message's title and content.
 */
package com.android.whedu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.view.Comm_HeadView;
import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.android.whedu.adapter.MineMsgAdapter;
import com.android.whedu.bean.MineMsgInfo;
import com.android.whedu.constants.Constants;
import com.android.whedu.manager.Api_Mine_Manager;
import com.android.whedu.responce.BaseListData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MineMsgActivity extends BaseActivity {

    @BindView(R.id.comm_title)
    Comm_HeadView comm_title;
    @BindView(R.id.multiplestatusView)
    MultiStateView multiplestatusView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MineMsgActivity.class);
        context.startActivity(intent);
    }

    MineMsgAdapter adapter;
    /**
     * This is the one-based page number sent with each request. Only refreshData, loadMoreData and
     * the failure path change it.
     */
    int page = 1;
    int size = 20;

    /**
     * Holds the rows gathered across all loaded pages. getData appends to it and refreshData
     * empties it.
     */
    List<MineMsgInfo> list = new ArrayList<>();

    @Override
    protected void initView() {
        comm_title.setTitle("消息");

        multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
        // Retry refetches the current page number, so after a failed first load it asks for page 1
        // again.
        multiplestatusView.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
                getData();
            }
        });

        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new MineMsgAdapter(mContext, itemClick);
        recyclerview.setAdapter(adapter);

        adapter.setData(list);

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

    /**
     * The rows are cleared before the request so the new page 1 does not stack onto old rows. The
     * list stays empty while the request is in flight.
     */
    private void refreshData() {
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getData();
    }

    private void loadMoreData() {
        page = page + 1;
        getData();
    }

    private void getData() {

        Api_Mine_Manager.message_lists(
                mContext,
                page,
                size,
                new OkHttpCallBack<BaseResponce<BaseListData<MineMsgInfo>>>() {
                    @Override
                    public void onSuccess(BaseResponce<BaseListData<MineMsgInfo>> responce) {
                        // Both finish calls run on every response, because either a refresh or a
                        // load-more may be the one pending.
                        smartrefreshlayout.finishLoadMore();
                        smartrefreshlayout.finishRefresh();

                        list.addAll(responce.getData().rows);

                        adapter.notifyDataSetChanged();

                        Log.i("cx", "adapter.getItemCount() == " + adapter.getItemCount());
                        // The empty state is chosen from the total row count. An empty later page
                        // therefore keeps the earlier rows on screen.
                        if (adapter.getItemCount() == 0) {
                            multiplestatusView.setViewState(MultiStateView.ViewState.EMPTY);
                        } else {
                            multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                        }
                    }

                    @Override
                    public void onFailure(BaseResponce<BaseListData<MineMsgInfo>> responce) {
                        CommToast.showToast(mContext, Constants.NetError);
                        smartrefreshlayout.finishLoadMore();
                        smartrefreshlayout.finishRefresh();
                        // This undoes the load-more increment. For example, a failure on page 3
                        // sets page back to 2, so the next load-more asks for 3 again; page 1 is
                        // never lowered.
                        if (page > 1) {
                            page = page - 1;
                        }
                        // When rows are already shown, a failure keeps them visible and only the
                        // toast reports it.
                        if (adapter.getItemCount() == 0) {
                            multiplestatusView.setViewState(MultiStateView.ViewState.ERROR);
                        } else {
                            multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                        }
                    }
                }
        );

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_msg;
    }

    CommCallBack itemClick = new CommCallBack() {
        @Override
        public void onResult(Object data) {
            // data is expected to be a MineMsgInfo; any other object fails this cast.
            MineMsgInfo info = (MineMsgInfo) data;
            MineMsgDetailActivity.startActivity(
                    mContext,
                    info.title,
                    info.content
            );
        }
    };

}

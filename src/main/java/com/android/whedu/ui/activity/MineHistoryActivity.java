/*
 * Lists the items the user has read, fetched from user_reads with a fixed page of 1 and a size
 * that grows. Each answer is handed whole to the adapter instead of being appended here, so the
 * growing size is how more rows appear. Refresh sets size back to 20, each load-more adds 20, and
 * retry reuses the current size. Every answer finishes both the refresh and the load-more
 * indicators.
 */
package com.android.whedu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.view.Comm_HeadView;
import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.android.whedu.adapter.CommSourceInfoAdapter;
import com.android.whedu.bean.CommSourceInfo;
import com.android.whedu.constants.Constants;
import com.android.whedu.manager.Api_Mine_Manager;
import com.android.whedu.manager.RouterManager;
import com.android.whedu.responce.BaseListData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 浏览记录: the items I have read (/user/reads), on the pattern of my likes: pull to refresh, load
 * more by a larger size, a tap opens the item.
 */
public class MineHistoryActivity extends BaseActivity {

    Comm_HeadView comm_title;
    MultiStateView multiplestatusView;
    RecyclerView recyclerview;
    SmartRefreshLayout smartrefreshlayout;
    CommSourceInfoAdapter adapter;
    /**
     * Never changed in this class, so every request asks for the first page.
     */
    int page = 1;
    /**
     * Rows requested in one call. For example, after two load-mores it is 60, and the call fetches
     * the first 60 rows.
     */
    int size = 20;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MineHistoryActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_onlylist;
    }

    @Override
    protected void initView() {
        // The shared list layout's views are looked up by id, and the header title is set in code
        // because the same layout serves other lists.
        comm_title = findViewById(R.id.comm_title);
        multiplestatusView = findViewById(R.id.multiplestatusView);
        recyclerview = findViewById(R.id.recyclerview);
        smartrefreshlayout = findViewById(R.id.smartrefreshlayout);
        comm_title.setTitle("浏览记录");

        multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
        multiplestatusView.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
                getData();
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CommSourceInfoAdapter(mContext, new CommCallBack() {
            @Override
            public void onResult(Object object) {
                CommSourceInfo o = (CommSourceInfo) object;
                // Opens the item through RouterManager by its mod and its detail_id rather than
                // its id.
                RouterManager.clickItem(mContext, o.mod, o.detail_id);
            }
        });
        recyclerview.setAdapter(adapter);
        // Refresh only resets size; page stays 1, so the next answer holds the first 20 rows.
        smartrefreshlayout.setOnRefreshListener(refreshLayout -> {
            size = 20;
            getData();
        });
        smartrefreshlayout.setOnLoadMoreListener(refreshLayout -> {
            size = size + 20;
            getData();
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        Api_Mine_Manager.user_reads(mContext, page, size, new OkHttpCallBack<BaseResponce<BaseListData<CommSourceInfo>>>() {
            @Override
            public void onSuccess(BaseResponce<BaseListData<CommSourceInfo>> responce) {
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                // The rows of this answer are passed to setData as they are. With page fixed at 1
                // and size growing, each answer already holds every row to show.
                adapter.setData(responce.getData().rows);
                // An answer with no rows shows the empty state; otherwise the list is shown.
                multiplestatusView.setViewState(adapter.getItemCount() == 0
                        ? MultiStateView.ViewState.EMPTY : MultiStateView.ViewState.CONTENT);
            }

            @Override
            public void onFailure(BaseResponce<BaseListData<CommSourceInfo>> responce) {
                CommToast.showToast(mContext, Constants.NetError);
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                multiplestatusView.setViewState(MultiStateView.ViewState.ERROR);
            }
        });
    }
}

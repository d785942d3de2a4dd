/*
 * Shows the comments for the item whose id is in detail_id, and posts new comments typed in the
 * input box. The list loads on every resume and on pull-to-refresh or load-more. Each fetch goes
 * through getData, which always asks for page 1 with a row count held in size, so a larger size
 * brings back a longer list that replaces the adapter's rows. Both request callbacks close the
 * refresh layout's spinners and set the MultiStateView to EMPTY, ERROR or CONTENT from the
 * adapter's row count. A successful send reloads the list through the same getData.
 */
package com.android.whedu.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommLoading;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.ui.BaseFragment;
import com.android.baselibrary.util.Util;
import com.android.baselibrary.view.Comm_EditView;
import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.android.whedu.adapter.Video_Net_RoomMsgList1Adapter;
import com.android.whedu.bean.Video_NetInfo;
import com.android.whedu.bean.Video_Net_Room_MsgInfo1;
import com.android.whedu.constants.Constants;
import com.android.whedu.manager.Api_Video_Manager;
import com.android.whedu.responce.BaseListData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class VideoNet_Detail_Tab3Fragment extends BaseFragment {

    @BindView(R.id.multiplestatusView)
    MultiStateView multiplestatusView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.et_content)
    Comm_EditView et_content;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    Video_Net_RoomMsgList1Adapter adapter;

    /**
     * Public and not assigned in this class, so it must be set from outside before onResume sends
     * the first request; both the list request and the add request carry it.
     */
    public int detail_id; // 详情id


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_net_detail_tab2;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The view starts in LOADING; onResume makes the first request, not this method.
        multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
        multiplestatusView.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the ERROR view shows LOADING again and refetches, with size grown by
                // 10 through refreshData.
                multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
                refreshData();
            }
        });

        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no rows; getData fills it through setData.
        adapter = new Video_Net_RoomMsgList1Adapter(mContext, null);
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

    /**
     * Pull-to-refresh grows size by 10 just as load-more does, so from the initial 10 the first
     * refresh asks page 1 for 20 rows.
     */
    private void refreshData() {
        size = size + 10;
        getData();
    }

    /**
     * Stays on page 1 and asks for 10 more rows, so the next comments load below the current ones.
     */
    private void loadMoreData() {
        size = size + 10;
        getData();
    }

    /**
     * page is never changed and stays 1; size starts at 10 and only grows, by 10 per refresh,
     * retry or load-more, e.g. 10, 20, 30.
     */
    int page = 1;
    int size = 10;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen reloads the list with the current
        // size; the check skips the request while mContext is null.
        if (mContext != null)
            getData();
    }

    private void getData() {
        Api_Video_Manager.weblive_comment_list(mContext, detail_id, page, size, new OkHttpCallBack<BaseResponce<BaseListData<Video_Net_Room_MsgInfo1>>>() {

            @Override
            public void onSuccess(BaseResponce<BaseListData<Video_Net_Room_MsgInfo1>> responce) {
                // Both spinners are finished whichever gesture started the request, so neither
                // stays open.
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();

                // The rows replace the whole list rather than being appended, since each request
                // already covers everything from the first row.
                List<Video_Net_Room_MsgInfo1> list = responce.getData().rows;
                adapter.setData(list);

                // Checked after setData, so an empty reply shows EMPTY even if rows were shown
                // before.
                if (adapter.getItemCount() == 0) {
                    multiplestatusView.setViewState(MultiStateView.ViewState.EMPTY);
                } else {
                    multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                }

            }

            @Override
            public void onFailure(BaseResponce<BaseListData<Video_Net_Room_MsgInfo1>> responce) {
                CommToast.showToast(mContext, Constants.NetError);
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                // On failure the current rows are kept and the list is shown as CONTENT, or ERROR
                // when there are none.
                if (adapter.getItemCount() == 0) {
                    multiplestatusView.setViewState(MultiStateView.ViewState.ERROR);
                } else {
                    multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                }
            }
        });
    }

    /**
     * The binding class wires only tv_sendmsg to this method, so the switch has one case.
     */
    @OnClick({R.id.tv_sendmsg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sendmsg:
                sendMsg();
                break;
        }
    }

    private void sendMsg() {
        String content = et_content.getText();
        // Null or empty text stops here with a prompt toast and sends nothing.
        if (TextUtils.isEmpty(content)) {
            CommToast.showToast(mContext, "请输入内容");
            return;
        }

        Api_Video_Manager.weblive_comment_add(mContext, detail_id, content, new OkHttpCallBack<BaseResponce<Video_NetInfo>>() {

            @Override
            public void onSuccess(BaseResponce<Video_NetInfo> responce) {

                // On success the input is cleared, the keyboard hidden and the list reloaded, so
                // the comment just sent shows.
                CommToast.showToast(mContext, responce.msg);
                et_content.setText("");
                Util.showKeyBoard(false, mContext, et_content);
                getData();
            }

            @Override
            public void onFailure(BaseResponce<Video_NetInfo> responce) {
                // The typed text stays in the box on failure, so it can be sent again.
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }


}

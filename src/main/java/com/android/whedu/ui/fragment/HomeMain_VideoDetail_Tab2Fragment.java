/*
 * Shows a paged comment list for one item with pull-to-refresh, load-more and a comment box.
 * setVideoInfo may come before or after the views are bound, and initView replays it in the first
 * case. refreshData clears the list, resets to page one and bumps requestSeq before fetching;
 * loadMoreData only advances the page. Each response checks the sequence it started with, so a
 * reply from an earlier refresh stops the indicators but never touches the list or the state view.
 * A comment posted through the box calls addComments, which starts a fresh refresh.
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
import com.android.whedu.adapter.HomeMain_VideoCommentsAdapter;
import com.android.whedu.bean.CommSourceInfo;
import com.android.whedu.bean.HomeVideo_CommentsInfo;
import com.android.whedu.constants.Constants;
import com.android.whedu.manager.Api_Home_Manager;
import com.android.whedu.responce.BaseListData;
import com.android.whedu.ui.view.CommentsView_Video;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HomeMain_VideoDetail_Tab2Fragment extends BaseFragment {


    @BindView(R.id.multiplestatusView)
    MultiStateView multiplestatusView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    @BindView(R.id.comm_commentsview)
    CommentsView_Video comm_commentsview;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homemain_videodetail_tab2;
    }

    @Override
    protected void initData() {

    }

    public CommSourceInfo videoInfo;

    /**
     * Loads the first comment page and passes info to the comment box. Before the views are bound
     * it only keeps info, and initView goes on with it.
     */
    public void setVideoInfo(CommSourceInfo info) {
        this.videoInfo = info;
        if (comm_commentsview == null) return;
        refreshData();
        comm_commentsview.setInfo(info);
    }

    @Override
    protected void initView() {
        multiplestatusView.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
                refreshData();
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HomeMain_VideoCommentsAdapter(mContext, null);
        recyclerview.setAdapter(adapter);
        // Later loads add to list and then call notifyDataSetChanged, instead of handing new data
        // to the adapter.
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
        comm_commentsview.setCallBack(addComments);
        // Runs after the adapter, the listeners and the comment callback exist, because
        // refreshData touches the adapter and setInfo hands the item to the comment box.
        if (videoInfo != null) setVideoInfo(videoInfo);
    }


    /**
     * page starts at one and loadMoreData advances it, while size is the number of rows asked for
     * per page. requestSeq counts refreshes: after two refreshes it is 2, and any callback still
     * holding 1 is dropped.
     */
    int page = 1;
    int size = 20;
    int requestSeq = 0;

    private void refreshData() {
        list.clear();
        // The old rows are cleared and the adapter notified before the request, so they disappear
        // at once instead of when the first page arrives.
        adapter.notifyDataSetChanged();
        page = 1;
        requestSeq++;
        getData();
    }

    private void loadMoreData() {
        // Load-more leaves requestSeq as it is, so its reply is accepted unless a refresh started
        // in between. For example, with page 1 loaded, this asks for page 2 with size 20 and
        // appends those rows.
        page++;
        getData();
    }

    List<HomeVideo_CommentsInfo> list = new ArrayList<>();
    HomeMain_VideoCommentsAdapter adapter;

    private void getData() {
        // Without an item there is nothing to request, so both indicators are stopped and a pull
        // gesture does not keep spinning.
        if (videoInfo == null) {
            smartrefreshlayout.finishRefresh();
            smartrefreshlayout.finishLoadMore();
            return;
        }
        final int seq = requestSeq;
        OkHttpCallBack okHttpCallBack = new OkHttpCallBack<BaseResponce<BaseListData<HomeVideo_CommentsInfo>>>() {
            @Override
            public void onSuccess(BaseResponce<BaseListData<HomeVideo_CommentsInfo>> responce) {
                // The indicators are stopped before the sequence check, so they stop even when the
                // reply is dropped as stale.
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
                if (seq != requestSeq) return;
                // Rows are appended: page one lands in the list emptied by refreshData, and later
                // pages extend it.
                list.addAll(responce.getData().rows);
                adapter.notifyDataSetChanged();
                if (adapter.getItemCount() == 0) {
                    multiplestatusView.setViewState(MultiStateView.ViewState.EMPTY);
                } else {
                    multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                }
            }

            @Override
            public void onFailure(BaseResponce<BaseListData<HomeVideo_CommentsInfo>> responce) {
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
                if (seq != requestSeq) return;
                multiplestatusView.setViewState(MultiStateView.ViewState.ERROR);
                CommToast.showToast(mContext, Constants.NetError);
            }
        };
        // A mod of 2 routes to home_news_comments and other values to home_video_comments. Each
        // gets the same id, page and size.
        if (videoInfo.mod == 2) {
            Api_Home_Manager.home_news_comments(mContext, videoInfo.id, page, size, okHttpCallBack);
        } else {
            Api_Home_Manager.home_video_comments(mContext, videoInfo.id, page, size, okHttpCallBack);
        }
    }


    //评论刷新
    CommCallBack addComments = new CommCallBack() {
        @Override
        public void onResult(Object obj) {
            refreshData();
        }
    };

}

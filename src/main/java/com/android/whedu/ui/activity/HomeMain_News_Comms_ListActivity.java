/*
 * Shows one news item's header and a paged list of its comments, with pull-to-refresh, load-more
 * and a comment box that reloads the list after posting. page counts which page getData asks for
 * next, while requestSeq marks each refresh so that answers to older requests are dropped. Results
 * are appended to list, which the adapter shares, and the multi-state view shows empty, content or
 * error depending on the outcome.
 */
package com.android.whedu.ui.activity;

import android.view.View;
import android.widget.TextView;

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
import com.android.whedu.adapter.HomeMain_VideoCommentsAdapter;
import com.android.whedu.bean.CommSourceInfo;
import com.android.whedu.bean.HomeVideo_CommentsInfo;
import com.android.whedu.constants.Constants;
import com.android.whedu.manager.Api_Home_Manager;
import com.android.whedu.responce.BaseListData;
import com.android.whedu.ui.view.CommentsView_News;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HomeMain_News_Comms_ListActivity extends BaseActivity {

    @BindView(R.id.multiplestatusView)
    MultiStateView multiplestatusView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    HomeMain_VideoCommentsAdapter adapter;
    /**
     * 1-based page index; refreshData resets it to 1 and loadMoreData raises it before each
     * request.
     */
    int page = 1;
    int size = 20;
    /**
     * Raised only by refreshData, so a load-more keeps the same sequence while a refresh
     * invalidates every request already in flight.
     */
    int requestSeq = 0;
    @BindView(R.id.comm_title)
    Comm_HeadView comm_title;
    @BindView(R.id.tv_news_title)
    TextView tv_news_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_sourcetext)
    TextView tv_sourcetext;
    @BindView(R.id.comm_commentsview)
    CommentsView_News comm_commentsview;

    CommSourceInfo info;
    List<HomeVideo_CommentsInfo> list = new ArrayList<>();

    /**
     * Given to the comment box so a newly posted comment appears by reloading the list from page
     * 1.
     */
    CommCallBack addComments = new CommCallBack() {
        @Override
        public void onResult(Object o) {
            refreshData();
        }
    };

    @Override
    protected void initData() {
        // Requires a CommSourceInfo under the "newsInfo" extra; without it the following lines
        // fail on null.
        info = (CommSourceInfo) getIntent().getSerializableExtra("newsInfo");
        tv_news_title.setText(info.title);
        tv_time.setText(info.push_time);
        comm_commentsview.setInfo(info);
        tv_sourcetext.setText("来源：" + info.text_source);
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homemain_news_commslist;
    }

    @Override
    protected void initView() {
        comm_title.setTitle("评论详情");
        // The retry on the error state re-requests the current page without clearing the list.
        multiplestatusView.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
                getData();
            }
        });

        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HomeMain_VideoCommentsAdapter(mContext, null);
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
        comm_commentsview.setCallBack(addComments);
        comm_commentsview.setType(1);
    }

    /**
     * Clears the list and redraws before asking again, and the raised requestSeq makes any earlier
     * reply be ignored; a page-3 load in flight with sequence 0 is discarded once a refresh makes
     * it 1.
     */
    private void refreshData() {
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        requestSeq++;
        getData();
    }

    private void loadMoreData() {
        page++;
        getData();
    }

    private void getData() {
        // Captures the sequence at request time so the reply can be compared with the current
        // value.
        final int seq = requestSeq;
        Api_Home_Manager.home_news_comments(mContext, info.id, page, size, new OkHttpCallBack<BaseResponce<BaseListData<HomeVideo_CommentsInfo>>>() {
            @Override
            public void onSuccess(BaseResponce<BaseListData<HomeVideo_CommentsInfo>> responce) {
                // Both spinners are stopped before the sequence check, so even a discarded reply
                // ends the refresh or load-more animation.
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
                if (seq != requestSeq) return;
                // Appends rather than replaces, which is why a refresh must clear the list first.
                list.addAll(responce.getData().rows);
                adapter.notifyDataSetChanged();

                // Uses the adapter's item count, so an empty state shows only when no page,
                // including earlier ones, returned rows.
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
        });
    }
}

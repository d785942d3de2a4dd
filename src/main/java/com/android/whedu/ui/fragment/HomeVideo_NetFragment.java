/*
 * Shows the online-stream list as a two-column grid inside a pull-to-refresh layout, with a state
 * view for loading, empty, error and content. initView sets the loading state and wires retry,
 * refresh and load-more, and initData starts the first load. Every path ends in getData, which
 * sends page and size to the server and replaces all of the adapter's data with the returned rows.
 * The response then ends both the refresh and load-more animations and picks the state view.
 * Tapping an item opens its detail screen with its id.
 */
package com.android.whedu.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.ui.BaseFragment;
import com.android.baselibrary.util.Util;
import com.android.baselibrary.view.GridSpacingItemDecoration;
import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.android.whedu.adapter.HomeVideo_NetListAdapter;
import com.android.whedu.bean.Video_NetInfo;
import com.android.whedu.constants.Constants;
import com.android.whedu.manager.Api_Video_Manager;
import com.android.whedu.responce.BaseListData;
import com.android.whedu.ui.activity.VideoNet_DetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 视频Fragment-网络直播
 */
public class HomeVideo_NetFragment extends BaseFragment {

    @BindView(R.id.multiplestatusView)
    MultiStateView multiplestatusView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    HomeVideo_NetListAdapter adapter;
    /**
     * page stays at 1. Loading more raises size instead, so each request asks for the first size
     * rows.
     */
    int page = 1, size = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_onlylist;
    }

    @Override
    protected void initView() {
        // The loading state stays until the first response. Retry returns to loading before it
        // refetches.
        multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
        multiplestatusView.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
                getData();
            }
        });

        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerview.addItemDecoration(new GridSpacingItemDecoration(2, Util.dip2px(mContext, 10), false));
        adapter = new HomeVideo_NetListAdapter(mContext, itemClick);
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
        refreshData();
    }

    /**
     * 刷新
     */
    private void refreshData() {
        // Resets size to 20, so a refresh fetches only the first 20 rows again.
        size = 20;
        getData();
    }

    private void loadMoreData() {
        // Example: after two load-mores size is 60, so the request asks for page 1 with size 60
        // and the adapter is replaced with up to 60 rows.
        size += 20;
        getData();
    }

    private void getData() {
        Api_Video_Manager.weblive_lists(mContext, page, size, new OkHttpCallBack<BaseResponce<BaseListData<Video_NetInfo>>>() {
            @Override
            public void onSuccess(BaseResponce<BaseListData<Video_NetInfo>> responce) {
                // Both finish calls are made whatever gesture started the request, because getData
                // does not record which one did.
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();

                // setData replaces the list rather than appending to it, which matches the way
                // size grows to cover all rows loaded so far.
                adapter.setData(responce.getData().rows);

                // With no returned rows the empty state shows; otherwise the grid content shows.
                if (adapter.getItemCount() == 0) {
                    multiplestatusView.setViewState(MultiStateView.ViewState.EMPTY);
                } else {
                    multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                }
            }

            @Override
            public void onFailure(BaseResponce<BaseListData<Video_NetInfo>> responce) {
                CommToast.showToast(mContext, Constants.NetError);

                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                // On failure the view returns to CONTENT, or to ERROR when no rows are shown. The
                // adapter data is not changed, so rows already shown stay.
                if (adapter.getItemCount() == 0) {
                    multiplestatusView.setViewState(MultiStateView.ViewState.ERROR);
                } else {
                    multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                }
            }
        });
    }

    /**
     * The adapter passes the clicked item as an Object and it is cast to Video_NetInfo, so the
     * adapter must pass that type. The item id goes in the intent under the key detail_id.
     */
    CommCallBack itemClick = new CommCallBack() {
        @Override
        public void onResult(Object type) {
            Video_NetInfo info = (Video_NetInfo) type;
            Intent intent = new Intent(mContext, VideoNet_DetailActivity.class);
            intent.putExtra("detail_id", info.id);
            startActivity(intent);
        }
    };
}

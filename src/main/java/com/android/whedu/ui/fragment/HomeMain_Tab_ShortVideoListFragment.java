/*
 * Shows a three-column grid of CommSourceInfo videos for the value in id, loaded 20 per page with
 * pull-to-refresh and load-more, and opens ShortVideo_ListActivity at a tapped item. On every
 * resume and every pull-down, refreshData clears the list, bumps requestSeq and loads page 1;
 * loadMoreData advances page and appends. getData captures requestSeq so that replies overtaken by
 * a refresh are dropped, and a failed load-more steps page back so the same page is requested next
 * time. id must be set before the fragment resumes, because every request and the tap extras read
 * it.
 */
package com.android.whedu.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.tool.Log;
import com.android.baselibrary.ui.BaseFragment;
import com.android.baselibrary.util.Util;
import com.android.baselibrary.view.GridSpacingItemDecoration;
import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.android.whedu.adapter.HomeMain_Column_VideoAdapter;
import com.android.whedu.bean.CommSourceInfo;
import com.android.whedu.constants.Constants;
import com.android.whedu.manager.Api_Home_Manager;
import com.android.whedu.responce.BaseListData;
import com.android.whedu.ui.activity.ShortVideo_ListActivity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HomeMain_Tab_ShortVideoListFragment extends BaseFragment {
    @BindView(R.id.multiplestatusView)
    MultiStateView multiplestatusView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    HomeMain_Column_VideoAdapter adapter;
    int page = 1;
    int size = 20;
    /**
     * Bumped only by refreshData; a reply is applied only while this still equals the value
     * captured when its request was sent.
     */
    int requestSeq = 0;
    /**
     * Public so the creating code can assign it; it is sent with every request and passed to the
     * next screen, and stays 0 if never set.
     */
    public int id;
    List<CommSourceInfo> list = new ArrayList<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.w("onCreate");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_shortvideo_list;
    }

    @Override
    protected void initView() {
        Log.w("initView");
        multiplestatusView.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry shows LOADING before requesting, so the error screen goes away at once and
                // the same page is fetched again.
                multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
                getData();
            }
        });
        multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Adds the spacing decoration only when none is present, so a second initView on the same
        // RecyclerView does not stack the gaps.
        if (recyclerview.getItemDecorationCount() == 0) {
            // Spacing is 1 dp converted to pixels for the device density.
            recyclerview.addItemDecoration(new GridSpacingItemDecoration(3, Util.dip2px(mContext, 1F), false));
        }
        // The adapter receives the full screen width in pixels, not the RecyclerView's measured
        // width.
        int w = mContext.getResources().getDisplayMetrics().widthPixels;

        adapter = new HomeMain_Column_VideoAdapter(mContext, w, callBack);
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

    private void refreshData() {
        list.clear();
        adapter.notifyDataSetChanged();
        requestSeq++;
        page = 1;
        getData();
    }

    private void loadMoreData() {
        page = page + 1;
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mContext != null)
            refreshData();
    }


    CommCallBack callBack = new CommCallBack() {
        @Override
        public void onResult(Object o) {

            // The adapter must report a boxed Integer; it is a position in list, the same list
            // that is serialized below.
            int position = (int) o;

            Intent intent = new Intent(mContext, ShortVideo_ListActivity.class);
            // The whole loaded list goes along, not just the tapped item, with page and size as
            // they stand; for example, page 3 after two load-mores, with up to 60 items.
            intent.putExtra("videoListStr", new Gson().toJson(list));
            intent.putExtra("position", position);
            intent.putExtra("page", page);
            intent.putExtra("size", size);
            intent.putExtra("id", id);
            startActivity(intent);
        }
    };

    private void getData() {
        final int seq = requestSeq;
        Api_Home_Manager.shortvideo_lists(mContext, page, size, id, new OkHttpCallBack<BaseResponce<BaseListData<CommSourceInfo>>>() {


            @Override
            public void onSuccess(BaseResponce<BaseListData<CommSourceInfo>> responce) {
                // Example: a load-more tagged 2 is in flight when a pull-down raises requestSeq to
                // 3; its reply is ignored, so the old page is not appended to the fresh list.
                if (seq != requestSeq) return;
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                list.addAll(responce.getData().rows);
                adapter.notifyDataSetChanged();
                if (adapter.getItemCount() == 0) {
                    multiplestatusView.setViewState(MultiStateView.ViewState.EMPTY);
                } else {
                    multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                }
            }

            @Override
            public void onFailure(BaseResponce<BaseListData<CommSourceInfo>> responce) {
                if (seq != requestSeq) return;
                CommToast.showToast(mContext, Constants.NetError);
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                // Example: load-more raised page to 3 and failed; page drops back to 2 and the 40
                // rows stay in CONTENT, so the next load-more asks for page 3 again. If page 1
                // fails, the view shows ERROR and its retry requests page 1.
                if (page > 1) {
                    page = page - 1;
                    multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                } else {
                    multiplestatusView.setViewState(MultiStateView.ViewState.ERROR);
                }
            }
        });

    }
}

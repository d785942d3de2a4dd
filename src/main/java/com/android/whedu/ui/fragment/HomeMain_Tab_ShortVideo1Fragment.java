/*
 * Shows a vertical list of HomeTab_ShortVideo groups with pull-to-refresh, and opens
 * ShortVideo_ListActivity at a tapped video. Every onResume and every pull-down clears the list
 * and calls getData, which fetches the whole set in one request and appends its rows. Load-more is
 * wired up but switched off in initView. The adapter reports taps through callBack as a Pair of
 * position and group, and callBack serializes that group's videos to JSON for the next screen. The
 * list object is shared with the adapter and changed in place, each change followed by
 * notifyDataSetChanged.
 */
package com.android.whedu.ui.fragment;

import android.content.Intent;
import android.util.Pair;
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
import com.android.whedu.adapter.HomeMain_Tab_ShortVideoAdapter;
import com.android.whedu.constants.Constants;
import com.android.whedu.manager.Api_Home_Manager;
import com.android.whedu.responce.BaseListData;
import com.android.whedu.responce.HomeTab_ShortVideo;
import com.android.whedu.ui.activity.ShortVideo_ListActivity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HomeMain_Tab_ShortVideo1Fragment extends BaseFragment {
    @BindView(R.id.multiplestatusView)
    MultiStateView multiplestatusView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;


    HomeMain_Tab_ShortVideoAdapter adapter;
    /**
     * Never sent with the request in this class; it only travels as an extra to
     * ShortVideo_ListActivity, and with load-more disabled it is 1 after each refresh.
     */
    int page = 1;
    int size = 20;
    List<HomeTab_ShortVideo> list = new ArrayList<>();



    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
        multiplestatusView.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry calls getData directly. The view stays in ERROR until the reply arrives,
                // and the rows are appended to whatever list already holds.
                getData();
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HomeMain_Tab_ShortVideoAdapter(mContext, callBack);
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
        // With load-more off, onLoadMore never fires, so loadMoreData is unreachable while this
        // call stays.
        smartrefreshlayout.setEnableLoadMore(false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_onlylist;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, for example after returning from the video screen; skipped
        // while mContext is null.
        if (mContext != null)
            refreshData();
    }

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


    CommCallBack callBack = new CommCallBack() {
        @Override
        public void onResult(Object o) {

            // Unchecked cast: the adapter must send an android.util.Pair whose first is an Integer
            // position and whose second is the HomeTab_ShortVideo; otherwise ClassCastException.
            Pair<Integer, HomeTab_ShortVideo> pair = (Pair<Integer, HomeTab_ShortVideo>) o;

            int position = pair.first;
            HomeTab_ShortVideo homeTab_shortVideo = pair.second;
            Intent intent = new Intent(mContext, ShortVideo_ListActivity.class);
            // Only the tapped group's data is serialized with Gson. The next screen gets it as a
            // JSON string under videoListStr, together with position, page, size and the group's
            // id.
            intent.putExtra("videoListStr", new Gson().toJson(homeTab_shortVideo.data));
            intent.putExtra("position", position);
            intent.putExtra("page", page);
            intent.putExtra("size", size);
            intent.putExtra("id", homeTab_shortVideo.id);
            startActivity(intent);
        }
    };

    private void getData() {
        // The call takes only the context, so each reply is a full set rather than a page, and
        // every reply that arrives is appended to list.
        Api_Home_Manager.shortvideo_lists1(mContext, new OkHttpCallBack<BaseResponce<BaseListData<HomeTab_ShortVideo>>>() {
            @Override
            public void onSuccess(BaseResponce<BaseListData<HomeTab_ShortVideo>> responce) {
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
                list.addAll(responce.getData().rows);
                adapter.notifyDataSetChanged();
                // Evaluated after the append, so EMPTY appears only when the adapter holds no
                // items at all.
                if (adapter.getItemCount() == 0) {
                    multiplestatusView.setViewState(MultiStateView.ViewState.EMPTY);
                } else {
                    multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                }
            }

            @Override
            public void onFailure(BaseResponce<BaseListData<HomeTab_ShortVideo>> responce) {
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
                multiplestatusView.setViewState(MultiStateView.ViewState.ERROR);
                CommToast.showToast(mContext, Constants.NetError);
            }
        });

    }
}

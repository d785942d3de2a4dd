/*
 * Runs a keyword search and shows two result lists, category groups and source items, under one
 * state view. setKeyWord stores the keyword and fetches only when it is non-empty. Retry and
 * pull-to-refresh fetch again with the stored keyword and the public source value. One response
 * fills both adapters, and the state view shows empty only when both lists are empty together.
 * Tapping a source item opens it through RouterManager and hides the keyboard.
 */
package com.android.whedu.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.ui.BaseFragment;
import com.android.baselibrary.util.Util;
import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.android.whedu.adapter.CommSourceInfoAdapter;
import com.android.whedu.adapter.HomeListAdapter;
import com.android.whedu.bean.CommSourceInfo;
import com.android.whedu.bean.Home_ColumnInfo;
import com.android.whedu.manager.Api_Home_Manager;
import com.android.whedu.manager.RouterManager;
import com.android.whedu.responce.HomeSearchInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class HomeSearchTabFragment extends BaseFragment {

    @BindView(R.id.multiplestatusView)
    MultiStateView multiplestatusView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview_source)
    RecyclerView recyclerview_source;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    HomeListAdapter homeListAdapter;
    CommSourceInfoAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homesearch;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
        multiplestatusView.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        homeListAdapter = new HomeListAdapter(mContext, null);
        recyclerview.setAdapter(homeListAdapter);


        recyclerview_source.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CommSourceInfoAdapter(mContext, itemClick);
        recyclerview_source.setAdapter(adapter);

        // Both lists come from a single response with no paging here, so only pull-to-refresh is
        // enabled.
        smartrefreshlayout.setEnableLoadMore(false);
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
    }


    CommCallBack itemClick = new CommCallBack() {
        @Override
        public void onResult(Object obj) {
            // Items from CommSourceInfoAdapter come back as CommSourceInfo, and the route is
            // chosen from the item's mod and detail_id.
            CommSourceInfo bean = (CommSourceInfo) obj;
            RouterManager.clickItem(mContext, bean.mod, bean.detail_id);
            // Closes the soft keyboard after navigating, using this fragment's root view.
            Util.showKeyBoard(false, mContext, getView());
        }
    };

    String keyWord;

    /**
     * Read on every request, so a change takes effect at the next search, retry or refresh.
     */
    public Integer source;

    //外部调用方法，传入搜索的关键字进行搜索
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        // A null or empty keyword is only stored: no request is made and the results on screen
        // stay as they are.
        if (!TextUtils.isEmpty(keyWord)) {
            multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
            getData();
        }
    }

    public void getData() {
        Api_Home_Manager.home_search(mContext, source, keyWord, new OkHttpCallBack<BaseResponce<HomeSearchInfo>>() {
            @Override
            public void onSuccess(BaseResponce<HomeSearchInfo> responce) {
                // Both indicators are stopped on success and on failure, so a pull-to-refresh
                // always ends.
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
                // Every category row is set to mould 4 and source 1 before it reaches
                // HomeListAdapter, whatever the response carried.
                for (Home_ColumnInfo item : responce.getData().category.rows) {
                    item.mould = 4;
                    item.source = 1;
                }
                adapter.setData(responce.getData().article.rows);
                homeListAdapter.setData(responce.getData().category.rows);
                // Content shows if either list has rows. For example, 0 articles and 3 categories
                // sum to 3, so the content view is shown.
                if (adapter.getItemCount() + homeListAdapter.getItemCount() == 0) {
                    multiplestatusView.setViewState(MultiStateView.ViewState.EMPTY);
                } else {
                    multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                }
            }

            @Override
            public void onFailure(BaseResponce<HomeSearchInfo> responce) {
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
                multiplestatusView.setViewState(MultiStateView.ViewState.ERROR);
            }
        });
    }
}

/*
 * Shows a services screen made of three grids, each filled by its own server request. initView
 * sets up each grid with a fixed column count and spacing and attaches an adapter with no data.
 * onResume then calls getData, which sends three independent requests, and each success hands its
 * list to one adapter. The first grid gets at most eleven entries from the response's home list
 * plus an extra "更多" entry. Any failure dismisses the loading indicator and shows a network-error
 * toast, and a tap on tv_my_server opens ServerMenuSetActivity.
 */
package com.android.whedu.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommLoading;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.ui.BaseFragment;
import com.android.baselibrary.util.Util;
import com.android.baselibrary.view.GridSpacingItemDecoration;
import com.android.whedu.R;
import com.android.whedu.adapter.HomeServerList1Adapter;
import com.android.whedu.adapter.HomeServerList2Adapter;
import com.android.whedu.adapter.HomeServerList3Adapter;
import com.android.whedu.bean.HomeServerListInfo;
import com.android.whedu.constants.Constants;
import com.android.whedu.manager.Api_Server_Manager;
import com.android.whedu.responce.MyServiceReponce;
import com.android.whedu.ui.activity.ServerMenuSetActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务Fragment
 */
public class HomeServerFragment extends BaseFragment {

    /**
     * These adapters are created in initView and filled only from getData callbacks, so getData
     * needs initView to have run first.
     */
    HomeServerList1Adapter adapter1;
    HomeServerList2Adapter adapter2;
    HomeServerList3Adapter adapter3;

    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.recyclerview3)
    RecyclerView recyclerview3;
    @BindView(R.id.tv_my_server)
    TextView tv_my_server;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_server;
    }

    @Override
    protected void initView() {
        // Three columns with a 10dp gap; the decoration is given the same column count of 3 as the
        // layout manager.
        recyclerview1.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerview1.addItemDecoration(new GridSpacingItemDecoration(3, Util.dip2px(mContext, 10), false));
        // The adapter starts with null data, so the grid stays empty until the first response
        // arrives.
        adapter1 = new HomeServerList1Adapter(mContext, null);
        recyclerview1.setAdapter(adapter1);
        recyclerview1.setHasFixedSize(true);
        // With nested scrolling off, the grid scrolls with its parent instead of on its own.
        recyclerview1.setNestedScrollingEnabled(false);

        // The second and third grids use two columns with the same 10dp spacing.
        recyclerview2.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerview2.addItemDecoration(new GridSpacingItemDecoration(2, Util.dip2px(mContext, 10), false));
        adapter2 = new HomeServerList2Adapter(mContext, null);
        recyclerview2.setAdapter(adapter2);
        recyclerview2.setHasFixedSize(true);
        recyclerview2.setNestedScrollingEnabled(false);

        recyclerview3.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerview3.addItemDecoration(new GridSpacingItemDecoration(2, Util.dip2px(mContext, 10), false));
        adapter3 = new HomeServerList3Adapter(mContext, null);
        recyclerview3.setAdapter(adapter3);
        recyclerview3.setHasFixedSize(true);
        recyclerview3.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData() {
    }

    private void initDate() {
    }

    /**
     * The three requests do not wait on each other, so the grids can fill in any order. The method
     * runs on every onResume, so each return to the fragment refetches and replaces all three
     * lists.
     */
    private void getData() {
        Api_Server_Manager.service_list(mContext, new OkHttpCallBack<BaseResponce<MyServiceReponce>>() {
            @Override
            public void onSuccess(BaseResponce<MyServiceReponce> responce) {
                List<HomeServerListInfo> list = new ArrayList<>();
                // Example: with 15 home entries, subList(0, 11) keeps the first 11 and the extra
                // entry makes 12; with 5 entries, all 5 plus the extra entry make 6.
                if (responce.getData().home.size() > 11) {
                    list = responce.getData().home.subList(0, 11);
                } else {
                    list = responce.getData().home;
                }
                // The extra entry has only a title and type 1. It is added last, so it always ends
                // the first grid.
                HomeServerListInfo more = new HomeServerListInfo();
                more.title = "更多";
                more.type = 1;
                list.add(more);
                adapter1.setData(list);
            }

            @Override
            public void onFailure(BaseResponce<MyServiceReponce> responce) {
                // Each request has its own failure handler, so one toast can appear per failed
                // request, up to three.
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        });

        Api_Server_Manager.extlink_lists1(mContext, new OkHttpCallBack<BaseResponce<List<HomeServerListInfo>>>() {
            @Override
            public void onSuccess(BaseResponce<List<HomeServerListInfo>> responce) {
                adapter2.setData(responce.getData());
            }

            @Override
            public void onFailure(BaseResponce<List<HomeServerListInfo>> responce) {
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        });

        Api_Server_Manager.extlink_lists2(mContext, new OkHttpCallBack<BaseResponce<List<HomeServerListInfo>>>() {
            @Override
            public void onSuccess(BaseResponce<List<HomeServerListInfo>> responce) {
                adapter3.setData(responce.getData());
            }

            @Override
            public void onFailure(BaseResponce<List<HomeServerListInfo>> responce) {
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }

    /**
     * Only tv_my_server is bound to this handler, so the switch has a single case.
     */
    @OnClick(R.id.tv_my_server)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_my_server:
                StartActivity(ServerMenuSetActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The callbacks use mContext, so nothing is fetched while no context is set.
        if (mContext != null) {
            getData();
        }
    }
}

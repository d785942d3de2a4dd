/*
 * Shows three alliance lists: a two-column grid, a vertical list and a three-column grid. Each
 * list is filled by its own request when the fragment loads its data. The three requests are sent
 * one after another without waiting, so they may finish in any order, and each success fills only
 * its own adapter. A user icon opens the user screen when logged in, or the login screen when not.
 */
package com.android.whedu.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.android.baselibrary.view.GridSpacingItemDecoration;
import com.android.whedu.R;
import com.android.whedu.adapter.HomeWLMList1Adapter;
import com.android.whedu.adapter.HomeWLMList2Adapter;
import com.android.whedu.adapter.HomeWLMList3Adapter;
import com.android.whedu.bean.HomeWLMListInfo;
import com.android.whedu.constants.Constants;
import com.android.whedu.manager.Api_WLM_Manager;
import com.android.whedu.manager.UserManager;
import com.android.whedu.ui.activity.LoginActivity;
import com.android.whedu.ui.activity.UserActivity;

import java.util.List;

public class HomeWeiLianMengFragment extends BaseFragment {
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.recyclerview3)
    RecyclerView recyclerview3;

    HomeWLMList1Adapter adapter1;
    HomeWLMList2Adapter adapter2;
    HomeWLMList3Adapter adapter3;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_weilianmeng;
    }

    @Override
    protected void initView() {

        // The two-column grid has 10dp gaps between items. The false argument to
        // GridSpacingItemDecoration is passed as it stands.
        recyclerview1.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerview1.addItemDecoration(new GridSpacingItemDecoration(2, Util.dip2px(mContext, 10), false));
        adapter1 = new HomeWLMList1Adapter(mContext, null);
        recyclerview1.setAdapter(adapter1);
        // A fixed size tells RecyclerView that adapter changes do not alter the list's own size.
        // With nested scrolling turned off, the list takes no part in a parent's nested scroll.
        recyclerview1.setHasFixedSize(true);
        recyclerview1.setNestedScrollingEnabled(false);

        recyclerview2.setLayoutManager(new LinearLayoutManager(mContext));
        adapter2 = new HomeWLMList2Adapter(mContext, null);
        recyclerview2.setAdapter(adapter2);
        recyclerview2.setHasFixedSize(true);
        recyclerview2.setNestedScrollingEnabled(false);

        // The three-column grid uses the same 10dp spacing as the first grid.
        recyclerview3.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerview3.addItemDecoration(new GridSpacingItemDecoration(3, Util.dip2px(mContext, 10), false));
        adapter3 = new HomeWLMList3Adapter(mContext, null);
        recyclerview3.setAdapter(adapter3);
        recyclerview3.setHasFixedSize(true);
        recyclerview3.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * Sends three independent requests. A failed request does not stop the others, and every
     * failure shows its own network-error toast, so up to three can appear.
     */
    private void getData() {
        Api_WLM_Manager.alliance_lists1(mContext, new OkHttpCallBack<BaseResponce<List<HomeWLMListInfo>>>() {
            @Override
            public void onSuccess(BaseResponce<List<HomeWLMListInfo>> responce) {
                adapter1.setData(responce.getData());
            }

            @Override
            public void onFailure(BaseResponce<List<HomeWLMListInfo>> responce) {
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
        Api_WLM_Manager.alliance_lists2(mContext, new OkHttpCallBack<BaseResponce<List<HomeWLMListInfo>>>() {
            @Override
            public void onSuccess(BaseResponce<List<HomeWLMListInfo>> responce) {
                adapter2.setData(responce.getData());
            }

            @Override
            public void onFailure(BaseResponce<List<HomeWLMListInfo>> responce) {
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
        Api_WLM_Manager.alliance_lists3(mContext, new OkHttpCallBack<BaseResponce<List<HomeWLMListInfo>>>() {
            @Override
            public void onSuccess(BaseResponce<List<HomeWLMListInfo>> responce) {
                adapter3.setData(responce.getData());
            }

            @Override
            public void onFailure(BaseResponce<List<HomeWLMListInfo>> responce) {
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }

    /**
     * Tapping the icon chooses the screen from the login state at that moment.
     */
    @OnClick(R.id.iv_user)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_user:
                if (UserManager.isLogin(mContext)) {
                    StartActivity(UserActivity.class);
                } else {
                    StartActivity(LoginActivity.class);
                }
                break;
        }
    }
}

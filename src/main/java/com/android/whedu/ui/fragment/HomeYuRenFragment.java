/*
 * Shows a home tab made of a four-column menu grid and a paged list of columns, both filled from
 * network requests. refreshData starts both requests. getData fetches one page of columns for
 * tab_id and nav_id and adds it to the shared list, while getMenu replaces the grid's items. The
 * callbacks end the pull-to-refresh animation and switch the MultiStateView among LOADING, EMPTY
 * and CONTENT. Menu taps go to RouterManager.ClickMore. The search view opens search, and the user
 * view opens the profile or the login screen depending on UserManager.isLogin.
 */
package com.android.whedu.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.ui.BaseFragment;
import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.android.whedu.adapter.HomeListAdapter;
import com.android.whedu.adapter.Home_YuRen_MenuAdapter;
import com.android.whedu.bean.Home_ColumnInfo;
import com.android.whedu.bean.Home_YuRen_Info;
import com.android.whedu.constants.Constants;
import com.android.whedu.manager.Api_Home_Manager;
import com.android.whedu.manager.Api_YuRen_Manager;
import com.android.whedu.manager.RouterManager;
import com.android.whedu.manager.UserManager;
import com.android.whedu.responce.BaseListData;
import com.android.whedu.ui.activity.LoginActivity;
import com.android.whedu.ui.activity.SearchActivity;
import com.android.whedu.ui.activity.UserActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HomeYuRenFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.multiplestatusView)
    MultiStateView multiplestatusView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.recyclerview_menu)
    RecyclerView recyclerview_menu;

    HomeListAdapter adapter;
    Home_YuRen_MenuAdapter menuAdapter;

    /**
     * Page number sent with each request: refreshData sets it to 1, loadMoreData raises it by one,
     * and getData's response clears list only when it is 1.
     */
    int page = 1;
    int size = 20;
    /**
     * Passed unchanged to home_column along with nav_id; this class never assigns it, so it stays
     * null unless set from outside.
     */
    public Integer tab_id;
    public Integer nav_id=2;

    /**
     * Rows shown by adapter; getData clears and refills this same instance in place before
     * notifying the adapter.
     */
    List<Home_ColumnInfo> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_yuren;
    }

    @Override
    protected void initData() {
        refreshData();
    }

    @Override
    protected void initView() {
        // Retry repeats only the column request with the current page; the menu is not requested
        // again.
        multiplestatusView.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
                getData();
            }
        });
        // Starts in LOADING until a response sets EMPTY or CONTENT.
        multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);

        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HomeListAdapter(mContext, null);
        recyclerview.setAdapter(adapter);
        adapter.setData(list);
        recyclerview.setHasFixedSize(true);
        recyclerview.setNestedScrollingEnabled(false);

        recyclerview_menu.setLayoutManager(new GridLayoutManager(mContext,4));
        // The grid hands tapped menu items to itemClick.
        menuAdapter=new Home_YuRen_MenuAdapter(mContext,itemClick);
        recyclerview_menu.setAdapter(menuAdapter);
        recyclerview_menu.setHasFixedSize(true);
        recyclerview_menu.setNestedScrollingEnabled(false);

        // Load-more is switched off, so the load-more listener below fires only if it is enabled
        // again; requests here come from pull-to-refresh and retry.
        smartrefreshlayout.setEnableLoadMore(false);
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

    /**
     * Expects a Home_YuRen_Info; any other object passed here fails the cast with a
     * ClassCastException.
     */
    CommCallBack itemClick=new CommCallBack() {
        @Override
        public void onResult(Object object) {
            Home_YuRen_Info o=(Home_YuRen_Info) object;
            RouterManager.ClickMore(mContext,o.source,o.category_id,o.title);
        }
    };

    /**
     * Resetting page to 1 makes the response clear the list before appending, which keeps the
     * appended rows from stacking on old ones.
     */
    private void refreshData(){
        page=1;
        getData();
        getMenu();
    }

    /**
     * Moves to the next page, e.g. from 1 to 2, so its rows are appended after the existing ones;
     * the menu is left as it is.
     */
    private void loadMoreData(){
        page++;
       getData();
    }

    private void getData(){
        Api_Home_Manager.home_column(mContext, tab_id, nav_id, page, size, new OkHttpCallBack<BaseResponce<BaseListData<Home_ColumnInfo>>>() {
            @Override
            public void onSuccess(BaseResponce<BaseListData<Home_ColumnInfo>> responce) {
                // Both refresh and load-more are ended because either gesture may have started
                // this request.
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                // Rows are appended, so after loading pages 1 and 2 the list holds both pages,
                // e.g. 20 + 20 = 40 rows. Page 1 replaces whatever was there.
                if (page==1){
                    list.clear();
                }
                list.addAll(responce.getData().rows);
                adapter.notifyDataSetChanged();
                // The empty state is judged on the adapter count after appending, so an empty
                // later page leaves the earlier rows on CONTENT.
                if (adapter.getItemCount()==0){
                    multiplestatusView.setViewState(MultiStateView.ViewState.EMPTY);
                }else {
                    multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                }
            }

            @Override
            public void onFailure(BaseResponce<BaseListData<Home_ColumnInfo>> responce) {
                CommToast.showToast(mContext, Constants.NetError);
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                // A failure shows CONTENT rather than ERROR and keeps the rows list already holds;
                // page keeps its value, so a failed page 2 is followed by a request for page 3 on
                // the next load-more.
                multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
            }
        });
    }

    /**
     * Fetches the grid's menu items; during refreshData it runs alongside getData, so either
     * response may be the one that ends the refresh.
     */
    private void getMenu(){
        Api_YuRen_Manager.yuren_column_nav(mContext, new OkHttpCallBack<BaseResponce<BaseListData<Home_YuRen_Info>>>() {
            @Override
            public void onSuccess(BaseResponce<BaseListData<Home_YuRen_Info>> responce) {
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                // Each success replaces the grid's items with the returned rows.
                menuAdapter.setData(responce.getData().rows);
                // Sets CONTENT whatever the column list holds; whichever of the two responses
                // arrives last decides the state shown.
                multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
            }

            @Override
            public void onFailure(BaseResponce<BaseListData<Home_YuRen_Info>> responce) {
                CommToast.showToast(mContext, Constants.NetError);
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
            }
        });
    }

    @OnClick({R.id.ll_search, R.id.iv_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                StartActivity(SearchActivity.class);
                break;
            case R.id.iv_user:
                // The profile opens only for a logged-in user; otherwise the login screen opens
                // instead.
                if (UserManager.isLogin(mContext)){
                    StartActivity(UserActivity.class);
                }else {
                    StartActivity(LoginActivity.class);
                }
                break;
        }
    }
}

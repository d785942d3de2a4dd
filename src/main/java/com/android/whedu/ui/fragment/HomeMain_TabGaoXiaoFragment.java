package com.android.whedu.ui.fragment;

import android.content.Intent;
import android.view.View;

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
import com.android.whedu.adapter.HomeMain_TabGaoXiaoAdapter;
import com.android.whedu.bean.HomeBaoLiaoInfo;
import com.android.whedu.constants.Constants;
import com.android.whedu.manager.Api_Home_Manager;
import com.android.whedu.responce.HomeTab_GaoXiaoInfo;
import com.android.whedu.ui.activity.Home_BaoLiaoDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 搞笑
 */
public class HomeMain_TabGaoXiaoFragment extends BaseFragment {
    @BindView(R.id.multiplestatusView)
    MultiStateView multiplestatusView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    HomeMain_TabGaoXiaoAdapter adapter;

    int page = 1;
    int size = 20;

    /**
     * This list is handed to the adapter once, in initView. Later loads change it in place and
     * call notifyDataSetChanged instead of calling setData again.
     */
    List<HomeTab_GaoXiaoInfo> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_onlylist;
    }

    /**
     * Sent to the adapter in initView and with every extlink_gaoxiao request. A change after
     * initView reaches only the requests.
     */
    public int type = 5;

    /**
     * Item click handler given to the adapter. The clicked object must be a HomeBaoLiaoInfo, or
     * the cast throws, and it is passed whole to the detail screen under the key "info".
     */
    CommCallBack itemClick = new CommCallBack() {
        @Override
        public void onResult(Object postion) {
            HomeBaoLiaoInfo info = (HomeBaoLiaoInfo) postion;
            Intent intent = new Intent(mContext, Home_BaoLiaoDetailActivity.class);
            intent.putExtra("info", info);
            startActivity(intent);
        }
    };

    @Override
    protected void initView() {
        // The loading state stays until the first response arrives.
        multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
        multiplestatusView.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry appends to whatever list currently holds, without clearing it first.
                getData();
            }
        });

        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new HomeMain_TabGaoXiaoAdapter(mContext, itemClick);
        recyclerview.setAdapter(adapter);

        adapter.setData(list);
        adapter.setType(type);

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
        // Load-more is switched off, so the layout never triggers loadMoreData. Requests come from
        // refresh, onResume and retry.
        smartrefreshlayout.setEnableLoadMore(false);
    }

    /**
     * Left empty because the first load comes from onResume.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including the first one after creation, clears and reloads the list. It is
        // skipped while mContext is unset.
        if (mContext != null) {
            refreshData();
        }
    }

    private void refreshData() {
        // Clearing and notifying before the request hides the old rows, so the following addAll
        // does not stack a second copy after them.
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getData();
    }

    private void loadMoreData() {
        page++;
        getData();
    }

    private void getData() {
        Api_Home_Manager.extlink_gaoxiao(mContext, type, new OkHttpCallBack<BaseResponce<List<HomeTab_GaoXiaoInfo>>>() {

            @Override
            public void onSuccess(BaseResponce<List<HomeTab_GaoXiaoInfo>> responce) {

                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();

                // Appends the response. Because refreshData empties list first, a refresh ends
                // with exactly this response's rows.
                list.addAll(responce.getData());
                adapter.notifyDataSetChanged();
                // The count is read after the notify. Zero rows shows the empty view.
                if (adapter.getItemCount() == 0) {
                    multiplestatusView.setViewState(MultiStateView.ViewState.EMPTY);
                } else {
                    multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                }


            }

            @Override
            public void onFailure(BaseResponce<List<HomeTab_GaoXiaoInfo>> responce) {

                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();

                // Unlike HomeMain_TabFragment, any failure shows the error view even when rows are
                // listed.
                multiplestatusView.setViewState(MultiStateView.ViewState.ERROR);
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }
}

/*
 * Shows a vertical list of items the user can subscribe to. The adapter reads the shared items
 * list, which onRefreshLoaded replaces and onMoreLoaded appends to. Search text changes and
 * refresh or load-more gestures go to handlers that the presenter creates. Results come back
 * through those two load callbacks. Tapping a row opens its target URL in WebActivity. Tapping its
 * subscribe control flips is_subscribe locally, asks the presenter to subscribe or cancel, and
 * sets RESULT_CHANGED.
 */
package com.android.whedu.mvvm.page.ronghehao.activity;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.gx.city.RongHeHaoPresenter;
import cn.gx.city.RongHeHaoView;
import cn.gx.city.RongHeHaoListAdapter;

import com.android.whedu.R;
import com.android.whedu.databinding.RongHeHaoListBinding;
import com.android.whedu.mvvm.base.activity.BaseMVVMActivity;
import com.android.whedu.mvvm.page.web.WebActivity;
import com.android.whedu.net.resp.RongHeHaoSubscribeHeaderResp;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrollable list of items the user can subscribe to or unsubscribe from. Any toggle here makes
 * the activity report RESULT_CHANGED to its caller.
 */
public class RongHeHaoListActivity extends BaseMVVMActivity<RongHeHaoPresenter, RongHeHaoListBinding> implements RongHeHaoView {

    /**
     * Set only once presenter.loading is true, and onSubscribeClick is the only place
     * here that sets it.
     */
    public static final int RESULT_CHANGED = 11;

    /**
     * The adapter is built on this one list instance. It is cleared and refilled in place, never
     * reassigned, so the adapter keeps seeing the same object.
     */
    private final List<RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean> items = new ArrayList<>();

    private RongHeHaoListAdapter adapter;

    @Override
    public void initPresenter() {
        presenter = new RongHeHaoPresenter(this, binding);
        // Registers this activity as the presenter's RongHeHaoView.
        presenter.attachView(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Built over items itself, so later edits to items followed by a notify call show up
        // without setting a new adapter.
        adapter = new RongHeHaoListAdapter(this, items);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemActionListener(new RongHeHaoListAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes straight into items, so it relies on items and the
                // adapter's rows being in the same order.
                WebActivity.launchSimple(RongHeHaoListActivity.this, RongHeHaoListActivity.this.items.get(position).getApp_target_url()
                        , false, true, true);
            }

            @Override
            public void onSubscribeClick(int position) {
                // Only is_subscribe == 1 counts as subscribed; any other value, such as 0, takes
                // the subscribe branch. The local flag flips right after the request is sent, not
                // after it succeeds, so the row shows the new state at once.
                if(RongHeHaoListActivity.this.items.get(position).getIs_subscribe() == 1) {
                    presenter.cancelSubscribe(RongHeHaoListActivity.this.items.get(position).getRonghehao_id());
                    RongHeHaoListActivity.this.items.get(position).setIs_subscribe(0);
                } else {
                    presenter.subscribe(RongHeHaoListActivity.this.items.get(position).getRonghehao_id());
                    RongHeHaoListActivity.this.items.get(position).setIs_subscribe(1);
                }
                // Passing a payload makes RecyclerView rebind this one row with "subscribe" in its
                // payload list rather than as a plain full change.
                adapter.notifyItemChanged(position, "subscribe");
                // Once set, this stays true even if the same item is toggled back. So two taps
                // still report RESULT_CHANGED.
                presenter.loading = true;
                setResult(RESULT_CHANGED);
            }
        });
        binding.etSearch.addTextChangedListener(presenter.createSearchWatcher());
        binding.refreshLayout.setOnRefreshLoadMoreListener(presenter.createRefreshListener());
    }

    @Override
    public void initIntent(Intent intent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ronghehao_list;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void onDestroy() {
        // Sets the result again at teardown if any toggle happened during this visit.
        if(presenter.loading) {
            setResult(RESULT_CHANGED);
        }
        super.onDestroy();
    }

    @Override
    public void onRefreshLoaded(List<RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean> items) {
        binding.refreshLayout.finishRefresh();
        // A refresh replaces the whole list: for example, 20 shown rows and 10 received rows leave
        // 10.
        this.items.clear();
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMoreLoaded(List<RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean> items) {
        binding.refreshLayout.finishLoadMore();
        // Load-more appends: 20 shown rows plus 10 received rows give 30, and no duplicates are
        // filtered out.
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
    }
}

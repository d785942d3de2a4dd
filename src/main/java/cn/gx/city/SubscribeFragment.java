/*
 * Runs the subscription tab by switching among three panels of one binding: a login prompt, the
 * subscribed feed, and a grid of recommended items. Which panel shows is decided by callbacks from
 * the RongHeHaoSubscribePresenter created in createPresenter. Login and logout events arrive
 * through EventBus and either ask the presenter to re-check state or show the prompt. When header
 * data arrives, showSubscribeHeader builds the adapters once, fills a horizontal strip that ends
 * in an add tile, and requests the feed in the current sort mode. Later view callbacks replace or
 * extend the feed, and like and collect results update single rows by position.
 */
package cn.gx.city;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.data.event.ExitLoginEvent;
import com.android.whedu.data.event.LoginSuccessEvent;
import com.android.whedu.databinding.SubscribingBinding;
import com.android.whedu.mvvm.page.ronghehao.activity.RongHeHaoListActivity;
import com.android.whedu.mvvm.page.web.WebActivity;
import com.android.whedu.net.resp.RongHeHaoRecommendListResp;
import com.android.whedu.net.resp.RongHeHaoSubscribeHeaderResp;
import com.android.whedu.net.resp.RongHeHaoSubscribeResp;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubscribeFragment extends BaseFragment<RongHeHaoSubscribePresenter, SubscribingBinding> implements SubscribeView {
    private SubscribeListAdapter subscribeAdapter;
    private SubscribeHeaderAdapter headerAdapter;
    private RecyclerView recyclerView;
    /**
     * Rows of the horizontal header strip: the server rows in order, then one add tile. Index i
     * below rows.size() therefore matches rows.get(i).
     */
    private final List<RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean> headerList = new ArrayList<>();
    /**
     * Sort mode passed to loadSubscribeList. It is 1 initially and after the hotTv tab is picked,
     * and 0 after the newTv tab. It is mirrored into the presenter's readOrder.
     */
    private int tabMode = 1;
    private RecommendGridAdapter recommendAdapter;
    private ImageView emptyImage;
    /**
     * The same instance is held by RecommendGridAdapter, so it is changed in place and followed by
     * a notify call rather than replaced.
     */
    private final List<RongHeHaoRecommendListResp.DataBean.ListRowsBean> recommendList = new ArrayList<>();

    public static SubscribeFragment newInstance() {
        LogUtils2.log("订阅板块");
        return new SubscribeFragment();

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_subscribe;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initViewModel() {
        mBody.subscribeLoginLayout.setVMode(mPresenter);
        mBody.subscribeAttentionLayout.setVMode(mPresenter);
        mBody.subscribeRecommendLayout.setVMode(mPresenter);
        // The refresh layout is closed again by finishRefresh in onFollowSucceeded and by
        // finishLoadMore in showMoreSubscribe.
        mBody.subscribeAttentionLayout.subscribeAttentionRefreshLayout.setOnRefreshLoadMoreListener(mPresenter.getRefreshListener());
    }

    @Override
    public void observeRecommendList() {
        // Observed with the fragment as lifecycle owner. The callback uses recommendAdapter, which
        // showGridContent creates before it calls changeRecommendPage.
        mPresenter.api.recommendData.observe(this, it -> {
            // Clear then addAll keeps the list instance the grid adapter holds. Selection flags of
            // the previous page go away with their rows.
            recommendList.clear();

            recommendList.addAll(it);
            recommendAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initView() {
        super.initView();
        // Paired with unregister in onDestroyView, so both onMessage handlers fire only while the
        // view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

    }

    /**
     * MAIN thread mode lets the handler touch views. After login it runs checkNeedRecommend, the
     * same call reloadData makes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LoginSuccessEvent event) {
        mPresenter.checkNeedRecommend();
    }


    /**
     * Only the login panel stays visible; feed and grid data stay in their adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ExitLoginEvent event) {
        showLoginPrompt();
    }


    public void reloadData() {
        mPresenter.checkNeedRecommend();
    }

    @Override
    public void createPresenter() {
        mPresenter = new RongHeHaoSubscribePresenter(this, mBody);
        mPresenter.attachView(this);
    }

    @Override
    public void showLoginPrompt() {
        mBody.subscribeLoginLayout.getRoot().setVisibility(View.VISIBLE);
        mBody.subscribeAttentionLayout.getRoot().setVisibility(View.GONE);
        mBody.subscribeRecommendLayout.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showSubscribeHeader(RongHeHaoSubscribeHeaderResp list) {
        LogUtils2.log("订阅数据>" + new Gson().toJson(list.getData()));
        mBody.subscribeLoginLayout.getRoot().setVisibility(View.GONE);
        mBody.subscribeAttentionLayout.getRoot().setVisibility(View.VISIBLE);
        mBody.subscribeRecommendLayout.getRoot().setVisibility(View.GONE);
        // Its size decides whether the recommendation panel is shown as well.
        List<RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean> rows = list.getData().getList_rows();
        // Layout managers, adapters, the item decoration and the feed click listener are set up
        // only on the first call. Adding the decoration on every call would stack extra spacing.
        if (subscribeAdapter == null) {
            mBody.subscribeAttentionLayout.subscribeAttentionRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            subscribeAdapter = new SubscribeListAdapter();
            mBody.subscribeAttentionLayout.subscribeAttentionRecyclerview.setAdapter(subscribeAdapter);
            subscribeAdapter.openLoadAnimation(2);
            mBody.subscribeAttentionLayout.subscribeHeadRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            headerAdapter = new SubscribeHeaderAdapter();
            mBody.subscribeAttentionLayout.subscribeHeadRecyclerview.addItemDecoration(new ItemDecorations.HorizontalSpaceDecoration(0, 12));
            mBody.subscribeAttentionLayout.subscribeHeadRecyclerview.setAdapter(headerAdapter);
            // 订阅列表点击事件
            subscribeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.ll_fenxiang) {

                    // Shares the title and link, uses thumbnail when it is non-null and thumb
                    // otherwise, and adds the ronghehao description.
                    ShareUtils.share(
                            getContext(),
                            subscribeAdapter.getData().get(position).getTitle(),
                            subscribeAdapter.getData().get(position).getApp_target_url(),
                            subscribeAdapter.getData().get(position).getThumbnail() != null ? subscribeAdapter.getData().get(position).getThumbnail() : subscribeAdapter.getData().get(position).getThumb(),
                            subscribeAdapter.getData().get(position).getRonghehao().getDesc());

                } else if (view.getId() == R.id.ll_pinglun) {
                    WebActivity.launchComplete(getContext(), subscribeAdapter.getData().get(position).getApp_target_url(), false, true);
                } else if (view.getId() == R.id.ll_dianzan) {
                    // An is_like of 0 means not liked, so the tap likes; any other value cancels.
                    // The position is passed so that the result can be applied to the same row.
                    // is_collect below works the same way.
                    if (subscribeAdapter.getData().get(position).getIs_like() == 0) {
                        mPresenter.likeRonghehao("" + subscribeAdapter.getData().get(position).getId(), position);
                    } else {
                        mPresenter.cancelLike(subscribeAdapter.getData().get(position).getId() + "", position);
                    }
                } else if (view.getId() == R.id.ll_shoucang) {
                    if (subscribeAdapter.getData().get(position).getIs_collect() == 0) {
                        mPresenter.collectRonghehao("" + subscribeAdapter.getData().get(position).getId(), position);
                    } else {
                        mPresenter.cancelCollect(subscribeAdapter.getData().get(position).getId() + "", position);
                    }
                } else if (view.getId() == R.id.ll) {
                    WebActivity.launchComplete(getContext(), subscribeAdapter.getData().get(position).getApp_target_url(), false, true);
                }
            });
        }
        // Rebuilt on every call, so the add tile appears once, at the end.
        headerList.clear();
        if (rows.size() == 0) {
            // With no rows the presenter's counter is reset and the recommendation panel shows
            // alongside the feed panel.
            mPresenter.resetCompletedCount();

            mBody.subscribeRecommendLayout.getRoot().setVisibility(View.VISIBLE);
        } else {
            mBody.subscribeRecommendLayout.getRoot().setVisibility(View.GONE);
        }
        LogUtils2.log("融合号长度>" + rows.size());
        headerList.addAll(rows);
        // A non-zero imageResource is what the click handler uses to tell this tile from real
        // rows.
        RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean listRowsBean = new RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean();
        listRowsBean.setImageResource(R.mipmap.rongheghao_add);
        listRowsBean.setIs_subscribe(0);
        listRowsBean.setName("");
        headerList.add(listRowsBean);
        headerAdapter.setNewData(headerList);
        // Set again on each call, and the lambda captures this call's rows. With 3 rows, positions
        // 0–2 open the web page and report rows.get(position). Position 3 is the add tile, which
        // starts RongHeHaoListActivity with request code 11.
        headerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ll) {
                if (headerList.get(position).getImageResource() != 0) {
                    ActivityLauncher.startForResult(getActivity(), new Intent(getContext(), RongHeHaoListActivity.class), 11);
                } else {
                    LogUtils2.log(headerList.get(position).getApp_target_url());
                    WebActivity.launchSimple(getContext(), headerList.get(position).getApp_target_url(), false, true, true);
                    mPresenter.reportRonghehao("" + rows.get(position).getRonghehao_id());
                }
            }
        });
        TextView tab1 = mBody.subscribeAttentionLayout.hotTv;
        TextView tab2 = mBody.subscribeAttentionLayout.newTv;
        tab1.setOnClickListener(v -> {
            selectFirstTab(tab1, tab2, v);

        });
        tab2.setOnClickListener(v -> {
            selectSecondTab(tab2, tab1, v);
        });

        // Uses the current tabMode, so a header refresh keeps the sort the user picked.
        mPresenter.loadSubscribeList(1, tabMode);
    }

    /**
     * Highlights the first tab, greys the second and reloads in mode 1. It updates both tabMode
     * and readOrder so later reloads keep mode 1.
     */
    private void selectFirstTab(TextView tab1, TextView tab2, View v) {
        tab1.setBackgroundResource(R.drawable.solid_ffffff_50);
        tab2.setBackgroundResource(0);
        tab1.setTextColor(Color.parseColor("#333333"));
        tab2.setTextColor(Color.parseColor("#999999"));
        tabMode = 1;
        mPresenter.readOrder = 1;
        mPresenter.loadSubscribeList(1, 1);
    }

    /**
     * Mirror of selectFirstTab: here the first parameter is the tab being selected, and the mode
     * becomes 0.
     */
    private void selectSecondTab(TextView v, TextView tab1, View pressed) {
        v.setBackgroundResource(R.drawable.solid_ffffff_50);
        tab1.setBackgroundResource(0);
        v.setTextColor(Color.parseColor("#333333"));
        tab1.setTextColor(Color.parseColor("#999999"));
        tabMode = 0;
        mPresenter.readOrder = 0;
        mPresenter.loadSubscribeList(1, 0);
    }


    /**
     * notifyItemChanged with a payload reaches onBindViewHolder with that payload, which allows a
     * partial rebind of the toggled item.
     */
    private void toggleSelection(int position) {

        recommendList.get(position).setSelect(!recommendList.get(position).isSelect());
        recommendAdapter.notifyItemChanged(position, "selected");
    }

    @Override
    public void showGridContent() {
        mBody.subscribeLoginLayout.getRoot().setVisibility(View.GONE);
        mBody.subscribeAttentionLayout.getRoot().setVisibility(View.GONE);
        mBody.subscribeRecommendLayout.getRoot().setVisibility(View.VISIBLE);

        // Grid setup runs once. Later calls only show the panel and ask for a new page, and the
        // grid refills when recommendData emits.
        if (recommendAdapter == null) {
            mBody.subscribeRecommendLayout.recommendRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            mBody.subscribeRecommendLayout.recommendRecyclerView.addItemDecoration(new ItemDecorations.GridSpacingDecoration(30, 0, 0, 3));

            recommendAdapter = new RecommendGridAdapter(getContext(), recommendList);
            mBody.subscribeRecommendLayout.recommendRecyclerView.setAdapter(recommendAdapter);
            recommendAdapter.setOnItemSelectListener(position -> toggleSelection(position));

        }
        mPresenter.changeRecommendPage();
    }

    @Override
    public List<Integer> getSelectedIds() {
        // Ids of checked items in grid order. The result is empty when nothing is checked.
        List<Integer> selectedIds = new ArrayList<>();
        for (int i = 0; i < recommendList.size(); i++) {
            if (recommendList.get(i).isSelect()) {
                selectedIds.add(recommendList.get(i).getId());
            }
        }
        return selectedIds;
    }


    @Override
    public void onFollowSucceeded(List<RongHeHaoSubscribeResp.DataBean.ListRowsBean> list) {
        // A refresh result replaces the whole feed.
        mBody.subscribeAttentionLayout.subscribeAttentionRefreshLayout.finishRefresh();
        LogUtils2.log("关注数据>" + new Gson().toJson(list));
        subscribeAdapter.replaceData(list);
    }

    @Override
    public void showMoreSubscribe(List<RongHeHaoSubscribeResp.DataBean.ListRowsBean> list) {
        // A load-more result is appended after the existing rows.
        mBody.subscribeAttentionLayout.subscribeAttentionRefreshLayout.finishLoadMore();
        LogUtils2.log("更多关注数据>" + new Gson().toJson(list));

        subscribeAdapter.addData(list);
    }

    @Override
    public void onLikeSucceeded(int selectedPosition) {
        // The row is updated locally from the position instead of being reloaded.
        subscribeAdapter.getData().get(selectedPosition).setIs_like(1);
        subscribeAdapter.notifyItemChanged(selectedPosition);
        ToastUtils.showShort("点赞成功！");

    }

    @Override
    public void onUnlikeSucceeded(int selectedPosition) {
        subscribeAdapter.getData().get(selectedPosition).setIs_like(0);
        subscribeAdapter.notifyItemChanged(selectedPosition);
    }

    @Override
    public void onCollectSucceeded(int selectedPosition) {
        subscribeAdapter.getData().get(selectedPosition).setIs_collect(1);
        subscribeAdapter.notifyItemChanged(selectedPosition);
        ToastUtils.showShort("收藏成功！");
    }

    @Override
    public void onUncollectSucceeded(int selectedPosition) {
        subscribeAdapter.getData().get(selectedPosition).setIs_collect(0);
        subscribeAdapter.notifyItemChanged(selectedPosition);
    }

    /**
     * Swaps the grid contents in place, keeping the list instance the adapter was built with.
     */
    private void replaceRecommendList(List<RongHeHaoRecommendListResp.DataBean.ListRowsBean> list) {
        recommendList.clear();
        recommendList.addAll(list);
        recommendAdapter.notifyDataSetChanged();
    }
}

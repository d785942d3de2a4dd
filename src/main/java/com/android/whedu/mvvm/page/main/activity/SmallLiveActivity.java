/*
 * Hosts a video list screen. initView reads section ids from the "_json" intent extra and asks the
 * presenter for page 1, and the results come back through the LiveListView callbacks, which copy
 * each row into SmallLiveListResp beans for SmallLiveAdapter. Share, like, comment, follow and
 * collect actions from the adapter go to the presenter or the comment API, with LoginActivity
 * opened instead when the user is not logged in. The presenter's success callbacks update the same
 * adapter row by position. onComment opens the comment panel and stores the row's info id in
 * infoId, so that sendComment posts to that item; a LoadMoreVideoEvent on the EventBus requests
 * the next page.
 */
package com.android.whedu.mvvm.page.main.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.gx.city.ActivityLauncher;
import cn.gx.city.ApiCallback;
import cn.gx.city.BackClickListener;
import cn.gx.city.CommentAdapter;
import cn.gx.city.CommentApi;
import cn.gx.city.EventBus;
import cn.gx.city.ItemDecorations;
import cn.gx.city.LiveListPresenter;
import cn.gx.city.LiveListView;
import cn.gx.city.LogUtils2;
import cn.gx.city.LoginManager;
import cn.gx.city.ShareUtils;
import cn.gx.city.SmallLiveAdapter;
import cn.gx.city.StringHelper;

import com.android.whedu.R;
import com.android.whedu.data.bean.intentSmallLiveBean;
import com.android.whedu.data.event.LoadMoreVideoEvent;
import com.android.whedu.data.event.LoadVideoEvent;
import com.android.whedu.databinding.ActivitySmallLiveBinding;
import com.android.whedu.mvvm.base.activity.BaseMVVMActivity;
import com.android.whedu.mvvm.page.login.activity.LoginActivity;
import com.android.whedu.net.resp.CommentListResp;
import com.android.whedu.net.resp.LiveChannelListResp;
import com.android.whedu.net.resp.LiveListResp;
import com.android.whedu.net.resp.LiveTimeListResp;
import com.android.whedu.net.resp.SmallLiveListResp;
import com.android.whedu.net.resp.VideoGoodsResp;
import com.android.whedu.net.resp.base.BaseResp;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微视频
 */

public class SmallLiveActivity extends BaseMVVMActivity<LiveListPresenter, ActivitySmallLiveBinding> implements LiveListView {
    /**
     * Built in showVideoList from initView, whether or not the intent carries a "_bean" extra;
     * showVideos, showMoreVideos, the status callbacks and the lifecycle methods all call it
     * without a check.
     */
    private SmallLiveAdapter listAdapter;
    /**
     * Starts empty and is handed to the adapter once in initView; list data reaches the adapter
     * later through setData in showVideos and showMoreVideos.
     */
    private List<SmallLiveListResp.listRowsBean> beans = new ArrayList<>();
    /**
     * Read from the "_json" extra together with sectionContentId, and passed with page 1 to
     * loadVideoList.
     */
    private String sectionId;
    private String sectionContentId;
    private String jsonExtra;
    /**
     * Read from the "_bean" extra; showVideos and showMoreVideos declare locals of the same name
     * that shadow this field.
     */
    private SmallLiveListResp.listRowsBean currentBean;
    /**
     * Created in initView and used only by sendComment; onComment builds its own CommentApi for
     * loading the list.
     */
    private CommentApi commentApi;
    /**
     * Set from the tapped row in onComment, turned into a string by appending "", so an id of 42
     * becomes "42"; until a comment list has been requested it stays null and sendComment returns
     * without doing anything.
     */
    private String infoId;

    public static SmallLiveActivity newInstance() {
        return new SmallLiveActivity();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_small_live;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(true)
                .init();

    }

    @Override
    public void initPresenter() {
        // attachView registers this activity as the view, so the presenter's list and status
        // callbacks below land here.
        presenter = new LiveListPresenter(this, binding);
        presenter.attachView(this);
    }

    @Override
    public void initView() {
        LogUtils2.log("微视频页面");
        // "_json" supplies the section ids used to load the list.
        currentBean = (SmallLiveListResp.listRowsBean) getIntent().getSerializableExtra("_bean");
        jsonExtra = getIntent().getStringExtra("_json");
        LogUtils2.log("微视频页面>" + jsonExtra);
        // A malformed string or a missing key throws JSONException, which is only logged; no list
        // is requested and the page stays empty, but the remaining setup below still runs.
        try {
            JSONObject jo = new JSONObject(jsonExtra);
            sectionId = jo.getString("section_id");
            sectionContentId = jo.getString("section_content_id");
            presenter.loadVideoList(1, sectionId, sectionContentId);
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtils2.log("视频详情异常>" + e.getMessage());
        }
        commentApi = new CommentApi();
        // The adapter is created here, after the request is sent; every later callback calls
        // setData or updateStatus on it.
        showVideoList(beans);
        // Registration is what lets the two @Subscribe onMessage methods receive LoadVideoEvent
        // and LoadMoreVideoEvent.
        EventBus.getDefault().register(this);
        binding.newsSmartRefreshLayout.finishRefresh();
        // The refresh listener is installed, but both gestures are turned off on the next two
        // lines; more pages are requested through LoadMoreVideoEvent instead.
        binding.newsSmartRefreshLayout.setOnRefreshLoadMoreListener(presenter.createRefreshListener());
        binding.newsSmartRefreshLayout.setEnableLoadMore(false);
        binding.newsSmartRefreshLayout.setEnableRefresh(false);
        // 评论区消费触摸事件，不向下层传递
        binding.llDiscuss.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        binding.ivBack.setOnClickListener(new BackClickListener(this));
        // Comment sending is wired here once; which item it targets depends on infoId, set later
        // by onComment.
        binding.tvAdd.setOnClickListener(view -> sendComment(view));
    }

    /**
     * The listener holds the mapping from each adapter action to a presenter or API call, and
     * every action except share and onOtherAction first checks login.
     */
    private void showVideoList(List<SmallLiveListResp.listRowsBean> beans) {
        LogUtils2.log("视频源长度>" + beans.size());
        listAdapter = new SmallLiveAdapter(this, beans);
        listAdapter.setOnItemActionListener(new SmallLiveAdapter.OnItemActionListener() {
            @Override
            public void onShare(SmallLiveListResp.listRowsBean bean, int current_position) {
                LogUtils2.log("分享对象>" + new Gson().toJson(bean));
                // The ronghehao name and desc, bean.getVideo().getVideo() and an image are shared;
                // the image is thumbnail, or thumb when thumbnail is null.
                ShareUtils.share(SmallLiveActivity.this, bean.getRonghehao().getName(), bean.getVideo().getVideo(), bean.getThumbnail() != null ? bean.getThumbnail() : bean.getThumb(), bean.getRonghehao().getDesc());
            }

            @Override
            public void onLike(SmallLiveListResp.listRowsBean bean, int current_position) {
                LogUtils2.log("关注对象>" + new Gson().toJson(bean));
                if (LoginManager.isLogin()) {
                    // An is_like of 1 means the row is already liked, so the tap cancels it; any
                    // other value, for example 0, sends a like. The same position is passed so
                    // onLikeSuccess or onUnlikeSuccess can update that row.
                    if (bean.getIs_like() == 1) {
                        presenter.cancelLike(bean, current_position);
                    } else {
                        presenter.likeVideo(bean, current_position);
                    }
                } else {
                    ActivityLauncher.startActivity(new Intent(SmallLiveActivity.this, LoginActivity.class));
                }
            }

            @Override
            public void onComment(SmallLiveListResp.listRowsBean bean, int current_position) {
                LogUtils2.log("评论对象>" + new Gson().toJson(bean));
                if (LoginManager.isLogin()) {
                    CommentApi api = new CommentApi();
                    // infoId is set before the request, so even if loading the list fails, a later
                    // sendComment still targets this row.
                    infoId = bean.getInfo_id() + "";
                    // Page 1 of the comments is requested, and the subscription is bound to
                    // DESTROY so it is disposed when the activity is destroyed.
                    api.getComments(bean.getInfo_id(), 1).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ApiCallback<CommentListResp>() {
                        @Override
                        public void onSuccess(@NonNull CommentListResp result) {
                            LogUtils2.log("评论内容:" + new Gson().toJson(result.getData()));
                            // The panel is shown only after a successful load; the close listener
                            // is set again on every open.
                            binding.llDiscuss.setVisibility(View.VISIBLE);
                            binding.ivClose.setOnClickListener(view -> hideCommentPanel(view));
                            // An empty list shows the "no comments" text and hides the
                            // RecyclerView; a non-empty list does the opposite.
                            if (result.getData().getList_rows().size() == 0) {
                                binding.tvNoDiscuss.setVisibility(View.VISIBLE);
                                binding.rvDiscuss.setVisibility(View.GONE);
                            } else {
                                binding.tvNoDiscuss.setVisibility(View.GONE);
                                binding.rvDiscuss.setVisibility(View.VISIBLE);
                                binding.rvDiscuss.setLayoutManager(new LinearLayoutManager(SmallLiveActivity.this));
                                // This block runs on every panel open, so the spacing decoration
                                // is added only when none exists; without the check the gaps would
                                // grow with each open.
                                if (binding.rvDiscuss.getItemDecorationCount() == 0) {
                                    binding.rvDiscuss.addItemDecoration(new ItemDecorations.Spacing(0, 7));
                                }
                                // A fresh adapter is set on each open, so comments from an earlier
                                // row never remain in the list.
                                CommentAdapter commentAdapter = new CommentAdapter();
                                binding.rvDiscuss.setAdapter(commentAdapter);
                                commentAdapter.setNewData(result.getData().getList_rows());
                            }
                        }

                        @Override
                        public void onError(int code, @NonNull String msg) {
                            // The server message is shown when present, otherwise the fixed
                            // failure text.
                            ToastUtils.showShort(TextUtils.isEmpty(msg) ? "获取评论失败" : msg);
                        }
                    });
                } else {
                    ActivityLauncher.startActivity(new Intent(SmallLiveActivity.this, LoginActivity.class));
                }
            }

            @Override
            public void onFocus(SmallLiveListResp.listRowsBean bean, int position) {
                LogUtils2.log("关注对象>" + new Gson().toJson(bean));
                if (LoginManager.isLogin()) {
                    // Follow state is read from the nested ronghehao object, not from the row
                    // itself; 1 means followed, so the tap unfollows.
                    if (bean.getRonghehao().getIs_focus() == 1) {
                        presenter.cancelSubscribe(bean, position);
                    } else {
                        presenter.subscribe(bean, position);
                    }
                } else {
                    ActivityLauncher.startActivity(new Intent(SmallLiveActivity.this, LoginActivity.class));
                }
            }

            @Override
            public void onCollect(SmallLiveListResp.listRowsBean bean, int position) {
                LogUtils2.log("收藏对象>" + new Gson().toJson(bean));
                if (LoginManager.isLogin()) {
                    // The same toggle as like: is_collect of 1 cancels the collect, and any other
                    // value collects.
                    if (bean.getIs_collect() == 1) {
                        presenter.cancelCollect(bean, position);
                    } else {
                        presenter.collectVideo(bean, position);
                    }
                } else {
                    ActivityLauncher.startActivity(new Intent(SmallLiveActivity.this, LoginActivity.class));
                }
            }

            @Override
            public void onOtherAction(SmallLiveListResp.listRowsBean bean, int position) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBfResult(boolean result) {

    }


    /**
     * Each incoming row is flattened into a new SmallLiveListResp bean. is_like and is_collect are
     * taken from the row itself, and the rest from its getInfo(); fields not set here, such as
     * thumbnail and thumb, are not filled in.
     */
    @Override
    public void showVideos(List<intentSmallLiveBean.listRowsBean> listRows, int current_position) {
        LogUtils2.log("微视频>" + current_position + "  视频长度>>>" + listRows.size());
        // Ends any refresh indicator before the list is replaced.
        binding.newsSmartRefreshLayout.finishRefresh();
        List<SmallLiveListResp.listRowsBean> currentBeans = new ArrayList<>();
        for (int i = 0; i < listRows.size(); i++) {
            SmallLiveListResp.listRowsBean currentBean = new SmallLiveListResp.listRowsBean();
            currentBean.setVideo(listRows.get(i).getInfo().getVideo());
            currentBean.setTitle(listRows.get(i).getInfo().getTitle());
            currentBean.setIs_like(listRows.get(i).getIs_like());
            currentBean.setIs_collect(listRows.get(i).getIs_collect());
            currentBean.setComment_num(listRows.get(i).getInfo().getComment_num());
            currentBean.setInfo_id(listRows.get(i).getInfo().getInfo_id());
            currentBean.setLike_num(listRows.get(i).getInfo().getLike_num());
            currentBean.setRead_num(listRows.get(i).getInfo().getRead_num());
            currentBean.setCollect_num(listRows.get(i).getInfo().getCollect_num());
            currentBean.setRonghehao(listRows.get(i).getInfo().getRonghehao());
            currentBean.setRonghehao_id(listRows.get(i).getInfo().getRonghehao_id());
            currentBeans.add(currentBean);
        }
        // current_position is passed through to the adapter with the converted list; for example,
        // 10 rows and position 3 give setData 10 beans and index 3.
        listAdapter.setData(currentBeans, current_position);
        // rvVideo gets its adapter only here, so the first page must arrive through showVideos
        // before showMoreVideos' data can be seen.
        binding.rvVideo.setAdapter(listAdapter);
    }

    @Override
    public void showSmallLiveList(List<SmallLiveListResp.listRowsBean> listRows, int current_position) {

    }

    @Override
    public void showLiveList(List<LiveListResp.DataBean> listRows) {

    }

    /**
     * Uses the same row conversion as showVideos, but only calls setData and leaves rvVideo's
     * adapter as it is.
     */
    @Override
    public void showMoreVideos(List<intentSmallLiveBean.listRowsBean> listRows, int current_position) {
        LogUtils2.log("更多微视频>" + new Gson().toJson(listRows));
        List<SmallLiveListResp.listRowsBean> currentBeans = new ArrayList<>();
        for (int i = 0; i < listRows.size(); i++) {
            SmallLiveListResp.listRowsBean currentBean = new SmallLiveListResp.listRowsBean();
            currentBean.setVideo(listRows.get(i).getInfo().getVideo());
            currentBean.setTitle(listRows.get(i).getInfo().getTitle());
            currentBean.setIs_like(listRows.get(i).getIs_like());
            currentBean.setIs_collect(listRows.get(i).getIs_collect());
            currentBean.setComment_num(listRows.get(i).getInfo().getComment_num());
            currentBean.setInfo_id(listRows.get(i).getInfo().getInfo_id());
            currentBean.setLike_num(listRows.get(i).getInfo().getLike_num());
            currentBean.setRead_num(listRows.get(i).getInfo().getRead_num());
            currentBean.setCollect_num(listRows.get(i).getInfo().getCollect_num());
            currentBean.setRonghehao(listRows.get(i).getInfo().getRonghehao());
            currentBean.setRonghehao_id(listRows.get(i).getInfo().getRonghehao_id());
            currentBeans.add(currentBean);
        }
        listAdapter.setData(currentBeans, current_position);
    }

    @Override
    public void showMoreSmallLiveList(List<SmallLiveListResp.listRowsBean> listRows, int current_position) {

    }

    @Override
    public void showMoreLiveList(List<LiveListResp.DataBean> listRows) {

    }

    @Override
    public void showProgramList(List<LiveChannelListResp.programListBean> listRows) {

    }

    @Override
    public void showDateList(List<LiveTimeListResp.dateBean> listRows) {

    }

    @Override
    public void showVideoGoods(List<VideoGoodsResp.DataBean> listRows) {

    }

    @Override
    public void onFocusSuccess(int position) {
        StringHelper.printLog("关注>", position);
        // The position is the index the listener passed to the presenter, and the label string
        // tells the adapter which state changed for that row.
        listAdapter.updateStatus(position, "关注");
    }

    @Override
    public void onUnfocusSuccess(int position) {
        StringHelper.printLog("取消关注>", position);
        listAdapter.updateStatus(position, "取消关注");
    }

    @Override
    public void onCollectSuccess(int position) {
        StringHelper.printLog("收藏成功>", position);
        listAdapter.updateStatus(position, "收藏");
    }

    @Override
    public void onUncollectSuccess(int position) {
        StringHelper.printLog("取消收藏>", position);
        listAdapter.updateStatus(position, "取消收藏");
    }

    @Override
    public void onLikeSuccess(int position) {
        StringHelper.printLog("点赞成功>", position);
        listAdapter.updateStatus(position, "点赞");
    }

    @Override
    public void onUnlikeSuccess(int position) {
        StringHelper.printLog("取消点赞>", position);
        listAdapter.updateStatus(position, "取消点赞");
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LoadVideoEvent event) {
        if (TextUtils.isEmpty(event.getInfoId())) {
            return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        listAdapter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        listAdapter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listAdapter.release();
    }

    //加载下一页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LoadMoreVideoEvent event) {
        // Any LoadMoreVideoEvent posted on the bus, from any sender, triggers a next-page request;
        // no page number or section ids are passed from here.
        presenter.loadNextPage();
    }

    /**
     * 关闭评论区
     */
    private void hideCommentPanel(View view) {
        // Only hides the panel; text typed into etMsg is kept for the next open.
        binding.llDiscuss.setVisibility(View.GONE);
    }

    private void finishPage(View view) {
        finish();
    }

    public void onBackClick(View view) {
        this.finish();
    }

    // 发表评论
    private void sendComment(View view) {
        if (LoginManager.isLogin()) {
            // Returns silently when no comment list has been requested yet, because there is no
            // item to comment on.
            if (TextUtils.isEmpty(infoId)) {
                return;
            }
            // The check uses the trimmed text, so input of only spaces is rejected with a toast,
            // while the post below sends the text untrimmed.
            if (TextUtils.isEmpty(binding.etMsg.getText().toString().trim())) {
                ToastUtils.showShort("评论内容不能为空");
                return;
            }
            // Posts with the infoId chosen in onComment and the fixed second argument "0"; the
            // request is bound to DESTROY like the list request.
            commentApi.postComment(infoId, "0", binding.etMsg.getText().toString()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ApiCallback<BaseResp>() {
                @Override
                public void onSuccess(@NonNull BaseResp result) {
                    ToastUtils.showShort("发表评论成功！");
                    // On success the panel is closed and the input cleared, while infoId is kept,
                    // so reopening the same panel posts to the same item.
                    binding.llDiscuss.setVisibility(View.GONE);
                    binding.etMsg.setText(null);
                }

                @Override
                public void onError(int code, @NonNull String msg) {
                    ToastUtils.showShort(TextUtils.isEmpty(msg) ? "发表评论失败" : msg);
                }
            });
        } else {
            ActivityLauncher.startActivity(new Intent(this, LoginActivity.class));
        }
    }
}

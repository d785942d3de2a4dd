/*
 * Fragment that lists short videos through a VideoListAdapter and routes each row's share, like,
 * comment, follow and collect taps. Like, follow and collect go to the LiveViewModel, which
 * reports back through the LiveListView callbacks below; those update the adapter row by position.
 * Comment taps fetch comments from CommentApi into the llDiscuss panel and remember the row's info
 * id for the publish button. initView reads viewModel, so it depends on initPresenter having run
 * first. EventHub events then feed the goods and play-state updates.
 */
package cn.gx.city;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.whedu.R;
import com.android.whedu.data.bean.intentSmallLiveBean;
import com.android.whedu.data.event.LoadVideoEvent;
import com.android.whedu.data.event.SmallVideoPlayEvent;
import com.android.whedu.databinding.SmallLiveBinding;
import com.android.whedu.mvvm.page.login.activity.LoginActivity;
import com.android.whedu.mvvm.page.main.viewmodel.LiveViewModel;
import com.android.whedu.net.resp.CommentListResp;
import com.android.whedu.net.resp.LiveChannelListResp;
import com.android.whedu.net.resp.LiveListResp;
import com.android.whedu.net.resp.LiveTimeListResp;
import com.android.whedu.net.resp.SmallLiveListResp;
import com.android.whedu.net.resp.VideoGoodsResp;
import com.android.whedu.net.resp.base.BaseResp;
import com.blankj.utilcode.util.ToastUtils;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class SmallLiveFragment extends BaseFragment<LiveViewModel, SmallLiveBinding> implements LiveListView {
    
    // ===== 成员变量 =====
    private SmallLiveFragment fragment;
    /**
     * Created in initView; the list callbacks, event handlers and onDestroy all dereference it, so
     * they rely on initView having run.
     */
    private VideoListAdapter adapter;
    /**
     * Info id of the row whose comment button was last tapped, stored as a string; while null or
     * empty, publishing a comment does nothing.
     */
    private String infoId;
    /**
     * Tracks whether this fragment is currently registered with EventHub, so onResume does not
     * register it twice.
     */
    private boolean eventsRegistered;

    /**
     * Row data handed to the adapter when it is built in initView.
     */
    private List<SmallLiveListResp.listRowsBean> items = new ArrayList<>();

    
    
    // ===== 工厂方法 =====
    public static SmallLiveFragment newInstance() {
        // No argument bundle is attached, matching the empty initArguments.
        return new SmallLiveFragment();
    }

    @Override
    public void initPresenter() {
        // The view model gets this fragment and its binding, and attachView makes this fragment
        // the LiveListView that receives its results.
        this.viewModel = new LiveViewModel(this,binding);
        viewModel.attachView(this);
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_small_live;
    }
    
    @Override
    public void initArguments(Bundle args) {
    }
    
    @Override
    public void initData() {
    }
    
    @Override
    public void initView() {
        AppLog.d("微视频tab");
        // The fragment registers for events here and again in onResume, and it unregisters in
        // both onPause and onStop.
        EventHub.getDefault().register(this);
        // Set right after registering so the onResume that follows skips a second registration.
        eventsRegistered = true;
        binding.newsSmartRefreshLayout.finishRefresh();
        // 初始化适配器
        adapter = new VideoListAdapter(getActivity(), items);
        adapter.setItemListener(new VideoListAdapter.VideoItemListener() {
            @Override
            public void onItemClick(SmallLiveListResp.listRowsBean bean, int position) {

            }

            /**
             * 分享
             * @param bean
             * @param position
             */
            @Override
            public void onShareClick(SmallLiveListResp.listRowsBean bean, int position) {
                AppLog.d("分享对象>"+new JsonConverter().toJson(bean));
                // The title is the ronghehao name, or "" when ronghehao is null; the image prefers
                // thumbnail and falls back to thumb when thumbnail is null.
                ShareUtils.share(getActivity(), bean.getRonghehao() == null ? "" : bean.getRonghehao().getName(), bean.getVideo().getVideo(), bean.getThumbnail() != null ? bean.getThumbnail() : bean.getThumb(), bean.getRonghehao() != null ? bean.getRonghehao().getDesc() : "");
            }

            /**
             * 点赞
             * @param bean
             * @param position
             */
            @Override
            public void onLikeClick(SmallLiveListResp.listRowsBean bean, int position) {
                AppLog.d("关注对象>"+new JsonConverter().toJson(bean));
                // A logged-out user is sent to LoginActivity and the like state is left untouched.
                if (!LoginManager.isLoggedIn()){
                    PageNavigator.startActivity(new Intent(getContext(),LoginActivity.class));
                    return;
                }
                // An is_like of 1 means the row is liked, so it is cancelled; any other value,
                // such as 0, sends a like.
                if (bean.getIs_like()==1){
                    viewModel.cancelLike(bean,position);
                }else{
                    viewModel.like(bean,position);
                }

            }

            /**
             * 评论
             * @param bean
             * @param position
             */
            @Override
            public void onCommentClick(SmallLiveListResp.listRowsBean bean, int position) {
                AppLog.d("评论对象>"+new JsonConverter().toJson(bean));
                if (!LoginManager.isLoggedIn()){
                    PageNavigator.startActivity(new Intent(getContext(),LoginActivity.class));
                    return;
                }
                CommentApi apiService = new CommentApi();
                // Stored before the request, so the publish button targets this row even if
                // loading its comments fails.
                infoId = "" + bean.getInfo_id();
                apiService
                        .getComments(bean.getInfo_id(),1)
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribe(new ApiObserver<CommentListResp>() {
                            // Ignores its argument and only hides the panel.
                            private void hideDiscuss(View view) {
                                binding.llDiscuss.setVisibility(View.GONE);
                            }

                            @Override
                            public void onSuccess(@NonNull CommentListResp commentListResp) {
                                AppLog.d("评论内容:"+new JsonConverter().toJson(commentListResp.getData()));
                                binding.llDiscuss.setVisibility(View.VISIBLE);
                                // Reassigned on every successful load, replacing the previous
                                // close listener.
                                binding.ivClose.setOnClickListener(view -> hideDiscuss(view));
                                // An empty comment list shows the no-comments text instead of the
                                // list.
                                if (commentListResp.getData().getList_rows().size() == 0) {
                                    binding.tvNoDiscuss.setVisibility(View.VISIBLE);
                                    binding.rvDiscuss.setVisibility(View.GONE);
                                } else {
                                    binding.tvNoDiscuss.setVisibility(View.GONE);
                                    binding.rvDiscuss.setVisibility(View.VISIBLE);
                                    binding.rvDiscuss.setLayoutManager(new LinearLayoutManager(getContext()));
                                    // The decoration is added only once; without this check, each
                                    // reopening would stack another spacing decoration.
                                    if (binding.rvDiscuss.getItemDecorationCount() == 0) {
                                        binding.rvDiscuss.addItemDecoration(new ItemDecorations.SpaceDecoration(0,7));
                                    }
                                    // A new adapter is built for each load, replacing the one from
                                    // any earlier opening.
                                    BaseQuickAdapter<CommentListResp.DataBean.ListRowsBean, BaseViewHolder> commentAdapter = new CommentAdapter();
                                    binding.rvDiscuss.setAdapter(commentAdapter);
                                    commentAdapter.setNewData(commentListResp.getData().getList_rows());
                                }

                            }

                            @Override
                            public void onError(int code, @NonNull String msg) {
                                // On failure only the message is shown and the panel keeps its
                                // current visibility.
                                ToastUtils.showShort(msg);
                            }
                        });

            }

            /**
             * 关注
             * @param bean
             * @param position
             */
            @Override
            public void onFollowClick(SmallLiveListResp.listRowsBean bean, int position) {
                AppLog.d("关注对象>"+new JsonConverter().toJson(bean));
                // Unlike the like, comment and collect actions, follow has no login check; an
                // is_focus of 1 cancels the follow and any other value adds it.
                if (bean.getIs_focus()==1){
                    viewModel.cancelCollectFromList(bean,position);
                    return;

                }else{
                    viewModel.addCollectList(bean,position);
                }
            }

            /**
             * 收藏
             * @param bean
             * @param position
             */
            @Override
            public void onCollectClick(SmallLiveListResp.listRowsBean bean, int position) {
                AppLog.d("收藏对象>"+new JsonConverter().toJson(bean));
                if (!LoginManager.isLoggedIn()){
                    PageNavigator.startActivity(new Intent(getContext(),LoginActivity.class));
                    return;
                }
                // An is_collect of 1 cancels the collect; any other value collects the row.
                if (bean.getIs_collect()==1){
                    viewModel.cancelCollect(bean,position);
                }else{
                    viewModel.addCollect(bean,position);
                }
            }
        });


        
        // The listener comes from the view model, but refresh and load-more are switched off right
        // after, so pull gestures do not trigger it.
        binding.newsSmartRefreshLayout.setOnRefreshLoadMoreListener(viewModel.createRefreshListener());
        binding.newsSmartRefreshLayout.setEnableLoadMore(false);
        binding.newsSmartRefreshLayout.setEnableRefresh(false);

        // Returning true consumes touches that reach the panel so they do not fall through to the
        // video list behind it.
        binding.llDiscuss.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        binding.tvAdd.setOnClickListener(view -> onPublishClick(view));

    }

    /**
     * Checks run in order: login, then a remembered info id, then non-blank text.
     */
    private void onPublishClick(View view) {
        if (!LoginManager.isLoggedIn()){
            PageNavigator.startActivity(new Intent(getActivity(),LoginActivity.class));
            return;
        }
        if (TextUtils.isEmpty(infoId)){
            return;
        }
        // Whitespace-only input such as "  " trims to empty and is rejected, but the untrimmed
        // text is what gets posted.
        if (TextUtils.isEmpty(binding.etMsg.getText().toString().trim())){
            ToastUtils.showShort("评论内容不能为空");
            return;
        }
        new CommentApi()
                .postComment(infoId,"0",binding.etMsg.getText().toString())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseResp>() {
                    @Override
                    public void onSuccess(@NonNull BaseResp baseResp) {
                        ToastUtils.showShort("发表评论成功！");
                        // After a successful post the panel closes and the input is cleared, while
                        // infoId keeps its value for the next publish.
                        binding.llDiscuss.setVisibility(View.GONE);
                        binding.etMsg.setText(null);
                    }

                    @Override
                    public void onError(int code, @NonNull String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    @Override
    public void setLoading(boolean isBF) {

    }

    @Override
    public void showLoadMore(List<intentSmallLiveBean.listRowsBean> list, int page) {

    }

    @Override
    public void showSmallLives(List<SmallLiveListResp.listRowsBean> list, int page) {
        // Each first-page result finishes the refresh, passes the list and page to the adapter,
        // and reattaches the adapter to rvVideo.
        binding.newsSmartRefreshLayout.finishRefresh();
        adapter.updateList(list,page);
        binding.rvVideo.setAdapter(adapter);

    }

    @Override
    public void setVideoGoods(List<VideoGoodsResp.DataBean> bean) {
        adapter.setVideoGoods(bean);
    }

    @Override
    public void showLoadMoreSmallLives(List<intentSmallLiveBean.listRowsBean> list, int page) {

    }

    @Override
    public void showMoreSmallLives(List<SmallLiveListResp.listRowsBean> list, int page) {
        // Later pages only update the adapter, without finishing a refresh or reattaching.
        adapter.updateList(list,page);
    }

    @Override
    public void onFollowSuccess(int position) {
        StringHelper.concat("关注>",position);
        // Passes the row position with a label naming the action that succeeded; the same pattern
        // is repeated for each success callback below.
        adapter.updateItemState(position,"关注");
    }

    @Override
    public void onLikeSuccess(int position) {
        StringHelper.concat("点赞成功>",position);
        adapter.updateItemState(position,"点赞");
    }

    @Override
    public void onCancelLikeSuccess(int position) {
        StringHelper.concat("取消点赞>",position);
        adapter.updateItemState(position,"取消点赞");
    }

    @Override
    public void onCancelFollowSuccess(int position) {
        StringHelper.concat("取消关注>",position);
        adapter.updateItemState(position,"取消关注");
    }

    @Override
    public void onCollectSuccess(int position) {
        StringHelper.concat("收藏成功>",position);
        adapter.updateItemState(position,"收藏");
    }

    @Override
    public void onCancelCollectSuccess(int position) {
        StringHelper.concat("取消收藏>",position);
        adapter.updateItemState(position,"取消收藏");
    }

    @Override
    public void showLiveInfo(List<LiveListResp.DataBean> dataBeans) {

    }

    @Override
    public void showLiveList(List<LiveListResp.DataBean> dataBeans) {

    }

    @Override
    public void showChannelList(List<LiveChannelListResp.programListBean> bean) {

    }

    @Override
    public void showTimeList(List<LiveTimeListResp.dateBean> bean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, releasing the adapter once the fragment itself is destroyed,
        // which is later than the DESTROY_VIEW event that ends the comment requests.
        adapter.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventHub.getDefault().unregister(this);
        // Clearing the flag lets the next onResume register the fragment again.
        eventsRegistered = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers only when onPause or onStop has cleared the flag, avoiding a duplicate
        // registration right after initView.
        if (!eventsRegistered) {
            EventHub.getDefault().register(this);
            eventsRegistered = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventHub.getDefault().unregister(this);
        eventsRegistered = false;
    }

    /**
     * Runs on the main thread; an event with an empty info id is ignored, otherwise the goods are
     * requested and arrive through setVideoGoods.
     */
    @OnEvent(threadMode = ThreadMode.MAIN)
    public void onMessage(LoadVideoEvent event){
        if (TextUtils.isEmpty(event.getInfoId())){
            return;
        }
        viewModel.loadVideoGoods(event.getInfoId());
    }

    /**
     * Passes both tab ids to the adapter so it can update which item is playing.
     */
    @OnEvent(threadMode = ThreadMode.MAIN)
    public void onMessage(SmallVideoPlayEvent event){
        AppLog.d("接收视频通知");
        adapter.updatePlayState(event.getMainTabId(),event.getItemTabId());
    }

}

/*
 * Declares the callbacks that the live and short-video presenters send to a screen, each as a
 * default method, so a screen overrides only the ones it uses. Several presenter-side names hand
 * their arguments on to a screen-side name: the short-video list, video list and goods calls go to
 * the show or set methods, and the per-position calls go to the onXxxSuccess group. The remaining
 * defaults do nothing, so a call a screen leaves alone is dropped without effect. Forwarding goes
 * in one direction only, from presenter names to screen names, so no default calls back into the
 * method that called it.
 */
package cn.gx.city;

import com.android.whedu.data.bean.intentSmallLiveBean;
import com.android.whedu.net.resp.LiveChannelListResp;
import com.android.whedu.net.resp.LiveListResp;
import com.android.whedu.net.resp.LiveTimeListResp;
import com.android.whedu.net.resp.SmallLiveListResp;
import com.android.whedu.net.resp.VideoGoodsResp;

import java.util.List;

/**
 * View of the live and short-video presenters (LiveViewModel and LiveListPresenter), which call
 * two different sets of names: a screen takes the calls of the presenter it has. The short-video
 * screens name the same calls their own way (SmallLiveFragment for LiveViewModel, SmallLiveActivity
 * for LiveListPresenter); where a screen implements only its own name, the presenter's call hands
 * on to it.
 */
public interface LiveListView {

    default void onRefreshFinished(List<LiveListResp.DataBean> list) {
    }

    default void onLoadMoreFinished(List<LiveListResp.DataBean> list) {
    }

    default void onTimeListLoaded(List<LiveTimeListResp.dateBean> list) {
    }

    default void onChannelListLoaded(List<LiveChannelListResp.programListBean> list) {
    }

    /**
     * First page of short videos from the LiveViewModel side; it hands on unchanged to
     * showSmallLives, so a screen that overrides only its own name still receives it.
     */
    default void onSmallLiveLoaded(List<SmallLiveListResp.listRowsBean> list, int page) {
        showSmallLives(list, page);
    }

    /**
     * Further pages reach showMoreSmallLives with the same page number.
     */
    default void onSmallLiveListLoaded(List<SmallLiveListResp.listRowsBean> list, int page) {
        showMoreSmallLives(list, page);
    }

    default void onPlayingChanged(boolean isPlaying) {
    }

    /**
     * Goods arrive at setVideoGoods; showVideoGoods below has no such forwarding and does nothing
     * unless overridden.
     */
    default void onVideoGoodsLoaded(List<VideoGoodsResp.DataBean> list) {
        setVideoGoods(list);
    }

    /**
     * Each of these six position callbacks passes the same position to one fixed success method,
     * paired by this code alone: onItemRemoved(3) reaches onCollectSuccess(3), and onTabChanged(3)
     * reaches onCancelLikeSuccess(3).
     */
    default void onItemRemoved(int position) {
        onCollectSuccess(position);
    }

    default void onItemClicked(int position) {
        onFollowSuccess(position);
    }

    default void onItemSelected(int position) {
        onCancelFollowSuccess(position);
    }

    default void onItemUpdated(int position) {
        onCancelCollectSuccess(position);
    }

    default void onPageChanged(int position) {
        onLikeSuccess(position);
    }

    default void onTabChanged(int position) {
        onCancelLikeSuccess(position);
    }

    default void showLiveList(List<LiveListResp.DataBean> list) {
    }

    default void appendLiveList(List<LiveListResp.DataBean> list) {
    }

    default void onIntentLiveLoaded(List<intentSmallLiveBean.listRowsBean> list, int page) {
    }

    default void onIntentLiveListLoaded(List<intentSmallLiveBean.listRowsBean> list, int page) {
    }

    /**
     * The LiveListPresenter names for the video list hand on to showVideos and showMoreVideos,
     * keeping the page argument.
     */
    default void showVideoList(List<intentSmallLiveBean.listRowsBean> list, int page) {
        showVideos(list, page);
    }

    default void appendVideoList(List<intentSmallLiveBean.listRowsBean> list, int page) {
        showMoreVideos(list, page);
    }

    default void showVideoGoods(List<VideoGoodsResp.DataBean> list) {
    }

    /**
     * The markXxx group also lands in the success methods, so a screen overriding onLikeSuccess
     * receives both markLiked and onPageChanged, and one overriding onCollectSuccess receives both
     * markCollected and onItemRemoved.
     */
    default void markLiked(int position) {
        onLikeSuccess(position);
    }

    default void markUnliked(int position) {
        onUnlikeSuccess(position);
    }

    default void markCollected(int position) {
        onCollectSuccess(position);
    }

    default void markUncollected(int position) {
        onUncollectSuccess(position);
    }

    default void markSubscribed(int position) {
        onFocusSuccess(position);
    }

    default void markUnsubscribed(int position) {
        onUnfocusSuccess(position);
    }

    // the short-video screens' own names

    default void showSmallLives(List<SmallLiveListResp.listRowsBean> list, int page) {
    }

    default void showMoreSmallLives(List<SmallLiveListResp.listRowsBean> list, int page) {
    }

    default void setVideoGoods(List<VideoGoodsResp.DataBean> list) {
    }

    default void setLoading(boolean isBF) {
    }

    default void showLoadMore(List<intentSmallLiveBean.listRowsBean> list, int page) {
    }

    default void showLoadMoreSmallLives(List<intentSmallLiveBean.listRowsBean> list, int page) {
    }

    default void showLiveInfo(List<LiveListResp.DataBean> list) {
    }

    default void showChannelList(List<LiveChannelListResp.programListBean> list) {
    }

    default void showTimeList(List<LiveTimeListResp.dateBean> list) {
    }

    default void showVideos(List<intentSmallLiveBean.listRowsBean> list, int page) {
    }

    default void showMoreVideos(List<intentSmallLiveBean.listRowsBean> list, int page) {
    }

    default void onBfResult(boolean result) {
    }

    default void showSmallLiveList(List<SmallLiveListResp.listRowsBean> list, int page) {
    }

    default void showMoreSmallLiveList(List<SmallLiveListResp.listRowsBean> list, int page) {
    }

    default void showMoreLiveList(List<LiveListResp.DataBean> list) {
    }

    default void showProgramList(List<LiveChannelListResp.programListBean> list) {
    }

    default void showDateList(List<LiveTimeListResp.dateBean> list) {
    }

    /**
     * The success handlers are empty endpoints; the forwarding chains above stop here.
     */
    default void onLikeSuccess(int position) {
    }

    default void onCancelLikeSuccess(int position) {
    }

    default void onUnlikeSuccess(int position) {
    }

    default void onCollectSuccess(int position) {
    }

    default void onCancelCollectSuccess(int position) {
    }

    default void onUncollectSuccess(int position) {
    }

    default void onFollowSuccess(int position) {
    }

    default void onCancelFollowSuccess(int position) {
    }

    default void onFocusSuccess(int position) {
    }

    default void onUnfocusSuccess(int position) {
    }
}

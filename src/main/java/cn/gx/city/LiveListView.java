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
 * two different sets of names: a screen takes the calls of the presenter it has.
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

    default void onSmallLiveLoaded(List<SmallLiveListResp.listRowsBean> list, int page) {
    }

    default void onSmallLiveListLoaded(List<SmallLiveListResp.listRowsBean> list, int page) {
    }

    default void onPlayingChanged(boolean isPlaying) {
    }

    default void onVideoGoodsLoaded(List<VideoGoodsResp.DataBean> list) {
    }

    default void onItemRemoved(int position) {
    }

    default void onItemClicked(int position) {
    }

    default void onItemSelected(int position) {
    }

    default void onItemUpdated(int position) {
    }

    default void onPageChanged(int position) {
    }

    default void onTabChanged(int position) {
    }

    default void showLiveList(List<LiveListResp.DataBean> list) {
    }

    default void appendLiveList(List<LiveListResp.DataBean> list) {
    }

    default void onIntentLiveLoaded(List<intentSmallLiveBean.listRowsBean> list, int page) {
    }

    default void onIntentLiveListLoaded(List<intentSmallLiveBean.listRowsBean> list, int page) {
    }

    default void showVideoList(List<intentSmallLiveBean.listRowsBean> list, int page) {
    }

    default void appendVideoList(List<intentSmallLiveBean.listRowsBean> list, int page) {
    }

    default void showVideoGoods(List<VideoGoodsResp.DataBean> list) {
    }

    default void markLiked(int position) {
    }

    default void markUnliked(int position) {
    }

    default void markCollected(int position) {
    }

    default void markUncollected(int position) {
    }

    default void markSubscribed(int position) {
    }

    default void markUnsubscribed(int position) {
    }
}

/*
 * Screen contract of the subscribe tab, covering a login prompt, the followed-account header,
 * pages of articles, and recommendations.
 */
package cn.gx.city;

import com.android.whedu.net.resp.RongHeHaoSubscribeHeaderResp;
import com.android.whedu.net.resp.RongHeHaoSubscribeResp;

import java.util.List;

/**
 * The subscribe tab: login prompt, followed accounts with their articles, or recommendations.
 */
public interface SubscribeView extends BaseView {
    void observeRecommendList();

    void showLoginPrompt();

    void showSubscribeHeader(RongHeHaoSubscribeHeaderResp list);

    void showGridContent();

    /**
     * The only method that returns data to its caller, the list of selected ids.
     */
    List<Integer> getSelectedIds();

    void onFollowSucceeded(List<RongHeHaoSubscribeResp.DataBean.ListRowsBean> list);

    void showMoreSubscribe(List<RongHeHaoSubscribeResp.DataBean.ListRowsBean> list);

    /**
     * The four like and collect callbacks each receive the selected row's position as an int.
     */
    void onLikeSucceeded(int selectedPosition);

    void onUnlikeSucceeded(int selectedPosition);

    void onCollectSucceeded(int selectedPosition);

    void onUncollectSucceeded(int selectedPosition);
}

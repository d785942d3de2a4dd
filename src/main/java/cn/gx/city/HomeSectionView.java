/*
 * Callback interface for a sectioned home page. The add calls each build one section from a
 * page-layout entry. The show calls hand a section its loaded list, usually together with the
 * RecyclerView meant to display it. The append calls deliver later pages for load-more. Nothing
 * here holds state. The caller passes both the list and its target view, so it decides which list
 * goes where. All list and response types are the app's net.resp beans.
 */
package cn.gx.city;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.whedu.net.resp.CircleListResp;
import com.android.whedu.net.resp.HomeMainResp;
import com.android.whedu.net.resp.JieZhenResp;
import com.android.whedu.net.resp.LiveListResp;
import com.android.whedu.net.resp.LiveRongHeHaoListResp;
import com.android.whedu.net.resp.MenuPageResp;
import com.android.whedu.net.resp.RongHeHaoLabelListResp;
import com.android.whedu.net.resp.RongHeHaoListResp;
import com.android.whedu.net.resp.ServiceResp;
import com.android.whedu.net.resp.SingStatusResp;
import com.android.whedu.net.resp.TouTiaoListResp;
import com.android.whedu.net.resp.VideoDetailResp;
import com.android.whedu.net.resp.base.WeatherResp;
import com.android.whedu.widget.tablayout.LiveTabLayout;

import org.salient.artplayer.VideoView;

import java.util.List;

/**
 * What HomeSectionPresenter reports to: one add call per section kind of a page, then the lists
 * each section loads, load-more pages and refresh.
 */
public interface HomeSectionView extends BaseView {

    void clearSections();

    /**
     * Every add call from here down to addLiveWindow takes the ObjectsBean of one section.
     * addLiveList, addNewsList and addAdCarousel also take a type string, and addNewsList takes a
     * section id as well. addRongHeHaoRecommend takes nothing at all.
     */
    void addCarousel(MenuPageResp.DataBean.ObjectsBean entity);

    void addManuscript(MenuPageResp.DataBean.ObjectsBean entity);

    void addMenu(MenuPageResp.DataBean.ObjectsBean entity);

    void addCube(MenuPageResp.DataBean.ObjectsBean entity);

    void addGovServiceList(MenuPageResp.DataBean.ObjectsBean entity);

    void addEmergencyNews(MenuPageResp.DataBean.ObjectsBean entity);

    void addMixedTabBar(MenuPageResp.DataBean.ObjectsBean entity);

    void addRecommendedVideoList(MenuPageResp.DataBean.ObjectsBean entity);

    void addShortVideoList(MenuPageResp.DataBean.ObjectsBean entity);

    void addLiveList(MenuPageResp.DataBean.ObjectsBean entity, String type);

    void addTvLive(MenuPageResp.DataBean.ObjectsBean entity);

    void addRongHeHaoList(MenuPageResp.DataBean.ObjectsBean entity);

    void addHotNewsList(MenuPageResp.DataBean.ObjectsBean entity);

    void addFixedFiveNewsList(MenuPageResp.DataBean.ObjectsBean entity);

    void addCircleHotPosts(MenuPageResp.DataBean.ObjectsBean entity);

    void addTextLink(MenuPageResp.DataBean.ObjectsBean entity);

    /**
     * sectionId is an int here but a String in showCommonManuscripts, so a caller tying the two
     * together has to convert it.
     */
    void addNewsList(MenuPageResp.DataBean.ObjectsBean entity, String type, int sectionId);

    void addAdCarousel(MenuPageResp.DataBean.ObjectsBean entity, String type);

    void addTopic(MenuPageResp.DataBean.ObjectsBean entity);

    void addColumn(MenuPageResp.DataBean.ObjectsBean entity);

    void addWebLive(MenuPageResp.DataBean.ObjectsBean entity);

    void addShortcutEntries(MenuPageResp.DataBean.ObjectsBean entity);

    void addList(MenuPageResp.DataBean.ObjectsBean entity);

    void addWeather(MenuPageResp.DataBean.ObjectsBean entity);

    void addHeadline(MenuPageResp.DataBean.ObjectsBean entity);

    void addNewsCarousel(MenuPageResp.DataBean.ObjectsBean entity);

    void addRongHeHaoRecommendList(MenuPageResp.DataBean.ObjectsBean entity);

    void addRongHeHaoRecommend();

    void addSmallVideo(MenuPageResp.DataBean.ObjectsBean entity);

    void addLiveWindow(MenuPageResp.DataBean.ObjectsBean entity);

    /**
     * Most show calls carry the target RecyclerView beside the list. showCommonManuscripts,
     * showSignStatus, showRongHeHaoLabelList, showStreetTowns and showServices carry no view, and
     * showWeather carries a plain header View instead.
     */
    void showCommonManuscripts(List<TouTiaoListResp.DataBean> list, String sectionId);

    void showWaterfallVideos(List<TouTiaoListResp.DataBean> list, RecyclerView recyclerView);

    void showRongHeHaoRows(List<RongHeHaoListResp.DataBean.ListRowsBean> list, RecyclerView recyclerView);

    void showManuscripts(List<HomeMainResp.DataBean.ListRowsBean> list, RecyclerView recyclerView);

    void showShortVideos(List<HomeMainResp.DataBean.ListRowsBean> list, RecyclerView recyclerView);

    void showNewsByType(List<TouTiaoListResp.DataBean> list, RecyclerView recyclerView);

    void showSignStatus(SingStatusResp resp);

    void showRongHeHaoRecommend(List<RongHeHaoListResp.DataBean.ListRowsBean> list, RecyclerView recyclerView);

    /**
     * listener has the type OnTitleClickListener, which LabelItemAdapter implements, so such an
     * adapter can be passed here.
     */
    void showRongHeHaoLabels(List<RongHeHaoListResp.DataBean.ListRowsBean> list, RecyclerView recyclerView,
                             OnTitleClickListener listener);

    void showSectionNews(List<TouTiaoListResp.DataBean> list, RecyclerView recyclerView);

    void showRongHeHaoLabelList(List<RongHeHaoLabelListResp.DataBean.ListRowsBean> list);

    void showCircleHotPosts(List<CircleListResp.listsBean> list, RecyclerView recyclerView);

    void showLiveList(List<LiveListResp.DataBean> list, RecyclerView recyclerView, String type);

    /**
     * Carries every widget of a live block in one call: icon, VideoView player, RecyclerView,
     * LiveTabLayout and ViewPager, together with the single list passed for them.
     */
    void showLiveRongHeHao(ImageView icon, List<LiveRongHeHaoListResp.DataBean> list, VideoView videoView,
                           RecyclerView recyclerView, LiveTabLayout tabLayout, ViewPager viewPager);

    void onPageRefresh();

    void finishLoadMore();

    /**
     * The append calls carry no RecyclerView, only the next page's rows. appendNews also carries
     * the type string, as addNewsList and addLiveList do.
     */
    void appendShortVideos(List<HomeMainResp.DataBean.ListRowsBean> list);

    void appendNews(List<TouTiaoListResp.DataBean> list, String type);

    void appendManuscripts(List<HomeMainResp.DataBean.ListRowsBean> list);

    void appendTopics(List<HomeMainResp.DataBean.ListRowsBean> list);

    void showVideoRows(List<VideoDetailResp.DataBean.ListRowsBean> list, RecyclerView recyclerView);

    void showStreetTowns(JieZhenResp resp);

    void showWeather(WeatherResp weather, View header);

    void showServices(List<ServiceResp.DataBean.ListRowsBean> list);
}

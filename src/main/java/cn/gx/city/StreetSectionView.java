/*
 * Lets the street page implement HomeSectionView through its own method names. Each default except
 * addRongHeHaoRecommend overrides an inherited method and forwards its arguments, in order, to one
 * abstract method declared above, so an implementing class writes only the abstract ones. Section
 * adds map one to one, except that government services and weather both land on showColumnSection.
 * Refresh and clearing go to different targets: onPageRefresh goes to clearList and clearSections
 * goes to clearViews. showSectionNews and showRongHeHaoLabels each exist as an abstract and a
 * default overload, and the argument list alone decides which one runs.
 */
package cn.gx.city;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.whedu.net.resp.CircleListResp;
import com.android.whedu.net.resp.HomeMainResp;
import com.android.whedu.net.resp.JieZhenResp;
import com.android.whedu.net.resp.LiveRongHeHaoListResp;
import com.android.whedu.net.resp.MenuPageResp;
import com.android.whedu.net.resp.RongHeHaoLabelListResp;
import com.android.whedu.net.resp.RongHeHaoListResp;
import com.android.whedu.net.resp.TouTiaoListResp;
import com.android.whedu.net.resp.VideoDetailResp;
import com.android.whedu.widget.tablayout.LiveTabLayout;

import org.salient.artplayer.VideoView;

import java.util.List;

/**
 * The street page (Second2Fragment) under its own names for the sections; each call of
 * HomeSectionPresenter is handed to the section of the page that shows it.
 */
public interface StreetSectionView extends HomeSectionView {

    void addHomeVideoRows(List<HomeMainResp.DataBean.ListRowsBean> listBeanList);
    void clearList();
    void clearViews();
    void showActivityColumn(MenuPageResp.DataBean.ObjectsBean it);
    void showBanner(MenuPageResp.DataBean.ObjectsBean it, String moreMoldType);
    void showChangeStreet(MenuPageResp.DataBean.ObjectsBean it);
    /**
     * Gets the posts and the RecyclerView to fill, exactly as showCircleHotPosts receives them.
     */
    void showCirclePosts(List<CircleListResp.listsBean> dataBeans, RecyclerView cube_recyclerview);
    void showColumnSection(MenuPageResp.DataBean.ObjectsBean it);
    void showContentSection(MenuPageResp.DataBean.ObjectsBean it, String contentType, int size);
    void showCube(MenuPageResp.DataBean.ObjectsBean it);
    void showEmergencyNews(MenuPageResp.DataBean.ObjectsBean it);
    void showEmpty();
    /**
     * Reached from addCircleHotPosts, so circle hot posts render in the first main section.
     */
    void showFirstMainSection(MenuPageResp.DataBean.ObjectsBean it);
    void showHomeList(List<HomeMainResp.DataBean.ListRowsBean> dataBeans);
    void showHotNews(MenuPageResp.DataBean.ObjectsBean it);
    void showImportantNews(MenuPageResp.DataBean.ObjectsBean it);
    void showLiveWindow(MenuPageResp.DataBean.ObjectsBean it);
    void showMenuGrid(MenuPageResp.DataBean.ObjectsBean it);
    void showMoreList(List<TouTiaoListResp.DataBean> dataBeans, String type);
    void showMoreManuscripts(List<HomeMainResp.DataBean.ListRowsBean> dataBeans);
    void showMoreTopics(List<HomeMainResp.DataBean.ListRowsBean> listRowsBeans);
    void showNetworkLive(MenuPageResp.DataBean.ObjectsBean it);
    void showNewNews(List<TouTiaoListResp.DataBean> dataBeans, RecyclerView recyclerView);
    void showNewsList(MenuPageResp.DataBean.ObjectsBean it);
    void showQuickEntrance(MenuPageResp.DataBean.ObjectsBean it);
    void showRecommendRongHeHao(List<RongHeHaoListResp.DataBean.ListRowsBean> listDetailBeans, RecyclerView rv);
    void showRecommendRongHeHaoSection(MenuPageResp.DataBean.ObjectsBean it);
    /**
     * The third argument is the listener given to the three-argument showRongHeHaoLabels default,
     * cast to LabelItemAdapter.
     */
    void showRongHeHaoLabelItems(List<RongHeHaoListResp.DataBean.ListRowsBean> listDetailBeans, RecyclerView rv, LabelItemAdapter adapter);
    /**
     * This abstract one-argument form is reached from showRongHeHaoLabelList. It is separate from
     * the three-argument default below.
     */
    void showRongHeHaoLabels(List<RongHeHaoLabelListResp.DataBean.ListRowsBean> mList);
    void showRongHeHaoRow(List<RongHeHaoListResp.DataBean.ListRowsBean> listDetailBeans, RecyclerView rv);
    void showRongHeHaoSection(MenuPageResp.DataBean.ObjectsBean it);
    void showSectionList(MenuPageResp.DataBean.ObjectsBean it);
    /**
     * Abstract overload taking one section, reached from addFixedFiveNewsList. The
     * list-and-RecyclerView overload below is a default that goes to showTouTiaoList instead.
     */
    void showSectionNews(MenuPageResp.DataBean.ObjectsBean it);
    void showShortVideoSection(MenuPageResp.DataBean.ObjectsBean it);
    void showSmallVideos(MenuPageResp.DataBean.ObjectsBean it);
    /**
     * Takes the whole street response, as showStreetTowns passes it, not only its data list.
     */
    void showStreet(JieZhenResp dataBeans);
    void showTextLinks(MenuPageResp.DataBean.ObjectsBean it);
    void showTopBanner(MenuPageResp.DataBean.ObjectsBean it);
    void showTopic(MenuPageResp.DataBean.ObjectsBean it);
    void showTouTiaoList(List<TouTiaoListResp.DataBean> dataBeans, RecyclerView cube_recyclerview);
    void showTouTiaoSection(MenuPageResp.DataBean.ObjectsBean it);
    /**
     * The parameter order matches showLiveRongHeHao, which passes all six through unchanged.
     */
    void showTvLive(ImageView imageView, List<LiveRongHeHaoListResp.DataBean> videoDetailResp, VideoView videoView, RecyclerView currentRecyclerView, LiveTabLayout tabLayout, ViewPager viewPager);
    void showTvLiveSection(MenuPageResp.DataBean.ObjectsBean it);
    void showVideoRecommend(MenuPageResp.DataBean.ObjectsBean it);
    void loadMore();
    void showGroupSection(MenuPageResp.DataBean.ObjectsBean it);
    void showLiveSection(MenuPageResp.DataBean.ObjectsBean it, String title);
    void showVideoDetailList(List<VideoDetailResp.DataBean.ListRowsBean> videoDetailResp, RecyclerView getInfolist);
    void showNewsBySection(List<TouTiaoListResp.DataBean> listBeanList, String id);
    void showWaterfallSection(MenuPageResp.DataBean.ObjectsBean it);
    void showHomeVideos(List<HomeMainResp.DataBean.ListRowsBean> listRowsBeans, RecyclerView recyclerView);

    /**
     * Clearing sections uses clearViews, whereas a page refresh uses clearList. An implementation
     * that merges the two changes both paths.
     */
    @Override
    default void clearSections() {
        clearViews();
    }

    @Override
    default void addCarousel(MenuPageResp.DataBean.ObjectsBean entity) {
        showTopBanner(entity);
    }

    @Override
    default void addManuscript(MenuPageResp.DataBean.ObjectsBean entity) {
        showSectionList(entity);
    }

    @Override
    default void addMenu(MenuPageResp.DataBean.ObjectsBean entity) {
        showMenuGrid(entity);
    }

    @Override
    default void addCube(MenuPageResp.DataBean.ObjectsBean entity) {
        showCube(entity);
    }

    /**
     * Shares showColumnSection with addWeather, so that method receives both section kinds and has
     * only the entity to tell them apart.
     */
    @Override
    default void addGovServiceList(MenuPageResp.DataBean.ObjectsBean entity) {
        showColumnSection(entity);
    }

    @Override
    default void addEmergencyNews(MenuPageResp.DataBean.ObjectsBean entity) {
        showEmergencyNews(entity);
    }

    /**
     * A mixed tab bar renders as the change-street section.
     */
    @Override
    default void addMixedTabBar(MenuPageResp.DataBean.ObjectsBean entity) {
        showChangeStreet(entity);
    }

    @Override
    default void addRecommendedVideoList(MenuPageResp.DataBean.ObjectsBean entity) {
        showVideoRecommend(entity);
    }

    @Override
    default void addShortVideoList(MenuPageResp.DataBean.ObjectsBean entity) {
        showShortVideoSection(entity);
    }

    /**
     * The type string becomes showLiveSection's title.
     */
    @Override
    default void addLiveList(MenuPageResp.DataBean.ObjectsBean entity, String type) {
        showLiveSection(entity, type);
    }

    @Override
    default void addTvLive(MenuPageResp.DataBean.ObjectsBean entity) {
        showTvLiveSection(entity);
    }

    @Override
    default void addRongHeHaoList(MenuPageResp.DataBean.ObjectsBean entity) {
        showRongHeHaoSection(entity);
    }

    @Override
    default void addHotNewsList(MenuPageResp.DataBean.ObjectsBean entity) {
        showHotNews(entity);
    }

    @Override
    default void addFixedFiveNewsList(MenuPageResp.DataBean.ObjectsBean entity) {
        showSectionNews(entity);
    }

    @Override
    default void addCircleHotPosts(MenuPageResp.DataBean.ObjectsBean entity) {
        showFirstMainSection(entity);
    }

    @Override
    default void addTextLink(MenuPageResp.DataBean.ObjectsBean entity) {
        showTextLinks(entity);
    }

    /**
     * sectionId is passed as showContentSection's int argument, which is named size there; type
     * goes in unchanged.
     */
    @Override
    default void addNewsList(MenuPageResp.DataBean.ObjectsBean entity, String type, int sectionId) {
        showContentSection(entity, type, sectionId);
    }

    /**
     * The type is handed on as moreMoldType.
     */
    @Override
    default void addAdCarousel(MenuPageResp.DataBean.ObjectsBean entity, String type) {
        showBanner(entity, type);
    }

    @Override
    default void addTopic(MenuPageResp.DataBean.ObjectsBean entity) {
        showTopic(entity);
    }

    @Override
    default void addColumn(MenuPageResp.DataBean.ObjectsBean entity) {
        showActivityColumn(entity);
    }

    @Override
    default void addWebLive(MenuPageResp.DataBean.ObjectsBean entity) {
        showNetworkLive(entity);
    }

    @Override
    default void addShortcutEntries(MenuPageResp.DataBean.ObjectsBean entity) {
        showQuickEntrance(entity);
    }

    @Override
    default void addList(MenuPageResp.DataBean.ObjectsBean entity) {
        showTouTiaoSection(entity);
    }

    @Override
    default void addWeather(MenuPageResp.DataBean.ObjectsBean entity) {
        showColumnSection(entity);
    }

    @Override
    default void addHeadline(MenuPageResp.DataBean.ObjectsBean entity) {
        showNewsList(entity);
    }

    /**
     * A news carousel renders as the important-news section.
     */
    @Override
    default void addNewsCarousel(MenuPageResp.DataBean.ObjectsBean entity) {
        showImportantNews(entity);
    }

    @Override
    default void addRongHeHaoRecommendList(MenuPageResp.DataBean.ObjectsBean entity) {
        showRecommendRongHeHaoSection(entity);
    }

    /**
     * The body is empty and the call carries no section entity, so it leaves the page as it is.
     */
    @Override
    default void addRongHeHaoRecommend() {
    }

    @Override
    default void addSmallVideo(MenuPageResp.DataBean.ObjectsBean entity) {
        showSmallVideos(entity);
    }

    @Override
    default void addLiveWindow(MenuPageResp.DataBean.ObjectsBean entity) {
        showLiveWindow(entity);
    }

    /**
     * sectionId becomes showNewsBySection's id.
     */
    @Override
    default void showCommonManuscripts(List<TouTiaoListResp.DataBean> list, String sectionId) {
        showNewsBySection(list, sectionId);
    }

    @Override
    default void showRongHeHaoRows(List<RongHeHaoListResp.DataBean.ListRowsBean> list, RecyclerView recyclerView) {
        showRongHeHaoRow(list, recyclerView);
    }

    @Override
    default void showShortVideos(List<HomeMainResp.DataBean.ListRowsBean> list, RecyclerView recyclerView) {
        showHomeVideos(list, recyclerView);
    }

    @Override
    default void showNewsByType(List<TouTiaoListResp.DataBean> list, RecyclerView recyclerView) {
        showNewNews(list, recyclerView);
    }

    @Override
    default void showRongHeHaoRecommend(List<RongHeHaoListResp.DataBean.ListRowsBean> list, RecyclerView recyclerView) {
        showRecommendRongHeHao(list, recyclerView);
    }

    /**
     * The listener must be a LabelItemAdapter: any other OnTitleClickListener throws
     * ClassCastException here, while null passes the cast.
     */
    @Override
    default void showRongHeHaoLabels(List<RongHeHaoListResp.DataBean.ListRowsBean> list, RecyclerView recyclerView,
                                     OnTitleClickListener listener) {
        showRongHeHaoLabelItems(list, recyclerView, (LabelItemAdapter) listener);
    }

    /**
     * This is the list form of showSectionNews. The single-entity form declared above is a
     * different, abstract method.
     */
    @Override
    default void showSectionNews(List<TouTiaoListResp.DataBean> list, RecyclerView recyclerView) {
        showTouTiaoList(list, recyclerView);
    }

    /**
     * Calls the abstract one-argument showRongHeHaoLabels, not the three-argument default. The
     * argument count picks the overload, so the call does not recurse.
     */
    @Override
    default void showRongHeHaoLabelList(List<RongHeHaoLabelListResp.DataBean.ListRowsBean> list) {
        showRongHeHaoLabels(list);
    }

    @Override
    default void showCircleHotPosts(List<CircleListResp.listsBean> list, RecyclerView recyclerView) {
        showCirclePosts(list, recyclerView);
    }

    @Override
    default void showLiveRongHeHao(ImageView icon, List<LiveRongHeHaoListResp.DataBean> list, VideoView videoView,
                                   RecyclerView recyclerView, LiveTabLayout tabLayout, ViewPager viewPager) {
        showTvLive(icon, list, videoView, recyclerView, tabLayout, viewPager);
    }

    @Override
    default void onPageRefresh() {
        clearList();
    }

    /**
     * The append defaults forward to different methods. Short videos go to addHomeVideoRows, news
     * with its type goes to showMoreList, and manuscripts and topics go to their own showMore
     * methods.
     */
    @Override
    default void appendShortVideos(List<HomeMainResp.DataBean.ListRowsBean> list) {
        addHomeVideoRows(list);
    }

    @Override
    default void appendNews(List<TouTiaoListResp.DataBean> list, String type) {
        showMoreList(list, type);
    }

    @Override
    default void appendManuscripts(List<HomeMainResp.DataBean.ListRowsBean> list) {
        showMoreManuscripts(list);
    }

    @Override
    default void appendTopics(List<HomeMainResp.DataBean.ListRowsBean> list) {
        showMoreTopics(list);
    }

    @Override
    default void showVideoRows(List<VideoDetailResp.DataBean.ListRowsBean> list, RecyclerView recyclerView) {
        showVideoDetailList(list, recyclerView);
    }

    /**
     * The response is passed on whole.
     */
    @Override
    default void showStreetTowns(JieZhenResp resp) {
        showStreet(resp);
    }
}

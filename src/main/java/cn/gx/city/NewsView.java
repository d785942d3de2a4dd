/*
 * Adapts HomeSectionPresenter's calls on HomeSectionView to the channel page's own methods. Most
 * default methods hand their arguments unchanged to one abstract method declared here, so an
 * implementing page overrides only those abstract methods. The first group covers section kinds
 * read from a loaded menu page; the second covers lists loaded for sections, most arriving with
 * the RecyclerView or other views they go into. Several abstract methods are reached by no default
 * here.
 */
package cn.gx.city;

import android.view.View;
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
import com.android.whedu.net.resp.SingStatusResp;
import com.android.whedu.net.resp.TouTiaoListResp;
import com.android.whedu.net.resp.VideoDetailResp;
import com.android.whedu.widget.tablayout.LiveTabLayout;

import org.salient.artplayer.VideoView;

import java.util.List;

/**
 * The channel page (NewsFragment) under its own names for the sections; each call of
 * HomeSectionPresenter is handed to the section of the page that shows it.
 */
public interface NewsView extends HomeSectionView {

    /**
     * Receives the response of showStreetTowns as is.
     */
    void showServicesSetup(JieZhenResp entity);

    /**
     * Where the section kind of addMixedTabBar ends up.
     */
    void addChangeStreet(MenuPageResp.DataBean.ObjectsBean entity);

    /**
     * Runs on onPageRefresh, which does nothing else on this page.
     */
    void clearData();

    /**
     * Reached through showLiveRongHeHao; the icon, player, list, tab bar and pager come from the
     * caller, so the implementation fills those views rather than finding them.
     */
    void showLiveTv(ImageView ivLive, List<LiveRongHeHaoListResp.DataBean> list, VideoView player,
                    RecyclerView recyclerView, LiveTabLayout tabLayout, ViewPager viewPager);

    void addNetLive(MenuPageResp.DataBean.ObjectsBean entity);

    /**
     * Takes the list of showRongHeHaoLabelList; the default showRongHeHaoLabels with a
     * RecyclerView and listener is a separate overload that goes to refreshLabelItems.
     */
    void showRongHeHaoLabels(List<RongHeHaoLabelListResp.DataBean.ListRowsBean> list);

    void appendHomeRows(List<HomeMainResp.DataBean.ListRowsBean> list);

    void addMenuSection(MenuPageResp.DataBean.ObjectsBean entity);

    void finishRefresh(List<HomeMainResp.DataBean.ListRowsBean> list);

    void addEmptySection(MenuPageResp.DataBean.ObjectsBean entity);

    /**
     * Shared by addGovServiceList and addWeather, so both kinds show as the same blank section.
     */
    void addBlankSection(MenuPageResp.DataBean.ObjectsBean entity);

    void addTopicSection(MenuPageResp.DataBean.ObjectsBean entity);

    void showNewsFeed(List<TouTiaoListResp.DataBean> list, RecyclerView recyclerView);

    void showHeadlines(List<TouTiaoListResp.DataBean> list, RecyclerView recyclerView);

    void addHotNews(MenuPageResp.DataBean.ObjectsBean entity);

    void addMainSection(MenuPageResp.DataBean.ObjectsBean entity);

    /**
     * No default here calls this, finishRefresh, hideLoading or addEmptySection; they are left to
     * the implementing page and its callers.
     */
    void onLoadMore();

    void hideLoading();

    void addRongHeHaoVideo(MenuPageResp.DataBean.ObjectsBean entity);

    void showRongHeHaoRow(List<RongHeHaoListResp.DataBean.ListRowsBean> list, RecyclerView recyclerView);

    void showCirclePosts(List<CircleListResp.listsBean> list, RecyclerView recyclerView);

    /**
     * The adapter arrives from the three-argument showRongHeHaoLabels, cast from its
     * OnTitleClickListener.
     */
    void refreshLabelItems(List<RongHeHaoListResp.DataBean.ListRowsBean> list, RecyclerView recyclerView,
                           LabelItemAdapter adapter);

    void showVideoDetail(List<VideoDetailResp.DataBean.ListRowsBean> list, RecyclerView recyclerView);

    void addHeadlineSection(MenuPageResp.DataBean.ObjectsBean entity);

    /**
     * Target of addRongHeHaoRecommendList, while addRongHeHaoList goes to addVideoSection2; keep
     * the two apart when changing either.
     */
    void addVideoSection(MenuPageResp.DataBean.ObjectsBean entity);

    void addShortVideoSection(MenuPageResp.DataBean.ObjectsBean entity);

    void showArticles(List<HomeMainResp.DataBean.ListRowsBean> list, RecyclerView recyclerView);

    void addVideoRecommendSection(MenuPageResp.DataBean.ObjectsBean entity);

    void addTextLinkSection(MenuPageResp.DataBean.ObjectsBean entity);

    void showHomeRows(List<HomeMainResp.DataBean.ListRowsBean> list, RecyclerView recyclerView);

    void addActivityBarSection(MenuPageResp.DataBean.ObjectsBean entity);

    void addToutiaoSection(MenuPageResp.DataBean.ObjectsBean entity);

    void addVideoGridSection(MenuPageResp.DataBean.ObjectsBean entity);

    void showVideoFeed(List<TouTiaoListResp.DataBean> list, RecyclerView recyclerView);

    void addYaowenRoll(MenuPageResp.DataBean.ObjectsBean entity);

    /**
     * aboutId carries the sectionId of showCommonManuscripts, telling which section the list
     * belongs to.
     */
    void addNormalArticles(List<TouTiaoListResp.DataBean> list, String aboutId);

    void addRollVideoSection(MenuPageResp.DataBean.ObjectsBean entity, String title);

    void addCubeSection(MenuPageResp.DataBean.ObjectsBean entity);

    void addVideoSection2(MenuPageResp.DataBean.ObjectsBean entity);

    void addTopBanner(MenuPageResp.DataBean.ObjectsBean entity);

    void showRecommendRongHeHao(List<RongHeHaoListResp.DataBean.ListRowsBean> list, RecyclerView recyclerView);

    void appendNewsList(List<TouTiaoListResp.DataBean> list, String type);

    void appendArticles(List<HomeMainResp.DataBean.ListRowsBean> list);

    void addVideoWindow(MenuPageResp.DataBean.ObjectsBean entity);

    /**
     * type passes on unchanged from addAdCarousel.
     */
    void addBanner(MenuPageResp.DataBean.ObjectsBean entity, String type);

    void addGridSection(MenuPageResp.DataBean.ObjectsBean entity);

    void addArticleSection(MenuPageResp.DataBean.ObjectsBean entity);

    /**
     * Reached through addNewsList with type and sectionId in the same order.
     */
    void addNewsListSection(MenuPageResp.DataBean.ObjectsBean entity, String type, int sectionId);

    void addQuickEntrance(MenuPageResp.DataBean.ObjectsBean entity);

    /**
     * Reached through showSignStatus; the response is passed on as is.
     */
    void showSingStatus(SingStatusResp entity);

    void addSmallVideoSection(MenuPageResp.DataBean.ObjectsBean entity);

    // the presenter's section kinds, each to the section of this page that shows it

    @Override
    default void addCarousel(MenuPageResp.DataBean.ObjectsBean entity) {
        addTopBanner(entity);
    }

    @Override
    default void addManuscript(MenuPageResp.DataBean.ObjectsBean entity) {
        addArticleSection(entity);
    }

    @Override
    default void addMenu(MenuPageResp.DataBean.ObjectsBean entity) {
        addMenuSection(entity);
    }

    @Override
    default void addCube(MenuPageResp.DataBean.ObjectsBean entity) {
        addCubeSection(entity);
    }

    @Override
    default void addGovServiceList(MenuPageResp.DataBean.ObjectsBean entity) {
        // A government-service list gets only a blank section on this page.
        addBlankSection(entity);
    }

    @Override
    default void addMixedTabBar(MenuPageResp.DataBean.ObjectsBean entity) {
        addChangeStreet(entity);
    }

    @Override
    default void addRecommendedVideoList(MenuPageResp.DataBean.ObjectsBean entity) {
        addVideoRecommendSection(entity);
    }

    @Override
    default void addShortVideoList(MenuPageResp.DataBean.ObjectsBean entity) {
        addShortVideoSection(entity);
    }

    @Override
    default void addLiveList(MenuPageResp.DataBean.ObjectsBean entity, String type) {
        // The type string becomes the title argument of addRollVideoSection.
        addRollVideoSection(entity, type);
    }

    @Override
    default void addTvLive(MenuPageResp.DataBean.ObjectsBean entity) {
        addRongHeHaoVideo(entity);
    }

    @Override
    default void addRongHeHaoList(MenuPageResp.DataBean.ObjectsBean entity) {
        // A plain RongHeHao list goes to addVideoSection2, the recommend list to addVideoSection.
        addVideoSection2(entity);
    }

    @Override
    default void addHotNewsList(MenuPageResp.DataBean.ObjectsBean entity) {
        addHotNews(entity);
    }

    @Override
    default void addFixedFiveNewsList(MenuPageResp.DataBean.ObjectsBean entity) {
        addMainSection(entity);
    }

    @Override
    default void addCircleHotPosts(MenuPageResp.DataBean.ObjectsBean entity) {
        // Circle hot posts become a grid section here; the post list itself has its own path,
        // showCircleHotPosts.
        addGridSection(entity);
    }

    @Override
    default void addTextLink(MenuPageResp.DataBean.ObjectsBean entity) {
        addTextLinkSection(entity);
    }

    @Override
    default void addNewsList(MenuPageResp.DataBean.ObjectsBean entity, String type, int sectionId) {
        addNewsListSection(entity, type, sectionId);
    }

    @Override
    default void addAdCarousel(MenuPageResp.DataBean.ObjectsBean entity, String type) {
        addBanner(entity, type);
    }

    @Override
    default void addTopic(MenuPageResp.DataBean.ObjectsBean entity) {
        addTopicSection(entity);
    }

    @Override
    default void addColumn(MenuPageResp.DataBean.ObjectsBean entity) {
        addActivityBarSection(entity);
    }

    @Override
    default void addWebLive(MenuPageResp.DataBean.ObjectsBean entity) {
        addNetLive(entity);
    }

    @Override
    default void addShortcutEntries(MenuPageResp.DataBean.ObjectsBean entity) {
        addQuickEntrance(entity);
    }

    @Override
    default void addList(MenuPageResp.DataBean.ObjectsBean entity) {
        addToutiaoSection(entity);
    }

    @Override
    default void addWeather(MenuPageResp.DataBean.ObjectsBean entity) {
        // Same blank section as a government-service list.
        addBlankSection(entity);
    }

    @Override
    default void addHeadline(MenuPageResp.DataBean.ObjectsBean entity) {
        addHeadlineSection(entity);
    }

    @Override
    default void addNewsCarousel(MenuPageResp.DataBean.ObjectsBean entity) {
        addYaowenRoll(entity);
    }

    @Override
    default void addRongHeHaoRecommendList(MenuPageResp.DataBean.ObjectsBean entity) {
        addVideoSection(entity);
    }

    /**
     * Left empty: this kind has no arguments and adds nothing on this page unless an implementing
     * class overrides it.
     */
    @Override
    default void addRongHeHaoRecommend() {
    }

    @Override
    default void addSmallVideo(MenuPageResp.DataBean.ObjectsBean entity) {
        addSmallVideoSection(entity);
    }

    @Override
    default void addLiveWindow(MenuPageResp.DataBean.ObjectsBean entity) {
        addVideoWindow(entity);
    }

    // the lists the presenter loads, each to the section that asked for it

    @Override
    default void showCommonManuscripts(List<TouTiaoListResp.DataBean> list, String sectionId) {
        addNormalArticles(list, sectionId);
    }

    @Override
    default void showWaterfallVideos(List<TouTiaoListResp.DataBean> list, RecyclerView recyclerView) {
        // Waterfall videos use showVideoFeed, not showNewsFeed, though both take the same list
        // type.
        showVideoFeed(list, recyclerView);
    }

    @Override
    default void showRongHeHaoRows(List<RongHeHaoListResp.DataBean.ListRowsBean> list, RecyclerView recyclerView) {
        showRongHeHaoRow(list, recyclerView);
    }

    @Override
    default void showManuscripts(List<HomeMainResp.DataBean.ListRowsBean> list, RecyclerView recyclerView) {
        // Manuscripts for a section go to showArticles with the RecyclerView given;
        // appendManuscripts uses appendArticles without one.
        showArticles(list, recyclerView);
    }

    @Override
    default void showShortVideos(List<HomeMainResp.DataBean.ListRowsBean> list, RecyclerView recyclerView) {
        showHomeRows(list, recyclerView);
    }

    @Override
    default void showNewsByType(List<TouTiaoListResp.DataBean> list, RecyclerView recyclerView) {
        // showNewsByType and showSectionNews both take news with a RecyclerView but go to
        // different targets, showNewsFeed and showHeadlines.
        showNewsFeed(list, recyclerView);
    }

    @Override
    default void showSignStatus(SingStatusResp resp) {
        showSingStatus(resp);
    }

    @Override
    default void showRongHeHaoRecommend(List<RongHeHaoListResp.DataBean.ListRowsBean> list, RecyclerView recyclerView) {
        // Recommended RongHeHao rows, unlike showRongHeHaoRows, go to showRecommendRongHeHao.
        showRecommendRongHeHao(list, recyclerView);
    }

    @Override
    default void showRongHeHaoLabels(List<RongHeHaoListResp.DataBean.ListRowsBean> list, RecyclerView recyclerView,
                                     OnTitleClickListener listener) {
        // The cast requires the listener to be a LabelItemAdapter; any other OnTitleClickListener
        // throws ClassCastException here.
        refreshLabelItems(list, recyclerView, (LabelItemAdapter) listener);
    }

    @Override
    default void showSectionNews(List<TouTiaoListResp.DataBean> list, RecyclerView recyclerView) {
        showHeadlines(list, recyclerView);
    }

    @Override
    default void showRongHeHaoLabelList(List<RongHeHaoLabelListResp.DataBean.ListRowsBean> list) {
        // Resolves to the one-argument abstract overload, since a label list matches no other
        // showRongHeHaoLabels.
        showRongHeHaoLabels(list);
    }

    @Override
    default void showCircleHotPosts(List<CircleListResp.listsBean> list, RecyclerView recyclerView) {
        showCirclePosts(list, recyclerView);
    }

    @Override
    default void showLiveRongHeHao(ImageView icon, List<LiveRongHeHaoListResp.DataBean> list, VideoView videoView,
                                   RecyclerView recyclerView, LiveTabLayout tabLayout, ViewPager viewPager) {
        showLiveTv(icon, list, videoView, recyclerView, tabLayout, viewPager);
    }

    @Override
    default void onPageRefresh() {
        // A refresh only clears the page here; nothing is reloaded by this method.
        clearData();
    }

    @Override
    default void appendShortVideos(List<HomeMainResp.DataBean.ListRowsBean> list) {
        // The appending path differs from showShortVideos, which goes to showHomeRows with a
        // RecyclerView.
        appendHomeRows(list);
    }

    @Override
    default void appendNews(List<TouTiaoListResp.DataBean> list, String type) {
        // The type string passes to appendNewsList as is.
        appendNewsList(list, type);
    }

    @Override
    default void appendManuscripts(List<HomeMainResp.DataBean.ListRowsBean> list) {
        appendArticles(list);
    }

    @Override
    default void showVideoRows(List<VideoDetailResp.DataBean.ListRowsBean> list, RecyclerView recyclerView) {
        showVideoDetail(list, recyclerView);
    }

    @Override
    default void showStreetTowns(JieZhenResp resp) {
        showServicesSetup(resp);
    }
}

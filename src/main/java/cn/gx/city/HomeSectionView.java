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
 * The street page's side of HomeSectionPresenter: the sections and lists the presenter hands it.
 */
public interface HomeSectionView extends BaseView {
    void addHomeVideoRows(List<HomeMainResp.DataBean.ListRowsBean> listBeanList);
    void clearList();
    void clearViews();
    void finishLoadMore();
    void showActivityColumn(MenuPageResp.DataBean.ObjectsBean it);
    void showBanner(MenuPageResp.DataBean.ObjectsBean it, String moreMoldType);
    void showChangeStreet(MenuPageResp.DataBean.ObjectsBean it);
    void showCirclePosts(List<CircleListResp.listsBean> dataBeans, RecyclerView cube_recyclerview);
    void showColumnSection(MenuPageResp.DataBean.ObjectsBean it);
    void showContentSection(MenuPageResp.DataBean.ObjectsBean it, String contentType, int size);
    void showCube(MenuPageResp.DataBean.ObjectsBean it);
    void showEmergencyNews(MenuPageResp.DataBean.ObjectsBean it);
    void showEmpty();
    void showFirstMainSection(MenuPageResp.DataBean.ObjectsBean it);
    void showHomeList(List<HomeMainResp.DataBean.ListRowsBean> dataBeans);
    void showHotNews(MenuPageResp.DataBean.ObjectsBean it);
    void showImportantNews(MenuPageResp.DataBean.ObjectsBean it);
    void showLiveList(List<LiveListResp.DataBean> dataBeans, RecyclerView getInfolist, String title);
    void showLiveWindow(MenuPageResp.DataBean.ObjectsBean it);
    void showManuscripts(List<HomeMainResp.DataBean.ListRowsBean> listRowsBeans, RecyclerView layoutRecyclerView);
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
    void showRongHeHaoLabelItems(List<RongHeHaoListResp.DataBean.ListRowsBean> listDetailBeans, RecyclerView rv, RongHeHaoAdapter adapter);
    void showRongHeHaoLabels(List<RongHeHaoLabelListResp.DataBean.ListRowsBean> mList);
    void showRongHeHaoRow(List<RongHeHaoListResp.DataBean.ListRowsBean> listDetailBeans, RecyclerView rv);
    void showRongHeHaoSection(MenuPageResp.DataBean.ObjectsBean it);
    void showSectionList(MenuPageResp.DataBean.ObjectsBean it);
    void showSectionNews(MenuPageResp.DataBean.ObjectsBean it);
    void showServices(List<ServiceResp.DataBean.ListRowsBean> dataBeans);
    void showShortVideoSection(MenuPageResp.DataBean.ObjectsBean it);
    void showSignStatus(SingStatusResp singStatusResp);
    void showSmallVideos(MenuPageResp.DataBean.ObjectsBean it);
    void showStreet(JieZhenResp dataBeans);
    void showTextLinks(MenuPageResp.DataBean.ObjectsBean it);
    void showTopBanner(MenuPageResp.DataBean.ObjectsBean it);
    void showTopic(MenuPageResp.DataBean.ObjectsBean it);
    void showTouTiaoList(List<TouTiaoListResp.DataBean> dataBeans, RecyclerView cube_recyclerview);
    void showTouTiaoSection(MenuPageResp.DataBean.ObjectsBean it);
    void showTvLive(ImageView imageView, List<LiveRongHeHaoListResp.DataBean> videoDetailResp, VideoView videoView, RecyclerView currentRecyclerView, LiveTabLayout tabLayout, ViewPager viewPager);
    void showTvLiveSection(MenuPageResp.DataBean.ObjectsBean it);
    void showVideoRecommend(MenuPageResp.DataBean.ObjectsBean it);
    void showWaterfallVideos(List<TouTiaoListResp.DataBean> dataBeans, RecyclerView recyclerView);
    void showWeather(WeatherResp weatherResp, View weview);
    void loadMore();
    void showGroupSection(MenuPageResp.DataBean.ObjectsBean it);
    void showLiveSection(MenuPageResp.DataBean.ObjectsBean it, String title);
    void showVideoDetailList(List<VideoDetailResp.DataBean.ListRowsBean> videoDetailResp, RecyclerView getInfolist);
    void showNewsBySection(List<TouTiaoListResp.DataBean> listBeanList, String id);
    void showWaterfallSection(MenuPageResp.DataBean.ObjectsBean it);
}

/*
 * Presenter that builds a home page from a server-sent list of sections and drives each section's
 * loading and paging. loadMenuPage fetches the list. dispatchSectionItems matches each section's
 * slug against fixed strings and calls the matching view method, and some slugs also start a
 * request at once. The load methods set contentType and a section id in shared fields, and
 * loadMore reads them later with pageNum to pick which append request to send. Each repository
 * call is bound to the fragment's DESTROY_VIEW event, and callbacks that update the view first
 * check that view is non-null.
 */
package cn.gx.city;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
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
import com.android.whedu.net.resp.base.BaseResp;
import com.android.whedu.net.resp.base.WeatherResp;
import com.android.whedu.widget.tablayout.LiveTabLayout;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.util.Calendar;
import java.util.List;

import org.salient.artplayer.VideoView;

/**
 * 模块  混合切换栏，稿件，热点新闻，菜单,魔方,轮播图，融合号，视频推荐
 */
public class HomeSectionPresenter extends BasePresenter2<HomeSectionView> {

    /**
     * Page number that the next loadMore requests. It starts at 2 because the first page comes
     * from the initial list load, and each branch of loadMore post-increments it. loadMenuPage and
     * onRefresh reset it to 2.
     */
    public int pageNum = 2;
    /**
     * Issues every network request in this presenter. Its pageId value is read on refresh and
     * load-more, and target is only logged.
     */
    public final HomeSectionModel repository;
    /**
     * Refers to the same object as repository, since the constructor assigns both fields from one
     * instance.
     */
    public final HomeSectionModel pageInfo;
    /**
     * -1 means no manuscript list has been loaded yet. loadManuscripts sets it, and
     * loadManuscriptPage checks it before paging.
     */
    public int manuscriptSectionId = -1;
    /**
     * -1 means no short-video list has been loaded yet. loadShortVideos sets it, and
     * loadMoreShortVideos checks it before paging.
     */
    public int shortVideoSectionId = -1;

    /**
     * Sent with the touTiaoList, sectionTouTiaoList and circleList requests. It stays null until
     * the first pull-to-refresh, and each refresh then replaces it with a new 6-character random
     * string.
     */
    private String requestKey;
    /**
     * Type of the list that was loaded last. loadMore compares it against fixed strings to choose
     * an append method, and a null or empty value makes loadMore stop after finishLoadMore.
     */
    public String contentType;

    /**
     * Section paged by loadNewsPage for non-video types from page 2 on. dispatchSectionItems sets
     * it for the "普通稿件" slug, and loadNewsByType also sets it.
     */
    public String newsSectionId;
    public boolean isLoaded = false;

    /**
     * Section paged by loadNewsPage when the type is "video". It is set by loadVideoStream.
     */
    public String videoSectionId;
    /**
     * Read by loadMoreTopics. When non-empty it must be decimal integer text, or Integer.parseInt
     * throws NumberFormatException before any request is made.
     */
    public String categoryId;

    /**
     * The base class receives the view and binding. A single HomeSectionModel then backs both
     * model fields.
     */
    public HomeSectionPresenter(BaseView view, ViewDataBinding binding) {
        super(view, binding);
        repository = new HomeSectionModel();
        pageInfo = repository;
    }

    //分发section
    private void dispatchSectionItems(List<MenuPageResp.DataBean.ObjectsBean> objects) {
        // The view is cleared first, so a refresh replaces the sections instead of adding a second
        // copy after the old ones.
        if (view != null) {
            view.clearSections();
        }
        // Each object is checked against every slug with separate if statements, so view methods
        // run in list order. A slug that matches nothing adds no section, and a null slug throws
        // NullPointerException at the first equals call.
        for (int i = 0; i < objects.size(); i++) {
            LogUtils2.log("组件名称>" + i + objects.get(i).getSlug());
            if (objects.get(i).getSlug().equals("轮播")) {
                if (view != null){
                    view.addCarousel(objects.get(i));
                }
            }
            if (objects.get(i).getSlug().equals("稿件")) {
                if (view != null){
                    view.addManuscript(objects.get(i));
                }
            }
            if (objects.get(i).getSlug().equals("菜单")) {
                if (view != null) {
                    view.addMenu(objects.get(i));
                }
            }
            if (objects.get(i).getSlug().equals("魔方")) {
                if (view != null) {
                    view.addCube(objects.get(i));
                }
            }
            if (objects.get(i).getSlug().equals("政务服务列表")) {
                if (view != null){
                    view.addGovServiceList(objects.get(i));
                }
            }
            if (objects.get(i).getSlug().equals("应急新闻")) {
                if (view != null){
                    view.addEmergencyNews(objects.get(i));
                }
            }
            if (objects.get(i).getSlug().equals("混合切换栏")) {
                if (view != null){
                    view.addMixedTabBar(objects.get(i));
                }
            }
            if (objects.get(i).getSlug().equals("视频推荐列表")) {
                if (view != null){
                    view.addRecommendedVideoList(objects.get(i));
                }
            }
            if (objects.get(i).getSlug().equals("短视频列表")) {
                if (view != null){
                    view.addShortVideoList(objects.get(i));
                }
            }

            if (objects.get(i).getSlug().equals("直播列表")) {
                if (view != null){
                    // The "直播列表" and "直播" slugs both go to addLiveList, and the slug is passed
                    // along so the view can tell them apart.
                    view.addLiveList(objects.get(i),"直播列表");
                }
            }
            if (objects.get(i).getSlug().equals("直播")) {
                if (view != null){
                    view.addLiveList(objects.get(i),"直播");
                }
            }
            if (objects.get(i).getSlug().equals("电视直播")) {
                if (view != null){
                    view.addTvLive(objects.get(i));
                }
            }
            // Both slug spellings produce the same section.
            if (objects.get(i).getSlug().equals("融合号列表")
                    ||
                    objects.get(i).getSlug().equals("融合号")) {
                if (view != null){
                    view.addRongHeHaoList(objects.get(i));
                }
            }
            if (objects.get(i).getSlug().equals("热点新闻列表")) {
                if (view != null){
                    view.addHotNewsList(objects.get(i));
                }
            }
            if (objects.get(i).getSlug().equals("固定五条新闻列表")) {
                if (view != null){
                    view.addFixedFiveNewsList(objects.get(i));
                }
            }
            if (objects.get(i).getSlug().equals("圈子热帖")) {
                if (view != null) {
                    view.addCircleHotPosts(objects.get(i));
                }
            }
            if (objects.get(i).getSlug().equals("文本外链")) {
                if (view != null) {
                    view.addTextLink(objects.get(i));
                }
            }
            if (objects.get(i).getSlug().equals("新闻列表")) {
                if (view != null){
                    // Unlike most branches, this one also passes the slug text and the section id
                    // to the view.
                    view.addNewsList(objects.get(i), objects.get(i).getSlug(), objects.get(i).getId());
                }
            }

            // This slug does more than add a view section. It marks the page as pageable news
            // through contentType and newsSectionId, then requests page 1 straight away.
            if (objects.get(i).getSlug().equals("普通稿件")) {
                contentType = "普通稿件";
                // The id is turned into a string by concatenation, because touTiaoList and
                // loadNewsPage take string section ids.
                newsSectionId = objects.get(i).getId() + "";
                // The first argument is the page, fixed at 1. Later pages come from loadMore
                // starting at pageNum 2.
                repository.touTiaoList(1, newsSectionId, requestKey, "",
                        fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                        new ResponseCallback<TouTiaoListResp>() {

                            @Override
                            public void onFailure(int code, String msg) {
                                StringHelper.printError("新闻列表>", msg);
                            }

                            @Override
                            public void onSuccess(TouTiaoListResp rongHeHaoListResp) {
                                // The callback reads the newsSectionId field when the response
                                // arrives, not the value from when the request was sent. If two
                                // "普通稿件" sections are dispatched with ids 5 and 7, both responses
                                // are shown with "7".
                                if (view != null) {
                                    view.showCommonManuscripts(rongHeHaoListResp.getData(), newsSectionId);
                                }
                            }
                        });
            }
            // All three slugs go to addAdCarousel, with the slug passed so the view can tell them
            // apart.
            if (objects.get(i).getSlug().equals("首页广告轮播")
                    ||
                    objects.get(i).getSlug().equals("广告")
                    ||
                    objects.get(i).getSlug().equals("幻灯片")

            ) {
                if (view != null) {
                    view.addAdCarousel(objects.get(i), objects.get(i).getSlug());
                }
            }
            if (objects.get(i).getSlug().equals("专题")) {
                if (view != null){
                    view.addTopic(objects.get(i));
                }
            }
            if (objects.get(i).getSlug().equals("栏目")) {
                if (view != null){
                    view.addColumn(objects.get(i));
                }
            }
            if (objects.get(i).getSlug().equals("网络直播")) {
                if (view != null){
                    view.addWebLive(objects.get(i));
                }
            }
            if (objects.get(i).getSlug().equals("三个魔方快捷入口")) {
                if (view != null) {
                    view.addShortcutEntries(objects.get(i));
                }
            }
            if (objects.get(i).getSlug().equals("列表")) {
                if (view != null) {
                    view.addList(objects.get(i));
                }
            }
            if (objects.get(i).getSlug().equals("天气")) {
                if (view != null) {
                    view.addWeather(objects.get(i));
                }
            }
            if (objects.get(i).getSlug().equals("头条")) {
                if (view != null) {
                    view.addHeadline(objects.get(i));
                }
            }
            if (objects.get(i).getSlug().equals("要闻轮播")) {
                if (view != null) {
                    view.addNewsCarousel(objects.get(i));
                }
            }
            if (objects.get(i).getSlug().equals("融合号推荐列表")) {
                if (view != null) {
                    view.addRongHeHaoRecommendList(objects.get(i));
                }
            }
            if (objects.get(i).getSlug().equals("融合号推荐")) {
                if (view != null) {
                    // The label list is requested only after the view exists to show it, so with a
                    // null view no request is sent.
                    view.addRongHeHaoRecommend();
                    loadRongHeHaoLabel();
                }
            }
            if (objects.get(i).getSlug().equals("小视频")) {
                if (view != null) {
                    view.addSmallVideo(objects.get(i));
                }
            }
            if (objects.get(i).getSlug().equals("直播窗口")) {
                if (view != null) {
                    view.addLiveWindow(objects.get(i));
                }
            }

        }
    }

    //加载页面
    public void loadMenuPage(int page) {
        // The pageNum reset comes before the request, so paging restarts at 2 even if this load
        // fails. On failure nothing is cleared and the sections already shown stay. The page
        // argument selects which layout to fetch, and onRefresh passes repository.pageId's value.
        pageNum = 2;
        repository.menuPage(page,
                fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<MenuPageResp>() {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(MenuPageResp menuPageResp) {
                        //分发section
                        dispatchSectionItems(menuPageResp.getData().getObjects());
                    }
                });
    }

    //加载瀑布流视频数据
    public void loadVideoStream(int page, String section_id, RecyclerView targetRecyclerView) {
        // After this, loadMore takes its "瀑布流视频" branch and calls loadNewsPage with type "video",
        // which reads videoSectionId.
        contentType = "瀑布流视频";
        videoSectionId = section_id;
        // The "video" type argument separates this request from the plain news requests, which
        // pass an empty string.
        repository.touTiaoList(page, section_id, requestKey, "video",
                fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<TouTiaoListResp>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        StringHelper.printError("瀑布流视频列表>", msg);
                    }

                    @Override
                    public void onSuccess(TouTiaoListResp rongHeHaoListResp) {
                        if (view != null) {
                            view.showWaterfallVideos(rongHeHaoListResp.getData(), targetRecyclerView);
                        }
                    }
                });
    }

    //加载融合号
    public void loadRongHeHaoList(String section_id, RecyclerView recyclerView) {
        // contentType is not changed here, so this list never becomes the target of loadMore.
        repository.rongHeHaoList(section_id,
                fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<RongHeHaoListResp>() {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(RongHeHaoListResp rongHeHaoListResp) {
                        if (view != null) {
                            view.showRongHeHaoRows(rongHeHaoListResp.getData().getList_rows(), recyclerView);
                        }
                    }
                });
    }

    //加载稿件
    public void loadManuscripts(int categoryId, int section_id, RecyclerView recyclerView) {
        // "稿件" has no branch of its own in loadMore, so it falls to loadManuscriptPage, which
        // pages manuscriptSectionId.
        contentType = "稿件";
        manuscriptSectionId = section_id;
        // categoryId is passed as the first argument, the slot that the paging methods fill with
        // the page number.
        repository.homeMainList(categoryId, section_id,
                fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<HomeMainResp>() {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(HomeMainResp homeMainResp) {
                        if (view != null) {
                            view.showManuscripts(homeMainResp.getData().getList_rows(), recyclerView);
                        }
                    }
                });
    }

    //加载短视频
    public void loadShortVideos(int categoryId, int section_id, RecyclerView recyclerView) {
        // This value sends loadMore to loadMoreShortVideos, which pages shortVideoSectionId.
        contentType = "短视频列表";
        shortVideoSectionId = section_id;
        repository.homeMainList(categoryId, section_id,
                fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<HomeMainResp>() {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(HomeMainResp homeMainResp) {
                        if (view != null) {
                            view.showShortVideos(homeMainResp.getData().getList_rows(), recyclerView);
                        }
                    }
                });
    }


    //按类型加载稿件
    public void loadNewsByType(String type, int categoryId, String section_id, RecyclerView recyclerView) {
        // type is stored exactly as given. If it is "普通稿件" or "新闻列表", loadMore then pages
        // newsSectionId from page 2 through loadNewsPage. A type with no branch falls to
        // loadManuscriptPage.
        contentType = type;
        newsSectionId = section_id;
        // categoryId fills the touTiaoList page slot, and the empty type marks this as a non-video
        // request.
        repository.touTiaoList(categoryId, section_id, requestKey, "",
                fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<TouTiaoListResp>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        StringHelper.printError("新闻列表>", msg);
                    }

                    @Override
                    public void onSuccess(TouTiaoListResp rongHeHaoListResp) {
                        if (view != null) {
                            view.showNewsByType(rongHeHaoListResp.getData(), recyclerView);
                        }
                    }
                });
    }


    //加载签到状态
    public void loadSignStatus() {
        // Failures are ignored. On success the whole response goes to the view.
        repository.signStatus(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<SingStatusResp>() {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(SingStatusResp baseResp) {
                        if (view != null){
                            view.showSignStatus(baseResp);
                        }
                    }
                });
    }

    //融合号推荐
    public void loadRongHeHaoRecommend(RecyclerView pushRV) {
        // Takes no section id. The response rows are shown in the RecyclerView passed in.
        repository.rongHeHaoRecommendList(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<RongHeHaoListResp>() {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(RongHeHaoListResp rongHeHaoListResp) {
                        if (view != null) {
                            view.showRongHeHaoRecommend(rongHeHaoListResp.getData().getList_rows(), pushRV);
                        }
                    }
                });
    }

    //融合号标签推荐
    public void loadRongHeHaoLabels(String id, RecyclerView targetRecyclerView, OnTitleClickListener onTitleClickListener) {
        // The click listener is not used here and is passed through to the view along with the
        // label rows.
        repository.rongHeHaoLabelRows(id, fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<RongHeHaoLabelListResp>() {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(RongHeHaoLabelListResp rongHeHaoListResp) {
                        if (view != null) {
                            view.showRongHeHaoLabels(rongHeHaoListResp.getData().getList_rows(), targetRecyclerView, onTitleClickListener);
                        }
                    }
                });
    }

    //加载栏目稿件列表
    public void loadSectionNews(String section_id, RecyclerView recyclerView) {
        // This request takes no page number and does not change contentType, so loadMore never
        // pages this list.
        repository.sectionTouTiaoList(section_id, requestKey,
                fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<TouTiaoListResp>() {
                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(TouTiaoListResp rongHeHaoListResp) {
                        if (view != null) {
                            view.showSectionNews(rongHeHaoListResp.getData(), recyclerView);
                        }
                    }
                });
    }


    /**
     * Called from dispatchSectionItems for the "融合号推荐" slug. The labels are read with getList
     * rather than getList_rows, and no target view is passed.
     */
    public void loadRongHeHaoLabel() {
        repository.rongHeHaoLabelList(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<RongHeHaoLabelListResp>() {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(RongHeHaoLabelListResp rongHeHaoListResp) {
                        if (view != null) {
                            view.showRongHeHaoLabelList(rongHeHaoListResp.getData().getList());
                        }
                    }
                });
    }

    //加载圈子热帖
    public void loadCircleHotPosts(int categoryId, String section_id, RecyclerView recyclerView) {
        // The page slot takes categoryId and the type is empty. contentType is not changed, so
        // these posts are not paged.
        repository.circleList(categoryId, section_id, requestKey, "",
                fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<CircleListResp>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        StringHelper.printError("圈子热帖失败>", msg);
                    }

                    @Override
                    public void onSuccess(CircleListResp rongHeHaoListResp) {
                        if (view != null) {
                            view.showCircleHotPosts(rongHeHaoListResp.getData(), recyclerView);
                        }
                    }
                });
    }

    //加载直播列表
    public void loadLiveList(RecyclerView recyclerView, String type) {
        // type is passed through to showLiveList as it was received, either "直播列表" or "直播" when
        // the call comes from the sections added in dispatchSectionItems.
        repository.liveList(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<LiveListResp>() {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(LiveListResp liveListResp) {
                        if (view != null) {
                            view.showLiveList(liveListResp.getData(), recyclerView,type);
                        }
                    }
                });
    }

    /**
     * Fetches the live list and hands it to the view together with every widget passed in. The
     * view fills those widgets, and this presenter keeps no reference to them.
     */
    public void loadLiveRongHeHao(ImageView tvSignIcon, VideoView videoView, RecyclerView recyclerView,
                                  LiveTabLayout liveTabLayout, ViewPager viewPager) {
        repository.liveRongHeHaoList(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<LiveRongHeHaoListResp>() {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(LiveRongHeHaoListResp liveListResp) {
                        if (view != null) {
                            // The full response is logged as JSON before it is shown.
                            LogUtils2.log(new Gson().toJson(liveListResp));
                            view.showLiveRongHeHao(tvSignIcon, liveListResp.getData(), videoView, recyclerView, liveTabLayout, viewPager);
                        }
                    }
                });
    }

    /**
     * Inserts alphaHex right after the first character, so a "#RRGGBB" color becomes "#AARRGGBB".
     * For example, "80" and "#1a2b3c" give "#801a2b3c". An empty color gives opaque white
     * "#ffffffff", and a null color throws at length().
     */
    public String applyAlphaToColor(String alphaHex, String fullHexColor) {
        if (fullHexColor.length() == 0)
            return "#ffffffff";

        StringBuilder stringBuilder = new StringBuilder(fullHexColor);
        stringBuilder.insert(1, alphaHex);

        return stringBuilder.toString();
    }

    /**
     * Zero-pads to two lowercase hex digits, so 10 gives "0a" and 255 gives "ff". Values above 255
     * give more digits, for example 256 gives "100", and a negative int gives its 32-bit
     * two's-complement form.
     */
    public String toHexByte(int value) {
        return String.format("%02x", value);
    }

    /**
     * Maps scroll distance to alpha linearly, from 255 at offset 0 down to 0 at a distance of 200
     * or more in either direction. For example, -50 gives limit 50, (200-50)/200 = 0.75, and
     * 0.75*255 = 191.25, which is truncated to 191. Any result from 0 to 255 fits toHexByte in two
     * digits.
     */
    public int calcAlphaFromOffset(int verticalOffset) {
        int maxOffset = 200;
        int limit = Math.abs(verticalOffset);
        if (limit > maxOffset) {
            limit = maxOffset;
        }
        float percentage = ((float) (maxOffset - limit) / (float) maxOffset);
        int alpha = (int) (percentage * (float) 255);
        return alpha;
    }

    /**
     * Returns one listener for both gestures. Refresh rebuilds the page from scratch, and
     * load-more appends to whatever contentType says was loaded last.
     */
    public OnRefreshLoadMoreListener createRefreshListener() {
        return new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A new key on each refresh sends a different requestKey with the news and circle
                // requests that follow.
                requestKey = RandomUtil.randomString(6);
                pageNum = 2;
                loadMenuPage(repository.pageId.getValue());
                view.onPageRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                if (repository.pageId.getValue() == 0) {
                    // When repository.pageId.getValue() is 0, finishLoadMore() is called and nothing is
                    // loaded. finishLoadMore on the view is not called in this case.
                    refreshLayout.finishLoadMore();
                    return;
                }

                // Reached only when the page id is non-zero.
                loadMore();
            }
        };
    }

    //加载更多
    public void loadMore() {
        // Example: after loadVideoStream with section "9", the first loadMore asks loadNewsPage
        // for page 2 of "9" and the second asks for page 3. The section id argument matters only
        // for page 1, which is never reached here because pageNum starts at 2.
        LogUtils2.log("上拉加载更多类型>" + contentType + "  target>>" + repository.target);
        // "普通稿件" and "新闻列表" page newsSectionId, "专题" pages categoryId, and "瀑布流视频" pages
        // videoSectionId, and "短视频列表" goes to loadMoreShortVideos. Any other value goes to
        // loadManuscriptPage, including "稿件" and types set through loadNewsByType. pageNum++ advances before the
        // callee checks its section id, so the counter moves on even when nothing is
        // requested or the request fails.
        view.finishLoadMore();
        // finishLoadMore has already been signalled at this point, so returning early still ends
        // the load-more spinner.
        if (TextUtils.isEmpty(contentType)) return;

        //普通稿件或新闻列表
        if (contentType.equals("普通稿件") ||
                contentType.equals("新闻列表"))
            loadNewsPage(
                    pageNum++,
                    repository.pageId.getValue(),
                    "");
        else if (contentType.equals("专题")) {
            loadMoreTopics(
                    pageNum++,
                    repository.pageId.getValue());
        } else if (contentType.equals("瀑布流视频")) {
            loadNewsPage(pageNum++, repository.pageId.getValue(), "video");
        } else if (contentType.equals("短视频列表")) {
            loadMoreShortVideos(
                    pageNum++,
                    repository.pageId.getValue());
        } else {
            loadManuscriptPage(
                    pageNum++,
                    repository.pageId.getValue());
        }
    }

    //加载更多短视频
    public void loadMoreShortVideos(int page, int sectionId) {
        // The page is logged before anything else.
        StringHelper.printLog("page>", page);
        view.finishLoadMore();
        // finishLoadMore has already been signalled, so the view is notified even when no short-video
        // list was set up and nothing is requested.
        if (shortVideoSectionId == -1)
            return;
        // The page number goes in the first argument, where loadShortVideos put a categoryId. The
        // section always comes from shortVideoSectionId.
        repository.homeMainList(page, shortVideoSectionId, fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<HomeMainResp>() {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(HomeMainResp homeMainResp) {
                        if (view != null) {
                            view.appendShortVideos(homeMainResp.getData().getList_rows());
                        }
                    }
                });
    }

    //加载更多新闻
    public void loadNewsPage(int page, int sectionId, String type) {
        // The page is logged before anything else.
        StringHelper.printLog("page>", page);
        view.finishLoadMore();
        String targetSectionId;
        // type must not be null. "video" pages the waterfall list through videoSectionId, and any
        // other value asks page 1 of the given section and pages newsSectionId after it. type is
        // also handed on to appendNews.
        if (type.equals("video")) {
            // A "video" request always uses videoSectionId, whatever the page number.
            targetSectionId = videoSectionId;
        } else {
            // Example: page 1 with sectionId 12 requests section "12", while page 3 ignores
            // sectionId and requests newsSectionId.
            targetSectionId = page == 1 ? "" + sectionId : newsSectionId;
        }

        // A null or empty section id sends nothing, after finishLoadMore has already been signalled.
        if (TextUtils.isEmpty(targetSectionId)) return;
        // requestKey is sent, so pages fetched after a refresh carry the new key. On failure only
        // the code and message are logged.
        repository.touTiaoList(page, targetSectionId, requestKey,
                type,
                fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<TouTiaoListResp>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        LogUtils2.log("获取失败>" + code + "   msg>" + msg);
                    }

                    @Override
                    public void onSuccess(TouTiaoListResp rongHeHaoListResp) {
                        if (view != null) {
                            view.appendNews(rongHeHaoListResp.getData(), type);
                        }
                    }
                });
    }

    //加载更多稿件
    public void loadManuscriptPage(int page, int sectionId) {
        // The page is logged before anything else.
        StringHelper.printLog("page>", page);
        view.finishLoadMore();
        // Same rule as for short videos: with no manuscript list loaded, only finishLoadMore happens.
        if (manuscriptSectionId == -1)
            return;
        // The page number goes in the first argument. The section always comes from
        // manuscriptSectionId.
        repository.homeMainList(page, manuscriptSectionId, fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<HomeMainResp>() {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(HomeMainResp homeMainResp) {
                        if (view != null) {
                            view.appendManuscripts(homeMainResp.getData().getList_rows());
                        }
                    }
                });
    }

    //加载融合号
    public void loadSectionRows(String section_id, RecyclerView recyclerView) {
        // This sends the same request and the same view call as loadRongHeHaoList.
        repository.rongHeHaoList(section_id,
                fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<RongHeHaoListResp>() {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(RongHeHaoListResp rongHeHaoListResp) {
                        if (view != null) {
                            view.showRongHeHaoRows(rongHeHaoListResp.getData().getList_rows(), recyclerView);
                        }
                    }
                });

    }

    //加载视频列表
    public void loadVideoRows(String section_id, RecyclerView recyclerView) {
        // Failures are ignored. On success the list rows are shown in the RecyclerView passed in.
        repository.videoDetailList(section_id,
                fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<VideoDetailResp>() {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(VideoDetailResp rongHeHaoListResp) {
                        if (view != null) {
                            view.showVideoRows(rongHeHaoListResp.getData().getList_rows(), recyclerView);
                        }
                    }
                });
    }

    //加载街镇
    public void loadStreetTown(String districtId) {
        // The whole response goes to the view, and failures are only logged.
        repository.jieZhenList(districtId, fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<JieZhenResp>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        LogUtils2.log("街镇获取失败code>" + code + "  msg>" + msg);
                    }

                    @Override
                    public void onSuccess(JieZhenResp jieZhenResp) {
                        if (view != null) {
                            view.showStreetTowns(jieZhenResp);
                        }
                    }
                });
    }

    //加载更多专题
    public void loadMoreTopics(int page, int sectionId) {
        // The page is logged before anything else.
        StringHelper.printLog("page>", page);
        view.finishLoadMore();
        // Topics are paged by categoryId. With no category set, the call ends after
        // finishLoadMore.
        if (TextUtils.isEmpty(categoryId))
            return;
        repository.homeMainList(page,
                Integer.parseInt(categoryId),
                fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<HomeMainResp>() {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(HomeMainResp homeMainResp) {
                        if (view != null) {
                            view.appendTopics(homeMainResp.getData().getList_rows());
                        }
                    }
                });
    }

    //加载天气
    public void loadWeather(String cityCode, View llHeader) {
        // llHeader is passed through so the view can show the weather in that header.
        repository.weather(cityCode,
                fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<WeatherResp>() {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(WeatherResp weather) {
                        if (view != null) {
                            view.showWeather(weather, llHeader);
                        }
                    }
                });
    }

    //加载服务
    public void loadServices() {
        // No section or page is used. The list from the response goes straight to showServices.
        repository.serviceList(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<ServiceResp>() {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(ServiceResp homeMainResp) {
                        if (view != null) {
                            view.showServices(homeMainResp.getData().getList());
                        }
                    }
                });
    }

    /**
     * Sends an action for the given id and ignores both success and failure, so the view is not
     * told the outcome.
     */
    public void sendRongHeHaoAction(String ronghehaoId) {
        repository.rongHeHaoAction(ronghehaoId, fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<BaseResp>() {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(BaseResp liveListResp) {

                    }
                });
    }

    /**
     * Calendar.MONTH counts from 0, which matches the array index: January gives "JAN" and
     * September gives "SEPT". The trailing comma in the initializer still leaves 12 elements. The
     * month follows the default time zone used by Calendar.getInstance().
     */
    public String getMonthAbbr() {
        String[] months = {"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEPT", "OCT", "NOV", "DEC",};
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        String monthDesc = months[calendar.get(Calendar.MONTH)];
        return monthDesc;
    }

    /**
     * Returns the day as a plain number with no zero padding, for example "5". It uses the default
     * time zone.
     */
    public String getDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        String dayDesc = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        return dayDesc;
    }

    /**
     * Nothing is released here. Request cleanup depends on each call being bound to DESTROY_VIEW.
     */
    @Override
    public void onDestroy() {

    }
}

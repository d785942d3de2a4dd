/*
 * Builds a configurable news home page from server-described sections. The presenter loads a menu
 * page and calls back one NewsView method per section. Each add method inflates a view, wires its
 * clicks and appends it to binding.newsViewsLayout, so sections appear in the order the presenter
 * calls them. Many add methods pass a RecyclerView back to the presenter, which later fills it
 * through a matching show method. The bottom list in binding.newsRecyclerview is backed by
 * newsList, which grows on load-more. EventBus messages drive background color changes, topic
 * redraws and live-player stop or restart.
 */
package com.android.whedu.mvvm.page.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.gx.city.HomeAdapter;
import cn.gx.city.HomeNewsAdapter;
import cn.gx.city.NewsItemAdapter;
import cn.gx.city.ArticleAdapter;
import cn.gx.city.QuickEntranceAdapter;
import cn.gx.city.ActivityBarAdapter;
import cn.gx.city.EventBus;
import cn.gx.city.LiveListAdapter;
import cn.gx.city.ImageLoaderHelper;
import cn.gx.city.LiveRowAdapter;
import cn.gx.city.ImageLoader;
import cn.gx.city.BaseFragment;
import androidx.recyclerview.widget.PagerSnapHelper;
import cn.gx.city.RequiresApi;
import cn.gx.city.ItemDecorations;
import cn.gx.city.EmergencyNewsAdapter;
import cn.gx.city.RongHeHaoRowAdapter;
import cn.gx.city.LabelItemAdapter;
import cn.gx.city.StringHelper;
import cn.gx.city.CubeAdapter;
import cn.gx.city.LabelAdapter;
import cn.gx.city.HeadlineAdapter;
import cn.gx.city.SmallVideoAdapter;
import cn.gx.city.RongHeHaoRecommendAdapter;
import cn.gx.city.TopBannerAdapter;
import cn.gx.city.VideoFeedAdapter;
import cn.gx.city.NewsView;
import cn.gx.city.Subscribe;
import cn.gx.city.VideoCubeAdapter;
import cn.gx.city.HomeSectionPresenter;
import cn.gx.city.LogUtils2;
import cn.gx.city.FirstMainAdapter;
import cn.gx.city.TabSwitchEvent;
import cn.gx.city.EventDispatcher;
import cn.gx.city.SectionListAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import cn.gx.city.WxShareHelper;
import cn.gx.city.TopicRowAdapter;
import cn.gx.city.HomeNewsAdapter2;
import cn.gx.city.BaseQuickAdapter;
import cn.gx.city.BannerAdapter;
import cn.gx.city.CircleAdapter;
import cn.gx.city.BaseViewHolder;
import cn.gx.city.ActivityLauncher;
import cn.gx.city.MenuAdapter;
import cn.gx.city.LiveAdapter;
import cn.gx.city.TextLinkAdapter;

import com.android.whedu.R;
import com.android.whedu.data.event.ChangeNewsBgEvent;
import com.android.whedu.data.event.HomePageChangeEvent;
import com.android.whedu.data.event.StopLiveEvent;
import com.android.whedu.data.event.ZhuanTiEvent;
import com.android.whedu.databinding.NewsBinding;
import com.android.whedu.mvvm.page.main.activity.StreetChooseActivity;
import com.android.whedu.mvvm.page.ronghehao.activity.RongHeHaoListActivity;
import com.android.whedu.mvvm.page.video.VideoDetailActivity;
import com.android.whedu.mvvm.page.web.WebActivity;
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
import com.android.whedu.widget.ControlPanelUtils;
import com.android.whedu.widget.ControlPanelVideoWinUtils;
import com.android.whedu.widget.UpRollView;
import com.android.whedu.widget.tablayout.LiveTabLayout;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.VideoView;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Hosts the presenter and the generated NewsBinding through BaseFragment. It implements NewsView,
 * so every public callback here can be invoked by HomeSectionPresenter after it receives network
 * data.
 */
public class NewsFragment extends BaseFragment<HomeSectionPresenter, NewsBinding> implements NewsView {
    /**
     * Bundle key for the section type. newInstance writes it and restoreArguments reads it back
     * into presenter.pageInfo.page, so both sides must use the same key.
     */
    private static final String KEY_PAGE = "page";
    /**
     * Bundle key for the page id that restoreArguments puts into presenter.pageInfo.pageId;
     * onResume only auto-refreshes once that value is non-null.
     */
    private static final String KEY_PAGE_ID = "page_id";
    /**
     * Adapter of the last home-rows grid built by showHomeRows. appendHomeRows adds to it, so
     * showHomeRows must run first or appendHomeRows has no adapter to add to.
     */
    public RongHeHaoRecommendAdapter feedAdapter;
    /**
     * Adapter of the most recent topic section; addTopicSection replaces it each time, and a
     * ZhuanTiEvent redraws only this one.
     */
    public SectionListAdapter topicAdapter;
    /**
     * Adapter of the bottom binding.newsRecyclerview, sharing newsList by reference. addHotNews or
     * addHeadlineSection creates it, or appendNewsList and appendArticles create it lazily, and
     * the creator decides which open method handles item clicks.
     */
    private HomeNewsAdapter2 listAdapter;
    /**
     * Adapter for the waterfall video grid, created in showVideoFeed; appendNewsList with type
     * "video" adds items to it, so that grid must exist before such a page arrives.
     */
    private VideoFeedAdapter videoAdapter;
    private HomeAdapter extraHelper;
    private Disposable extraHelper2;
    /**
     * Backing list of the bottom news list. It is mutated in place and then the adapter is
     * notified, because HomeNewsAdapter2 holds this same list rather than a copy made here.
     */
    private final List<TouTiaoListResp.DataBean> newsList = new ArrayList<>();
    /**
     * Accumulates every waterfall video item received; clearData empties it when a video adapter
     * exists.
     */
    private final List<TouTiaoListResp.DataBean> videoList = new ArrayList<>();
    private boolean isReady = false;
    private int loadCount = 2;
    private int currentIndex = 0;
    /**
     * Background color of each top-banner slide, index-aligned with banner positions. An empty
     * list means no top banner, and the scroll listener then posts no color events.
     */
    private final List<String> backgroundColors = new ArrayList<>();
    /**
     * Last page selected in the top banner, used to index backgroundColors.
     */
    private int currentBannerPosition = 0;
    /**
     * True while the page scroll offset is at most 150 px; banner page changes only matter for
     * color while this is true.
     */
    private boolean isScrollAtTop = true;
    /**
     * Name of the chosen street, stored from showServicesSetup and used only in the weather log
     * line.
     */
    private String streetName = "";
    /**
     * Volume bar, stop button and play button of the live-TV section; addRongHeHaoVideo sets them,
     * and showLiveTv uses stopButton, so that section must be added before showLiveTv runs.
     */
    private SeekBar volumeSeekBar;
    private TextView stopButton;
    private TextView playButton;
    /**
     * Player of the small live window from addVideoWindow; the page scroll listener pauses it.
     */
    private VideoView videoWinPlayer;
    /**
     * Last video view found by VideoScrollListener; a StopLiveEvent of type 0 pauses it.
     */
    private VideoView currentVideo;
    /**
     * Stream URL of the selected live-TV channel, reused to restart playback from the stop button
     * and from a StopLiveEvent of type 1.
     */
    private String currentUrl = "";
    /**
     * Live-TV player view from addRongHeHaoVideo; a non-null value tells StopLiveEvent handling
     * that a live section exists.
     */
    private VideoView detailVideoView;
    private RelativeLayout touPingLayout;
    /**
     * Counts channel taps in the live-TV grid. While it is 0 showLiveTv only prepares the first
     * stream; after a tap the rebuilt view starts playing at once.
     */
    private int playCount = 0;
    /**
     * Runnable of the emergency-news scroll kept in a field so stopAutoScroll can remove it from
     * handler if it has not run yet.
     */
    public Runnable scrollRunnable;
    public Handler handler = new Handler();

    /**
     * Packs the page id, section type, title and target URL into arguments so they survive
     * fragment recreation; restoreArguments copies them into presenter.pageInfo. For example
     * newInstance(12, 3, "A", "") gives page_id 12 and page 3.
     */
    public static NewsFragment newInstance(int pageId, int sectionType, String title, String targetUrl) {
        Bundle args = new Bundle();
        args.putInt(KEY_PAGE_ID, pageId);
        args.putInt(KEY_PAGE, sectionType);
        args.putString("_title", title);
        args.putString("_target", targetUrl);
        LogUtils2.log("pageId>" + pageId +
                "  page>" + sectionType +
                "   name>" + title +
                "   target>" + targetUrl);
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 将列表向下滚动一次
    private void startAutoScroll(RecyclerView recyclerView) {
        // Posts the runnable once; it scrolls down 50 px a single time and does not repost itself,
        // so the list moves one step rather than looping. A second call replaces the field,
        // leaving only the newest runnable removable.
        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollBy(0, 50);
            }
        };
        handler.post(scrollRunnable);
    }

    /**
     * Scrolls the list 5 px every 50 ms, bouncing between bottom and top. It uses its own local
     * Handler, not the field, so stopAutoScroll does not cancel this loop.
     */
    private void startPingPongScroll(RecyclerView recyclerView) {
        Handler handler = new Handler();
        Runnable scrollRunnable = new Runnable() {
            int step = 5; // 每次移动像素
            boolean reverse = false; // 是否反向滚动

            @Override
            public void run() {
                // 执行滚动
                if (!reverse) {
                    recyclerView.smoothScrollBy(0, step);
                } else {
                    recyclerView.smoothScrollBy(0, -step);
                }

                // 判断是否已经滚到底
                if (!recyclerView.canScrollVertically(1)) {
                    reverse = true; // 到达底部，改为向上
                }

                // 判断是否已经回到顶部
                else if (!recyclerView.canScrollVertically(-1)) {
                    reverse = false; // 到达顶部，改为向下
                }

                // 继续调度
                handler.postDelayed(this, 50); // 每50ms滚动一次
            }
        };

        // 启动滚动
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(scrollRunnable, 50);
            }
        });
    }

    /**
     * Opens a bottom-list item in the web page. The flag is true when the URL lacks the fixed H5
     * prefix. The last argument is the title when the id is 0, else the id as text, e.g. id 42
     * gives "42" and id 0 with title "A" gives "A".
     */
    private void openNewsItemWithTitle(int position) {
        WebActivity.launchWithInfoId(
                getContext(),
                newsList.get(position).getApp_target_url(),
                !newsList.get(position).getApp_target_url().contains("https://h5.portal.example/"),
                true,
                newsList.get(position).getId() == 0 ? newsList.get(position).getTitle() : "" + newsList.get(position).getId()
        );
    }

    /**
     * Items carrying a video open the video detail screen with the id as a string and show type 1;
     * others open their target URL, with the flag true only when the URL lacks the fixed H5
     * prefix.
     */
    private void openNewsItem(int position) {
        if (newsList.get(position).getVideo() != null) {
            Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
            intent.putExtra("video_id", String.valueOf(newsList.get(position).getId()));
            intent.putExtra("video_show_type", 1);
            getActivity().startActivity(intent);
        } else {
            WebActivity.launchComplete(
                    getContext(),
                    newsList.get(position).getApp_target_url(),
                    !newsList.get(position).getApp_target_url().contains("https://h5.portal.example/"),
                    true
            );
        }
    }

    private void openNewsWeb(int position) {
        WebActivity.launchComplete(
                getContext(),
                newsList.get(position).getApp_target_url(),
                !newsList.get(position).getApp_target_url().contains("https://h5.portal.example/"),
                true
        );
    }

    /**
     * Empty target URLs are ignored silently. Otherwise the page opens with the flag false,
     * labelled by title when the id is 0 and by id text otherwise.
     */
    private void openTopicItem(List<TouTiaoListResp.DataBean> list, int position) {
        if (TextUtils.isEmpty(list.get(position).getApp_target_url())) {
            return;
        }
        WebActivity.launchWithInfoId(
                getContext(),
                list.get(position).getApp_target_url(),
                false,
                true,
                list.get(position).getId() == 0 ? list.get(position).getTitle() : "" + list.get(position).getId()
        );
    }

    /**
     * Same routing as openTopicItem, used by the articles section so each list keeps its own
     * handler.
     */
    private void openArticleItem(List<TouTiaoListResp.DataBean> list, int position) {
        if (TextUtils.isEmpty(list.get(position).getApp_target_url())) {
            return;
        }
        WebActivity.launchWithInfoId(
                getContext(),
                list.get(position).getApp_target_url(),
                false,
                true,
                list.get(position).getId() == 0 ? list.get(position).getTitle() : "" + list.get(position).getId()
        );
    }

    /**
     * Same routing as openTopicItem, used for the locally built "新闻列表" items in
     * addNewsListSection.
     */
    private void openFeedItem(List<TouTiaoListResp.DataBean> list, int position) {
        if (TextUtils.isEmpty(list.get(position).getApp_target_url())) {
            return;
        }
        WebActivity.launchWithInfoId(
                getContext(),
                list.get(position).getApp_target_url(),
                false,
                true,
                list.get(position).getId() == 0 ? list.get(position).getTitle() : "" + list.get(position).getId()
        );
    }

    /**
     * Reads from newsList, so the position must be an index in the bottom list, not in the section
     * that was tapped.
     */
    private void openGridItem(int position) {
        WebActivity.launchComplete(
                getContext(),
                newsList.get(position).getApp_target_url(),
                !newsList.get(position).getApp_target_url().contains("https://h5.portal.example/"),
                true
        );
    }

    /**
     * Opens a section_list entry of the given section object; the flag depends on whether its URL
     * contains the fixed H5 prefix.
     */
    private void openSwitchItem(MenuPageResp.DataBean.ObjectsBean entity, int position) {
        WebActivity.launchComplete(
                getContext(),
                entity.getSection_list().get(position).getApp_target_url(),
                !entity.getSection_list().get(position).getApp_target_url().contains("https://h5.portal.example/"),
                true
        );
    }

    /**
     * Logs the tapped entry as JSON, skips empty URLs, and passes infoid as text even when it is
     * 0, unlike the title fallback used elsewhere.
     */
    private void openSectionItem(MenuPageResp.DataBean.ObjectsBean entity, int position) {
        LogUtils2.log("?????" + new Gson().toJson(entity.getSection_list().get(position)));
        if (TextUtils.isEmpty(entity.getSection_list().get(position).getApp_target_url())) {
            return;
        }
        WebActivity.launchWithInfoId(
                getContext(),
                entity.getSection_list().get(position).getApp_target_url(),
                !entity.getSection_list().get(position).getApp_target_url().contains("https://h5.portal.example/"),
                true,
                "" + entity.getSection_list().get(position).getInfoid()
        );
    }

    /**
     * Opens the entry's URL with the flag fixed to true, whatever prefix the URL has.
     */
    private void openSectionWeb(MenuPageResp.DataBean.ObjectsBean entity, int position) {
        WebActivity.launchComplete(
                getContext(),
                entity.getSection_list().get(position).getApp_target_url(),
                true,
                true
        );
    }

    /**
     * Rows whose info carries a video open the video detail screen using infoid rather than id;
     * rows without info, or with info but no video, open the target URL as a web page.
     */
    private void openHomeRowItem(List<HomeMainResp.DataBean.ListRowsBean> listRowsBeans, int position) {
        if (listRowsBeans.get(position).getInfo() != null) {
            if (listRowsBeans.get(position).getInfo().getVideo() != null) {
                Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
                intent.putExtra("video_id", String.valueOf(listRowsBeans.get(position).getInfoid()));
                intent.putExtra("video_show_type", 1);
                getActivity().startActivity(intent);
            } else {
                WebActivity.launchComplete(
                        getContext(),
                        listRowsBeans.get(position).getApp_target_url(),
                        false,
                        true
                );
            }
        } else {
            WebActivity.launchComplete(
                    getContext(),
                    listRowsBeans.get(position).getApp_target_url(),
                    false,
                    true
            );
        }
    }

    /**
     * Starts the street picker through ActivityLauncher rather than the fragment, so no result is
     * returned here.
     */
    private void openStreetChoose(View view) {
        Intent intent = new Intent(getContext(), StreetChooseActivity.class);
        ActivityLauncher.launch(intent);
    }

    /**
     * Opens the rong-he-hao page first, then asks the presenter to send an action carrying that
     * item's ronghehao_id.
     */
    private void openRongHeHaoItem(List<RongHeHaoListResp.DataBean.ListRowsBean> listRowsBeans, int position) {
        WebActivity.launchSimple(
                getContext(),
                listRowsBeans.get(position).getApp_target_url(),
                false,
                true,
                true
        );
        presenter.sendRongHeHaoAction("" + listRowsBeans.get(position).getRonghehao_id());
    }

    private void openRongHeHaoList(View view) {
        Intent intent = new Intent(getContext(), RongHeHaoListActivity.class);
        ActivityLauncher.launch(intent);
    }

    private void openRongHeHaoMore(View view) {
        Intent intent = new Intent(getContext(), RongHeHaoListActivity.class);
        ActivityLauncher.launch(intent);
    }

    private void openRongHeHaoEntry(List<RongHeHaoListResp.DataBean.ListRowsBean> listRowsBeans, int position) {
        WebActivity.launchSimple(
                getContext(),
                listRowsBeans.get(position).getApp_target_url(),
                false,
                true,
                true
        );
        presenter.sendRongHeHaoAction("" + listRowsBeans.get(position).getRonghehao_id());
    }

    /**
     * Opens the section's more-content URL as given, with no prefixing for relative paths.
     */
    private void openMoreContent(MenuPageResp.DataBean.ObjectsBean entity, View view) {
        String str = entity.getApp_more_content_url();
        WebActivity.launchComplete(
                getContext(),
                str,
                false,
                true
        );
    }

    private void openMoreUrl(MenuPageResp.DataBean.ObjectsBean entity, View view) {
        WebActivity.launchComplete(
                getContext(),
                entity.getApp_more_content_url(),
                false,
                true
        );
    }

    private void openVideoMore(MenuPageResp.DataBean.ObjectsBean entity, View view) {
        WebActivity.launchComplete(
                getContext(),
                entity.getApp_more_content_url(),
                false,
                true
        );
    }

    /**
     * The presenter receives both the fragment and the binding so it can drive views directly,
     * then attachView registers this NewsView for callbacks.
     */
    @Override
    public void initPresenter() {
        presenter = new HomeSectionPresenter(this, binding);
        presenter.attachView(this);
    }

    /**
     * Sets up the bottom news list, hands refresh and load-more to the presenter's listener, and
     * watches page scroll for background color and the small video window.
     */
    @Override
    @RequiresApi(api = 23)
    public void initView() {
        binding.newsRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.newsSmartRefreshLayout.setOnRefreshLoadMoreListener(presenter.createRefreshListener());
        binding.newsSmartRefreshLayoutHeader.setAccentColor(-16777216);
        binding.newScrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Without a top banner the listener returns at once, so no color event is posted
                // and the small window player is not paused either.
                if (backgroundColors.size() == 0) {
                    return;
                }
                // Past 150 px the page counts as scrolled away. For scrollY 200 it posts "#026DF8"
                // tagged with this page's number so only the matching page reacts; at scrollY 100
                // it posts "#ffffff".
                if (scrollY > 150) {
                    isScrollAtTop = false;
                    EventBus.getDefault().post(new ChangeNewsBgEvent("#026DF8", presenter.pageInfo.page));
                } else {
                    isScrollAtTop = true;
                    // When the stored banner position is beyond the color list size, no white
                    // event is posted for this scroll.
                    if (backgroundColors.size() < currentBannerPosition) {
                        return;
                    }
                    EventBus.getDefault().post(new ChangeNewsBgEvent("#ffffff", presenter.pageInfo.page));
                }
                //滚动中关闭小窗口视频播放
                if (videoWinPlayer != null) {
                    videoWinPlayer.pause();
                }
            }
        });
    }

    /**
     * Applies the chosen street: its id becomes the page id, page resets to 1, the menu page for
     * that id is requested, and the bottom list and refresh listener are set up again.
     */
    @Override
    public void showServicesSetup(JieZhenResp entity) {
        LogUtils2.log("街镇>>" + new Gson().toJson(entity));
        presenter.pageInfo.pageId.setValue(entity.getData().getId());
        streetName = entity.getData().getName();
        presenter.pageInfo.page = 1;
        presenter.loadMenuPage(entity.getData().getId());
        binding.newsRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.newsSmartRefreshLayout.setOnRefreshLoadMoreListener(presenter.createRefreshListener());
        binding.newsSmartRefreshLayoutHeader.setAccentColor(-16777216);
    }

    /**
     * Adds a row whose tap opens the street picker; the section object itself is not read.
     */
    @Override
    public void addChangeStreet(MenuPageResp.DataBean.ObjectsBean obj) {
        LogUtils2.log("切换街镇组件");
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_change_street, null);
        LinearLayout llChange = view.findViewById(R.id.ll_change);
        llChange.setOnClickListener(v -> openStreetChoose(v));
        binding.newsViewsLayout.addView(view);
    }

    @Override
    public void registerBus() {
        super.registerBus();
        // Subscribes this fragment to EventBus so the onMessage methods run; onDestroyView
        // unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * Empties each list only if its adapter exists, then notifies that adapter so the views match
     * the now-empty lists.
     */
    @Override
    public void clearData() {
        if (listAdapter != null) {
            newsList.clear();
            listAdapter.notifyDataSetChanged();
        }
        if (videoAdapter != null) {
            videoList.clear();
            videoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills a live section built by addRollVideoSection. "直播列表" gives a horizontal row with
     * clicks, "直播" a vertical list without clicks, and any other title leaves the RecyclerView
     * untouched. Decorations are added on each call, so reusing a view stacks spacing.
     */
    @Override
    public void showLiveList(List<LiveListResp.DataBean> entities, RecyclerView recyclerView, String modelTitle) {
        LogUtils2.log("直播列表>" + new Gson().toJson(entities));
        if (modelTitle.equals("直播列表")) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.addItemDecoration(new ItemDecorations.HorizontalSpaceDecoration(0, 7));
            BaseQuickAdapter<LiveListResp.DataBean, BaseViewHolder> mAdapter = new LiveRowAdapter();
            recyclerView.setAdapter(mAdapter);
            mAdapter.setNewData(entities);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.ll) {
                        // Without a link URL the target URL gets showShareBtn=1 appended: "a?b=1"
                        // becomes "a?b=1&showShareBtn=1" and "a" becomes "a?showShareBtn=1". A
                        // non-empty link URL is opened unchanged.
                        if (TextUtils.isEmpty(entities.get(position).getLinkurl())) {
                            String url = entities.get(position).getApp_target_url();
                            String str = "";
                            if (url.contains("?")) {
                                str = url + "&showShareBtn=1";
                            } else {
                                str = url + "?showShareBtn=1";
                            }
                            WebActivity.launchComplete(
                                    getContext(),
                                    str,
                                    true,
                                    true
                            );
                        } else {
                            WebActivity.launchComplete(
                                    getContext(),
                                    entities.get(position).getLinkurl(),
                                    true,
                                    true
                            );
                        }
                    }
                }
            });
        } else if (modelTitle.equals("直播")) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.addItemDecoration(new ItemDecorations.VerticalSpaceDecoration(0, 7));
            BaseQuickAdapter<LiveListResp.DataBean, BaseViewHolder> mAdapter = new LiveListAdapter();
            recyclerView.setAdapter(mAdapter);
            mAdapter.setNewData(entities);
        }
    }

    @Override
    public void clearSections() {
        // Removes every section view before a rebuild and ends the refresh animation.
        binding.newsViewsLayout.removeAllViews();
        binding.newsSmartRefreshLayout.finishRefresh();
    }

    /**
     * Binds the live-TV player and channel grid for the channel at currentIndex, which persists
     * across calls. A tap sets the new index and asks the presenter to reload, which calls this
     * method again and rebuilds the grid and adapter.
     */
    @RequiresApi(api = 23)
    @Override
    public void showLiveTv(ImageView ivLive, List<LiveRongHeHaoListResp.DataBean> listRows, VideoView player, RecyclerView recyclerView, LiveTabLayout levelTab, ViewPager viewPager) {
        // currentIndex must be a valid index in listRows; it is not reset when a new list arrives.
        currentUrl = listRows.get(currentIndex).getUrl();
        LogUtils2.log("电视直播url>" + new Gson().toJson(listRows));
        ControlPanelUtils mControlPanel = new ControlPanelUtils(getContext());
        player.setControlPanel(mControlPanel);
        player.setUp(listRows.get(currentIndex).getUrl());
        // Channels with isType 0 play muted and the control panel's mute box is checked to match;
        // other values play with sound.
        if (listRows.get(currentIndex).getIsType() == 0) {
            MediaPlayerManager.instance().setMute(true);
        } else {
            MediaPlayerManager.instance().setMute(false);
        }

        mControlPanel.setMuteChecked(listRows.get(currentIndex).getIsType() == 0);
        // On the first build playCount is 0, so the stream is prepared but not started; after any
        // channel tap the rebuilt player starts at once.
        if (playCount > 0) {
            player.start();
        }

        // Only isType 1 shows the cover image, loaded from the channel's images; other types hide
        // it.
        if (listRows.get(currentIndex).getIsType() == 1) {
            ivLive.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(getContext(), ivLive, listRows.get(currentIndex).getImages());
        } else {
            ivLive.setVisibility(View.GONE);
        }

        // Five channels per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));

        LiveAdapter hallListAdapter = new LiveAdapter();
        recyclerView.setAdapter(hallListAdapter);

        hallListAdapter.setNewData(listRows);
        hallListAdapter.setSelectedPosition(currentIndex);
        // Order matters: the index and URL are stored before loadLiveRongHeHao so the callback
        // rebuilds with the tapped channel selected.
        hallListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll) {
                    playCount++;
                    currentIndex = position;
                    hallListAdapter.setSelectedPosition(position);
                    currentUrl = listRows.get(position).getUrl();
                    presenter.loadLiveRongHeHao(ivLive, player, recyclerView, levelTab, viewPager);
                }
            }
        });
        // stopButton comes from addRongHeHaoVideo. Pressing it re-prepares currentUrl, starts
        // playback and hides the casting layout.
        stopButton.setOnClickListener(v -> {
            if (player != null) {
                player.setUp(currentUrl);
                player.start();
            }
            hideScreenLayout();
        });
    }

    /**
     * Adds a network-live list. Its more button posts a TabSwitchEvent with 3 instead of opening a
     * URL, and item taps open the item URL tagged with the source "网络直播".
     */
    @Override
    public void addNetLive(MenuPageResp.DataBean.ObjectsBean entity) {
        LogUtils2.log("网络直播>" + new Gson().toJson(entity));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_first_main, null);
        LinearLayout lin = view.findViewById(R.id.ll);
        ImageLoaderHelper.applyLayoutStyle(getActivity(), lin);
        RecyclerView mRecyclerView = view.findViewById(R.id.home_item_first_main_recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        TextView tv_name = view.findViewById(R.id.tv_name);
        LinearLayout ll_more = view.findViewById(R.id.ll_more);
        ll_more.setVisibility(View.VISIBLE);
        ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventDispatcher.getInstance().post(new TabSwitchEvent<>(3));
            }
        });
        tv_name.setText(entity.getName());
        FirstMainAdapter mAdapter = new FirstMainAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(entity.getSection_list());
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll) {
                    // Items without a URL are ignored; the label is the title when infoid is 0 and
                    // the infoid as text otherwise.
                    if (TextUtils.isEmpty(mAdapter.getData().get(position).getUrl())) {
                        return;
                    }
                    WebActivity.launchWithInfoIdFrom(
                            getActivity(),
                            mAdapter.getData().get(position).getUrl(),
                            true,
                            true,
                            mAdapter.getData().get(position).getInfoid() == 0 ? mAdapter.getData().get(position).getTitle() : "" +
                                    mAdapter.getData().get(position).getInfoid(),
                            "网络直播"
                    );
                }
            }
        });
        binding.newsViewsLayout.addView(view);
    }

    /**
     * Builds a two-pane picker: labels in a vertical list, items of the selected label in a
     * two-column grid filled later through refreshLabelItems.
     */
    @Override
    public void showRongHeHaoLabels(List<RongHeHaoLabelListResp.DataBean.ListRowsBean> data) {
        LogUtils2.log("融合号分类>" + new Gson().toJson(data));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_first_ronghehao_label, null);
        RecyclerView rvLabelList = view.findViewById(R.id.rv_labelList);
        RecyclerView rvItemList = view.findViewById(R.id.rv_item_list);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        rvLabelList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItemList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        LabelAdapter labelAdapter = new LabelAdapter();
        LabelItemAdapter labelItemAdapter = new LabelItemAdapter();
        rvLabelList.setAdapter(labelAdapter);
        rvItemList.setAdapter(labelItemAdapter);
        labelAdapter.setNewData(data);
        // With at least one label the first is selected and its items requested at once; an empty
        // list leaves the title and grid blank.
        if (data.size() > 0) {
            presenter.loadRongHeHaoLabels("" + data.get(0).getId(), rvItemList, labelItemAdapter);
            labelAdapter.setSelectedPosition(0);
            tvTitle.setText(data.get(0).getName());
        }
        labelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap moves the selection, reloads the grid for that label's id and updates the
                // title.
                if (view.getId() == R.id.ll) {
                    labelAdapter.setSelectedPosition(position);
                    presenter.loadRongHeHaoLabels("" + data.get(position).getId(), rvItemList, labelItemAdapter);
                    tvTitle.setText(data.get(position).getName());
                }
            }
        });
        binding.newsViewsLayout.addView(view);
    }

    /**
     * Appends to the grid created by showHomeRows and redraws it fully.
     */
    @Override
    public void appendHomeRows(List<HomeMainResp.DataBean.ListRowsBean> list) {
        feedAdapter.addData(list);
        feedAdapter.notifyDataSetChanged();
    }

    /**
     * Adds a paged icon menu. Empty sections are skipped, the more controls hide without a URL,
     * and a page indicator appears past eight entries.
     */
    @Override
    public void addMenuSection(MenuPageResp.DataBean.ObjectsBean entity) {
        if (entity.getSection_list().size() == 0) {
            return;
        }
        View view = StringHelper.inflateNewsView(this, R.layout.home_item_menu9, null);
        RecyclerView mRecyclerView = view.findViewById(R.id.item_cube_recyclerview);
        LinearLayout indicatorLayout = view.findViewById(R.id.item_cube_indicator);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_more = view.findViewById(R.id.tv_more);
        ImageView iv_more = view.findViewById(R.id.iv_more);
        if (TextUtils.isEmpty(entity.getApp_more_content_url())) {
            tv_more.setVisibility(View.INVISIBLE);
            iv_more.setVisibility(View.INVISIBLE);
        }
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(entity.getApp_more_content_url())) {
                    return;
                }
                // More URLs not starting with "http" are rebuilt by StringHelper.appendMoreUrl on
                // the fixed H5 prefix; absolute URLs are used as is. The flag is true when the URL
                // lacks that prefix.
                WebActivity.launchComplete(
                        getContext(),
                        !entity.getApp_more_content_url().startsWith("http") ? StringHelper.appendMoreUrl(entity, new StringBuilder("https://h5.portal.example/")) : entity.getApp_more_content_url(),
                        !entity.getApp_more_content_url().contains("https://h5.portal.example/"),
                        true
                );
            }
        });
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(entity.getApp_more_content_url())) {
                    return;
                }
                WebActivity.launchComplete(
                        getContext(),
                        !entity.getApp_more_content_url().startsWith("http") ? StringHelper.appendMoreUrl(entity, new StringBuilder("https://h5.portal.example/")) : entity.getApp_more_content_url(),
                        !entity.getApp_more_content_url().contains("https://h5.portal.example/"),
                        true
                );
            }
        });
        tv_name.setText(entity.getName());
        List<View> indicators = new ArrayList<>();
        // 每页 8 个入口，超过一页时显示分页指示器
        if (entity.getSection_list().size() > 8) {
            indicatorLayout.setVisibility(View.VISIBLE);
            // Ceiling division by 8: 9 entries give (8 / 8) + 1 = 2 dots, 16 give (15 / 8) + 1 =
            // 2, and 17 give 3.
            int pageCount = (entity.getSection_list().size() - 1) / 8 + 1;
            for (int i = 0; i < pageCount; i++) {
                View indicator = LayoutInflater.from(getContext())
                        .inflate(R.layout.home_item_indicator, (ViewGroup) view, false);
                // Only the first dot starts with the selected background; nothing here moves the
                // highlight later.
                if (i == 0) {
                    indicator.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.indicator_selected_bg, null));
                }
                indicatorLayout.addView(indicator);
                indicators.add(indicator);
            }
        } else {
            indicatorLayout.setVisibility(View.GONE);
        }
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        MenuAdapter mAdapter = new MenuAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.replaceData(entity.getSection_list());
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll) {
                    MenuPageResp.DataBean.ObjectsBean.SectionListBean item = mAdapter.getData().get(position);
                    // Entries without a type do nothing. Type "wxapp" opens a mini program with
                    // its app id and path; any other type opens its URL, prefixing relative paths
                    // with the fixed H5 prefix.
                    if (TextUtils.isEmpty(item.getType())) {
                        return;
                    }
                    if (item.getType().equals("wxapp")) {
                        WxShareHelper.getInstance().launchMiniProgram(item.getWx_applet_appid(), item.getWx_applet_path());
                    } else {
                        if (TextUtils.isEmpty(item.getApp_target_url())) {
                            return;
                        }
                        WebActivity.launchComplete(
                                getContext(),
                                item.getApp_target_url().startsWith("http") ? item.getApp_target_url() : "https://h5.portal.example/" + item.getApp_target_url(),
                                !item.getApp_target_url().contains("https://h5.portal.example/"),
                                true
                        );
                    }
                }
            }
        });
        // PagerSnapHelper makes the grid stop on whole item positions after a fling.
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        binding.newsViewsLayout.addView(view);
    }

    @Override
    public void finishRefresh(List<HomeMainResp.DataBean.ListRowsBean> rowsBeanList) {
        binding.newsSmartRefreshLayout.finishRefresh();
        if (listAdapter == null) {
        }
    }

    @Override
    public void finishLoadMore() {
        // Ends the load-more animation of the refresh layout.
        binding.newsSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void addEmptySection(MenuPageResp.DataBean.ObjectsBean entity) {

    }

    /**
     * Adds the quick-entrance layout first, then asks for weather using the section description;
     * showWeather later writes into this same view, so the layout must contain the weather text
     * ids.
     */
    @Override
    public void addBlankSection(MenuPageResp.DataBean.ObjectsBean entity) {
        View view = StringHelper.inflateNewsView(this, R.layout.home_item_quick_entrance, null);
        binding.newsViewsLayout.addView(view);
        presenter.loadWeather(entity.getDescription(), view);
    }

    @Override
    public void addTopicSection(MenuPageResp.DataBean.ObjectsBean entity) {
        LogUtils2.log("首页专题>" + new Gson().toJson(entity));
        // Each topic or activity-bar section overwrites contentType and categoryId on the presenter, so
        // the last one added wins.
        presenter.contentType = "专题";
        presenter.categoryId = "" + entity.getId();
        // Two-column staggered grid of the section's entries; topicAdapter is replaced, so only
        // the newest topic section responds to ZhuanTiEvent.
        View view = StringHelper.inflateNewsView(this, R.layout.home_item_recycle, null);
        RecyclerView mRecyclerView = view.findViewById(R.id.home_item_recycle);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.addItemDecoration(new ItemDecorations.HorizontalSpaceDecoration(5, 5));
        topicAdapter = new SectionListAdapter();
        mRecyclerView.setAdapter(topicAdapter);
        topicAdapter.setSections(entity.getSection_list(), getActivity());
        binding.newsSmartRefreshLayout.finishRefresh();
        binding.newsViewsLayout.addView(view);
    }

    /**
     * Each load-more page of topics becomes a separate new grid appended to newsViewsLayout rather
     * than being added to the existing grid.
     */
    @Override
    public void appendTopics(List<HomeMainResp.DataBean.ListRowsBean> list) {
        LogUtils2.log("上拉加载更多专题>" + new Gson().toJson(list));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_recycle, null);
        RecyclerView mRecyclerView = view.findViewById(R.id.home_item_recycle);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.addItemDecoration(new ItemDecorations.HorizontalSpaceDecoration(5, 5));
        TopicRowAdapter mAdapter = new TopicRowAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setRows(list, getActivity());
        binding.newsSmartRefreshLayout.finishRefresh();
        binding.newsViewsLayout.addView(view);
    }

    /**
     * Binds fetched news to a section's list. The log reads the first element, so an empty list
     * throws before any adapter is set.
     */
    @Override
    public void showNewsFeed(List<TouTiaoListResp.DataBean> list, RecyclerView recyclerView) {
        LogUtils2.log("新的新闻>" + new Gson().toJson(list.get(0)));
        HomeNewsAdapter mAdapter = new HomeNewsAdapter(getContext(), list);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(position -> {
            openTopicItem(list, position);
        });
    }

    /**
     * Shows headline entries; no click handler is attached here.
     */
    @Override
    public void showHeadlines(List<TouTiaoListResp.DataBean> list, RecyclerView recyclerView) {
        LogUtils2.log("头条列表>" + new Gson().toJson(list));
        HeadlineAdapter mAdapter = new HeadlineAdapter(getContext(), list);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Adds only the header to newsViewsLayout; the items go to the separate bottom list, which
     * gets load-more enabled, a new adapter over newsList, and a request for page 1 of this
     * section.
     */
    @Override
    public void addHotNews(MenuPageResp.DataBean.ObjectsBean entity) {
        View view = StringHelper.inflateNewsView(this, R.layout.home_item_hot_news, null);
        TextView hot_news_more = view.findViewById(R.id.hot_news_more);
        hot_news_more.setOnClickListener(v -> openMoreUrl(entity, v));
        binding.newsViewsLayout.addView(view);
        binding.newsSmartRefreshLayout.setEnableLoadMore(true);
        listAdapter = new HomeNewsAdapter2(getContext(), newsList);
        binding.newsRecyclerview.setAdapter(listAdapter);
        listAdapter.setItemClickListener(position -> {
            openGridItem(position);
        });
        presenter.loadNewsPage(1, entity.getId(), "");
    }

    /**
     * Adds a titled vertical list of the section entries, opened through openSectionItem. The more
     * button hides when there is no more URL.
     */
    @Override
    public void addMainSection(MenuPageResp.DataBean.ObjectsBean entity) {
        View view = StringHelper.inflateNewsView(this, R.layout.home_item_first_main, null);
        LinearLayout lin = view.findViewById(R.id.ll);
        ImageLoaderHelper.applyLayoutStyle(getActivity(), lin);
        RecyclerView mRecyclerView = view.findViewById(R.id.home_item_first_main_recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        TextView tv_name = view.findViewById(R.id.tv_name);
        LinearLayout ll_more = view.findViewById(R.id.ll_more);
        if (TextUtils.isEmpty(entity.getApp_more_content_url())) {
            ll_more.setVisibility(View.INVISIBLE);
        }
        ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(entity.getApp_more_content_url())) {
                    return;
                }
                // The page title is read from tv_name when tapped, which by then holds the section
                // name set further down.
                WebActivity.launchWithInfoId(
                        getContext(),
                        !entity.getApp_more_content_url().startsWith("http") ? StringHelper.appendMoreUrl(entity, new StringBuilder("https://h5.portal.example/")) : entity.getApp_more_content_url(),
                        !entity.getApp_more_content_url().contains("https://h5.portal.example/"),
                        true,
                        tv_name.getText().toString()
                );
            }
        });
        tv_name.setText(entity.getName());
        NewsItemAdapter mAdapter = new NewsItemAdapter(getContext(), entity.getSection_list());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(position -> openSectionItem(entity, position));
        binding.newsViewsLayout.addView(view);
    }

    @Override
    public void onLoadMore() {
        // Forwards load-more to the presenter, which chooses the request from its current
        // contentType.
        presenter.loadMore();
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Adds a vertical list of emergency news and nudges it down by one 50 px step through
     * startAutoScroll.
     */
    @Override
    public void addEmergencyNews(MenuPageResp.DataBean.ObjectsBean entity) {
        View view = StringHelper.inflateNewsView(this, R.layout.home_item_emergency_news, null);
        RecyclerView mRecyclerView = view.findViewById(R.id.emergency_news_recyclerview);
        BaseQuickAdapter<MenuPageResp.DataBean.ObjectsBean.SectionListBean, BaseViewHolder> mAdapter = new EmergencyNewsAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.replaceData(entity.getSection_list());
        startAutoScroll(mRecyclerView);
        binding.newsViewsLayout.addView(view);
    }

    /**
     * Stores the live-TV views in fields so showLiveTv, the stop button and StopLiveEvent handling
     * can reach them; the presenter then loads channels and calls showLiveTv.
     */
    @Override
    public void addRongHeHaoVideo(MenuPageResp.DataBean.ObjectsBean entity) {
        View view = StringHelper.inflateNewsView(this, R.layout.home_item_videos_ronghehao, null);
        detailVideoView = view.findViewById(R.id.Video_particulars_play);
        touPingLayout = view.findViewById(R.id.rl_touping);
        volumeSeekBar = view.findViewById(R.id.seek_bar_volume);
        stopButton = view.findViewById(R.id.img_stop);
        playButton = view.findViewById(R.id.img_play);
        ImageView ivLive = view.findViewById(R.id.iv_bg);
        RecyclerView recyclerView = view.findViewById(R.id.rv_ronghehao);
        LiveTabLayout levelTab = view.findViewById(R.id.tab_layout);
        ViewPager viewPager = view.findViewById(R.id.view_pager);
        binding.newsViewsLayout.addView(view);
        presenter.loadLiveRongHeHao(ivLive, detailVideoView, recyclerView, levelTab, viewPager);
    }

    /**
     * Horizontal row of rong-he-hao entries; a tap opens the page and reports the action through
     * openRongHeHaoItem.
     */
    @Override
    public void showRongHeHaoRow(List<RongHeHaoListResp.DataBean.ListRowsBean> list, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new ItemDecorations.HorizontalSpaceDecoration(0, 15));
        RongHeHaoRowAdapter mAdapter = new RongHeHaoRowAdapter(getContext(), list);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(position -> {
            openRongHeHaoItem(list, position);
        });
    }

    /**
     * Fills a list whose layout manager was already set by addGridSection. Posts without a detail
     * URL are ignored on tap.
     */
    @Override
    public void showCirclePosts(List<CircleListResp.listsBean> list, RecyclerView recyclerView) {
        LogUtils2.log("圈子热帖列表>" + new Gson().toJson(list));
        CircleAdapter mAdapter = new CircleAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.replaceData(list);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll) {
                    if (TextUtils.isEmpty(mAdapter.getData().get(position).getDetail_url())) {
                        return;
                    }
                    WebActivity.launchComplete(
                            getContext(),
                            mAdapter.getData().get(position).getDetail_url(),
                            false,
                            true
                    );
                }
            }
        });
    }

    @Override
    public void refreshLabelItems(List<RongHeHaoListResp.DataBean.ListRowsBean> list, RecyclerView rv, LabelItemAdapter mAdapter) {
        LogUtils2.log("融合号分类item>" + new Gson().toJson(list));
        // Replaces the label grid's items with the newly loaded label and redraws.
        mAdapter.setNewData(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showVideoDetail(List<VideoDetailResp.DataBean.ListRowsBean> listlistBeans, RecyclerView recyclerView) {

    }

    /**
     * Adds no view of its own; it ends the refresh, enables load-more and points the bottom list
     * at newsList with web-only clicks before requesting page 1.
     */
    @Override
    public void addHeadlineSection(MenuPageResp.DataBean.ObjectsBean entity) {
        binding.newsSmartRefreshLayout.finishRefresh();
        binding.newsSmartRefreshLayout.setEnableLoadMore(true);
        listAdapter = new HomeNewsAdapter2(getContext(), newsList);
        binding.newsRecyclerview.setAdapter(listAdapter);
        listAdapter.setItemClickListener(position -> {
            openNewsWeb(position);
        });
        presenter.loadNewsPage(1, entity.getId(), "");
    }

    /**
     * Titled recommendation block with a default heading "融合号推荐" when the description is empty;
     * its second more link opens the rong-he-hao list screen and the presenter fills the recycler.
     */
    @Override
    public void addVideoSection(MenuPageResp.DataBean.ObjectsBean entity) {
        View view = StringHelper.inflateNewsView(this, R.layout.home_item_videos, null);
        TextView videos_name = view.findViewById(R.id.videos_name);
        TextView videos_more = view.findViewById(R.id.videos_more);
        RecyclerView recyclerView = view.findViewById(R.id.videos_recyclerView);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_more = view.findViewById(R.id.tv_more);
        ImageView iv_more = view.findViewById(R.id.iv_more);
        if (TextUtils.isEmpty(entity.getApp_more_content_url())) {
            tv_more.setVisibility(View.INVISIBLE);
            iv_more.setVisibility(View.INVISIBLE);
        }
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(entity.getApp_more_content_url())) {
                    return;
                }
                WebActivity.launchComplete(
                        getContext(),
                        !entity.getApp_more_content_url().startsWith("http") ? StringHelper.appendMoreUrl(entity, new StringBuilder("https://h5.portal.example/")) : entity.getApp_more_content_url(),
                        !entity.getApp_more_content_url().contains("https://h5.portal.example/"),
                        true
                );
            }
        });
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(entity.getApp_more_content_url())) {
                    return;
                }
                WebActivity.launchComplete(
                        getContext(),
                        !entity.getApp_more_content_url().startsWith("http") ? StringHelper.appendMoreUrl(entity, new StringBuilder("https://h5.portal.example/")) : entity.getApp_more_content_url(),
                        !entity.getApp_more_content_url().contains("https://h5.portal.example/"),
                        true
                );
            }
        });
        tv_name.setText(entity.getName());
        videos_name.setText(TextUtils.isEmpty(entity.getDescription()) ? "融合号推荐" : entity.getDescription());
        videos_more.setOnClickListener(v -> openRongHeHaoList(v));
        binding.newsViewsLayout.addView(view);
        presenter.loadRongHeHaoRecommend(recyclerView);
    }

    /**
     * Adds a three-column grid and requests page 1 of short videos for this section into it.
     */
    @Override
    public void addShortVideoSection(MenuPageResp.DataBean.ObjectsBean entity) {
        LogUtils2.log("短视频列表>" + new Gson().toJson(entity));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_first_main, null);
        LinearLayout lin = view.findViewById(R.id.ll);
        ImageLoaderHelper.applyLayoutStyle(getActivity(), lin);
        TextView videos_name = view.findViewById(R.id.videos_name);
        TextView videos_more = view.findViewById(R.id.videos_more);
        TextView tv_name = view.findViewById(R.id.tv_name);
        LinearLayout ll_more = view.findViewById(R.id.ll_more);
        if (TextUtils.isEmpty(entity.getApp_more_content_url())) {
            ll_more.setVisibility(View.INVISIBLE);
        }
        ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(entity.getApp_more_content_url())) {
                    return;
                }
                WebActivity.launchWithInfoId(
                        getContext(),
                        !entity.getApp_more_content_url().startsWith("http") ? StringHelper.appendMoreUrl(entity, new StringBuilder("https://h5.portal.example/")) : entity.getApp_more_content_url(),
                        !entity.getApp_more_content_url().contains("https://h5.portal.example/"),
                        true,
                        entity.getName()
                );
            }
        });
        tv_name.setText(entity.getName());
        RecyclerView recyclerView = view.findViewById(R.id.home_item_first_main_recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        presenter.loadShortVideos(1, entity.getId(), recyclerView);
        binding.newsViewsLayout.addView(view);
    }

    /**
     * Article rows open through openHomeRowItem, which sends video rows to the detail screen.
     */
    @Override
    public void showArticles(List<HomeMainResp.DataBean.ListRowsBean> list, RecyclerView recyclerView) {
        LogUtils2.log("稿件>" + new Gson().toJson(list));
        ArticleAdapter mAdapter = new ArticleAdapter(getContext(), list);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(position -> openHomeRowItem(list, position));
    }

    /**
     * Two-column grid of the section entries with a default heading "视频推荐"; taps open the entry
     * URL through openSwitchItem.
     */
    @Override
    public void addVideoRecommendSection(MenuPageResp.DataBean.ObjectsBean entity) {
        View view = StringHelper.inflateNewsView(this, R.layout.home_item_videos, null);
        TextView videos_name = view.findViewById(R.id.videos_name);
        TextView videos_more = view.findViewById(R.id.videos_more);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_more = view.findViewById(R.id.tv_more);
        ImageView iv_more = view.findViewById(R.id.iv_more);
        if (TextUtils.isEmpty(entity.getApp_more_content_url())) {
            tv_more.setVisibility(View.INVISIBLE);
            iv_more.setVisibility(View.INVISIBLE);
        }
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(entity.getApp_more_content_url())) {
                    return;
                }
                WebActivity.launchComplete(
                        getContext(),
                        !entity.getApp_more_content_url().startsWith("http") ? StringHelper.appendMoreUrl(entity, new StringBuilder("https://h5.portal.example/")) : entity.getApp_more_content_url(),
                        !entity.getApp_more_content_url().contains("https://h5.portal.example/"),
                        true
                );
            }
        });
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(entity.getApp_more_content_url())) {
                    return;
                }
                WebActivity.launchComplete(
                        getContext(),
                        !entity.getApp_more_content_url().startsWith("http") ? StringHelper.appendMoreUrl(entity, new StringBuilder("https://h5.portal.example/")) : entity.getApp_more_content_url(),
                        !entity.getApp_more_content_url().contains("https://h5.portal.example/"),
                        true
                );
            }
        });
        tv_name.setText(entity.getName());
        RecyclerView recyclerView = view.findViewById(R.id.videos_recyclerView);
        videos_name.setText(TextUtils.isEmpty(entity.getDescription()) ? "视频推荐" : entity.getDescription());
        videos_more.setOnClickListener(v -> openVideoMore(entity, v));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new ItemDecorations.GridSpaceDecoration(20, 3, 3, 2));
        VideoCubeAdapter mAdapter = new VideoCubeAdapter(getContext(), entity.getSection_list());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(position -> openSwitchItem(entity, position));
        binding.newsViewsLayout.addView(view);
    }

    /**
     * Two-column text links; entries without a URL are ignored and the label is the title when
     * infoid is 0.
     */
    @Override
    public void addTextLinkSection(MenuPageResp.DataBean.ObjectsBean entity) {
        LogUtils2.log("文本外链>" + new Gson().toJson(entity));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_wenben_first_main, null);
        RecyclerView mRecyclerView = view.findViewById(R.id.home_item_first_main_recyclerview);
        TextView tv_name = view.findViewById(R.id.tv_name);
        tv_name.setText(entity.getName());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        TextLinkAdapter mAdapter = new TextLinkAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.replaceData(entity.getSection_list());
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll) {
                    if (TextUtils.isEmpty(mAdapter.getData().get(position).getApp_target_url())) {
                        return;
                    }
                    WebActivity.launchWithInfoId(
                            getContext(),
                            mAdapter.getData().get(position).getApp_target_url(),
                            true,
                            true,
                            mAdapter.getData().get(position).getInfoid() == 0 ? mAdapter.getData().get(position).getTitle() : "" +
                                    mAdapter.getData().get(position).getInfoid()
                    );
                }
            }
        });
        binding.newsViewsLayout.addView(view);
    }

    /**
     * Creates a new feedAdapter each time, so later appendHomeRows calls only reach the grid built
     * by the latest call.
     */
    @Override
    public void showHomeRows(List<HomeMainResp.DataBean.ListRowsBean> list, RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new ItemDecorations.HorizontalSpaceDecoration(0, 6));
        recyclerView.addItemDecoration(new ItemDecorations.VerticalSpaceDecoration(0, 10));
        feedAdapter = new RongHeHaoRecommendAdapter();
        recyclerView.setAdapter(feedAdapter);
        feedAdapter.replaceData(list);
        feedAdapter.notifyDataSetChanged();
    }

    /**
     * Like addTopicSection, it sets the presenter's contentType and categoryId, so whichever of
     * these sections comes last decides what load-more fetches.
     */
    @Override
    public void addActivityBarSection(MenuPageResp.DataBean.ObjectsBean entity) {
        LogUtils2.log("首页活动栏目>" + new Gson().toJson(entity));
        presenter.contentType = "专题";
        presenter.categoryId = "" + entity.getId();
        View view = StringHelper.inflateNewsView(this, R.layout.home_item_huodong_recycle, null);
        RecyclerView recyclerView = view.findViewById(R.id.home_item_recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ActivityBarAdapter mAdapter = new ActivityBarAdapter(entity.getApp_more_content_url());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(entity.getSection_list());
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll) {
                    if (TextUtils.isEmpty(mAdapter.getData().get(position).getApp_target_url())) {
                        return;
                    }
                    // Relative target URLs get the fixed H5 prefix; the source tag "网络直播" is
                    // passed as in addNetLive.
                    WebActivity.launchWithInfoIdFrom(
                            getActivity(),
                            !mAdapter.getData().get(position).getApp_target_url().startsWith("http") ? "https://h5.portal.example/" + mAdapter.getData().get(position).getApp_target_url() : mAdapter.getData().get(position).getApp_target_url(),
                            !mAdapter.getData().get(position).getApp_target_url().contains("https://h5.portal.example/"),
                            true,
                            mAdapter.getData().get(position).getInfoid() == 0 ? mAdapter.getData().get(position).getTitle() : "" +
                                    mAdapter.getData().get(position).getInfoid(),
                            "网络直播"
                    );
                }
            }
        });
        binding.newsSmartRefreshLayout.finishRefresh();
        binding.newsViewsLayout.addView(view);
    }

    /**
     * Adds a vertical list and asks the presenter for this section's news, which arrives later
     * through a show callback.
     */
    @Override
    public void addToutiaoSection(MenuPageResp.DataBean.ObjectsBean entity) {
        View view = StringHelper.inflateNewsView(this, R.layout.home_item_toutiao, null);
        RecyclerView recyclerView = view.findViewById(R.id.videos_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new ItemDecorations.VerticalSpaceDecoration(0, 10));
        presenter.loadSectionNews("" + entity.getId(), recyclerView);
        binding.newsViewsLayout.addView(view);
    }

    /**
     * Adds a two-column staggered grid and requests page 1 of the video stream for it.
     */
    @Override
    public void addVideoGridSection(MenuPageResp.DataBean.ObjectsBean entity) {
        LogUtils2.log("瀑布流视频>" + new Gson().toJson(Integer.valueOf(entity.getId())));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_cube, null);
        RecyclerView mRecyclerView = view.findViewById(R.id.item_cube_recyclerview);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        presenter.loadVideoStream(1, "" + entity.getId(), mRecyclerView);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.newsViewsLayout.addView(view);
    }

    @Override
    public void showVideoFeed(List<TouTiaoListResp.DataBean> list, RecyclerView recyclerView) {
        LogUtils2.log("瀑布流视频数据>" + new Gson().toJson(list));
        // videoList keeps items from earlier calls, so the new adapter is given everything
        // received so far, not only this page.
        videoList.addAll(list);
        videoAdapter = new VideoFeedAdapter();
        videoAdapter.replaceData(videoList);
        recyclerView.setAdapter(videoAdapter);
    }

    /**
     * Builds a rolling headline strip with one inflated row per section entry, rolling every 5000
     * ms. With an empty section list no rows are built and the more icon gets no click handler.
     */
    @Override
    public void addYaowenRoll(MenuPageResp.DataBean.ObjectsBean entity) {
        View view = StringHelper.inflateNewsView(this, R.layout.home_item_yaowen, null);
        String url = entity.getApp_more_content_url();
        UpRollView upRollView = view.findViewById(R.id.UpRollView);
        ImageView iv_more = view.findViewById(R.id.iv_more);
        ArrayList<View> views = new ArrayList<>();
        for (int i = 0; i < entity.getSection_list().size(); i++) {
            View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_home_yaowen, null);
            LinearLayout lin = view2.findViewById(R.id.ll);
            ImageLoaderHelper.applyLayoutStyle(getActivity(), lin);
            TextView textView = view2.findViewById(R.id.tv_title);
            textView.setText(entity.getSection_list().get(i).getTitle());
            String id = "" + entity.getSection_list().get(i).getId();
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    // The entry id is appended with "&", which expects the more URL to already
                    // hold a query, e.g. "x?a=1" with id 7 gives "x?a=1&id=7".
                    WebActivity.launchWithInfoId(
                            getContext(),
                            url + "&id=" + id,
                            true,
                            true,
                            entity.getName()
                    );
                }
            });
            // Set again inside the loop; every pass installs the same handler, so the last one
            // simply stays.
            iv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    WebActivity.launchWithInfoId(
                            getContext(),
                            url,
                            true,
                            true,
                            entity.getName()
                    );
                }
            });
            views.add(view2);
        }
        upRollView.setInterval(5000);
        upRollView.setViews(views);
        upRollView.setOnItemClickListener(new UpRollView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
            }
        });
        binding.newsViewsLayout.addView(view);
    }

    /**
     * Shows the first page of ordinary articles and primes load-more: contentType "普通稿件", pageNum
     * 2 because page 1 is shown here, and the section id to fetch from.
     */
    @Override
    public void addNormalArticles(List<TouTiaoListResp.DataBean> listBeanList, String about_id) {
        LogUtils2.log("普通稿件>" + new Gson().toJson(listBeanList));
        presenter.contentType = "普通稿件";
        presenter.pageNum = 2;
        presenter.newsSectionId = about_id + "";
        View view = StringHelper.inflateNewsView(this, R.layout.home_item_first_main, null);
        view.findViewById(R.id.top).setVisibility(View.GONE);
        LinearLayout lin = view.findViewById(R.id.ll);
        ImageLoaderHelper.applyLayoutStyle(getActivity(), lin);
        RecyclerView mRecyclerView = view.findViewById(R.id.home_item_first_main_recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        HomeNewsAdapter mAdapter = new HomeNewsAdapter(getContext(), listBeanList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(position -> openArticleItem(listBeanList, position));
        binding.newsViewsLayout.addView(view);
    }

    /**
     * Picks the live layout by title and passes the list to the presenter, which calls
     * showLiveList with the same title to choose horizontal or vertical binding.
     */
    @Override
    public void addRollVideoSection(MenuPageResp.DataBean.ObjectsBean entity, String title) {
        View view = null;
        RecyclerView mRecyclerView = null;
        if (title.equals("直播列表")) {
            view = StringHelper.inflateNewsView(this, R.layout.home_item_videos, null);
            TextView videos_name = view.findViewById(R.id.videos_name);
            TextView videos_more = view.findViewById(R.id.videos_more);
            mRecyclerView = view.findViewById(R.id.videos_recyclerView);
            // Default heading "正在直播" when the section has no description.
            videos_name.setText(TextUtils.isEmpty(entity.getDescription()) ? "正在直播" : entity.getDescription());
            videos_more.setOnClickListener(v -> openMoreContent(entity, v));
            TextView tv_name = view.findViewById(R.id.tv_name);
            TextView tv_more = view.findViewById(R.id.tv_more);
            ImageView iv_more = view.findViewById(R.id.iv_more);
            if (TextUtils.isEmpty(entity.getApp_more_content_url())) {
                tv_more.setVisibility(View.INVISIBLE);
                iv_more.setVisibility(View.INVISIBLE);
            }
            tv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(entity.getApp_more_content_url())) {
                        return;
                    }
                    WebActivity.launchComplete(
                            getContext(),
                            !entity.getApp_more_content_url().startsWith("http") ? StringHelper.appendMoreUrl(entity, new StringBuilder("https://h5.portal.example/")) : entity.getApp_more_content_url(),
                            !entity.getApp_more_content_url().contains("https://h5.portal.example/"),
                            true
                    );
                }
            });
            iv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(entity.getApp_more_content_url())) {
                        return;
                    }
                    WebActivity.launchComplete(
                            getContext(),
                            !entity.getApp_more_content_url().startsWith("http") ? StringHelper.appendMoreUrl(entity, new StringBuilder("https://h5.portal.example/")) : entity.getApp_more_content_url(),
                            !entity.getApp_more_content_url().contains("https://h5.portal.example/"),
                            true
                    );
                }
            });
            tv_name.setText(entity.getName());
        } else if (title.equals("直播")) {
            view = StringHelper.inflateNewsView(this, R.layout.home_item_videos2, null);
            mRecyclerView = view.findViewById(R.id.videos_recyclerView);
        }
        binding.newsViewsLayout.addView(view);
        presenter.loadLiveList(mRecyclerView, title);
    }

    /**
     * Empty sections are skipped. The span count equals the number of entries, so all of them
     * share one row, e.g. 4 entries give 4 columns.
     */
    @Override
    public void addCubeSection(MenuPageResp.DataBean.ObjectsBean entity) {
        if (entity.getSection_list().size() == 0) {
            return;
        }
        LogUtils2.log("魔方>" + new Gson().toJson(entity));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_cube, null);
        RecyclerView mRecyclerView = view.findViewById(R.id.item_cube_recyclerview);
        int count = entity.getSection_list().size();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), count);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new ItemDecorations.HorizontalSpaceDecoration(0, 6));
        BaseQuickAdapter<MenuPageResp.DataBean.ObjectsBean.SectionListBean, BaseViewHolder> mAdapter = new CubeAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(entity.getSection_list());
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapters, View view, int position) {
                // Entries with empty type do nothing; "wxapp" opens a mini program and others open
                // their URL with the flag false.
                MenuPageResp.DataBean.ObjectsBean.SectionListBean item = mAdapter.getData().get(position);
                if (view.getId() == R.id.ll) {
                    if (TextUtils.isEmpty(item.getType())) {
                        return;
                    }
                    if (item.getType().equals("wxapp")) {
                        WxShareHelper.getInstance().launchMiniProgram(item.getWx_applet_appid(), item.getWx_applet_path());
                    } else {
                        if (TextUtils.isEmpty(item.getApp_target_url())) {
                            return;
                        }
                        WebActivity.launchComplete(
                                getActivity(),
                                item.getApp_target_url(),
                                false,
                                true
                        );
                    }
                }
            }
        });
        binding.newsViewsLayout.addView(view);
    }

    /**
     * Rong-he-hao block with the same default heading as addVideoSection; the presenter loads this
     * section's list into the recycler and the more link opens the list screen.
     */
    @Override
    public void addVideoSection2(MenuPageResp.DataBean.ObjectsBean entity) {
        View view = StringHelper.inflateNewsView(this, R.layout.home_item_videos, null);
        TextView videos_name = view.findViewById(R.id.videos_name);
        TextView videos_more = view.findViewById(R.id.videos_more);
        RecyclerView recyclerView = view.findViewById(R.id.videos_recyclerView);
        videos_name.setText(TextUtils.isEmpty(entity.getDescription()) ? "融合号推荐" : entity.getDescription());
        videos_more.setOnClickListener(v -> openRongHeHaoMore(v));
        binding.newsViewsLayout.addView(view);
        presenter.loadRongHeHaoList("" + entity.getId(), recyclerView);
    }

    /**
     * Adds the top carousel and records each slide's background color so scrolling and page events
     * can look it up by position.
     */
    @Override
    public void addTopBanner(MenuPageResp.DataBean.ObjectsBean entity) {
        View view = StringHelper.inflateNewsView(this, R.layout.home_item_top_banner, null);
        Banner mBanner = view.findViewById(R.id.home_item_top_banner);
        CircleIndicator indicator = view.findViewById(R.id.home_item_top_banner_indicator);
        // The dot indicator is attached only when there is more than one slide.
        if (entity.getSection_list().size() > 1) {
            mBanner.setIndicator(indicator, false);
        }
        TopBannerAdapter mAdapter = new TopBannerAdapter(getContext(), entity.getSection_list(), "顶部轮播", null);
        mBanner.addBannerLifecycleObserver(this)
                .setAdapter(mAdapter);
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position is stored even when the page is scrolled away, so the color lookup
                // stays in step when the user returns to the top.
                currentBannerPosition = position;
                if (!isScrollAtTop) {
                    return;
                }
                String colorStr = entity.getSection_list().get(position).getBackground_color();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Cleared before refilling so indices match the slides of this banner only.
        backgroundColors.clear();
        for (int i = 0; i < entity.getSection_list().size(); i++) {
            String colorStr = entity.getSection_list().get(i).getBackground_color();
            backgroundColors.add(colorStr);
        }
        if (entity.getSection_list().size() > 0) {
            String colorStr = entity.getSection_list().get(0).getBackground_color();
        }
        binding.newsViewsLayout.addView(view);
    }

    @Override
    public void showRecommendRongHeHao(List<RongHeHaoListResp.DataBean.ListRowsBean> list, RecyclerView recyclerView) {
        // Horizontal row of recommended rong-he-hao entries; taps open the page and report the
        // action through openRongHeHaoEntry.
        LogUtils2.log("推荐融合号列表>" + new Gson().toJson(list));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new ItemDecorations.HorizontalSpaceDecoration(0, 15));
        RongHeHaoRowAdapter mAdapter = new RongHeHaoRowAdapter(getContext(), list);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(position -> {
            openRongHeHaoEntry(list, position);
        });
    }

    @Override
    public void appendNewsList(List<TouTiaoListResp.DataBean> list, String type) {
        // Load-more result for the bottom list. Items are added to both backing lists; "video"
        // pages go to videoAdapter, and other pages redraw the bottom list, creating its adapter
        // if no section did.
        binding.newsSmartRefreshLayout.finishLoadMore();
        newsList.addAll(list);
        videoList.addAll(list);
        LogUtils2.log("上拉加载更多列表>" + type + "   list.size>" + newsList.size() + "   " + new Gson().toJson(list));
        // For "video", videoAdapter must already exist from showVideoFeed.
        if (type.equals("video")) {
            videoAdapter.addData(list);
        } else {
            if (listAdapter == null) {
                listAdapter = new HomeNewsAdapter2(getContext(), newsList);
                binding.newsRecyclerview.setAdapter(listAdapter);
                listAdapter.setItemClickListener(position -> openNewsItemWithTitle(position));
            }
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendArticles(List<HomeMainResp.DataBean.ListRowsBean> list) {
        LogUtils2.log("上拉加载更多稿件>" + new Gson().toJson(list));
        binding.newsSmartRefreshLayout.finishLoadMore();
        if (listAdapter == null) {
            listAdapter = new HomeNewsAdapter2(getContext(), newsList);
            binding.newsRecyclerview.setAdapter(listAdapter);
            listAdapter.setItemClickListener(position -> {
                openNewsItem(position);
            });
        }
        // Converts each article row into the news item type the bottom list renders. Like and
        // comment counts become 0 and video is null, so openNewsItem opens these rows as web
        // pages.
        List<TouTiaoListResp.DataBean> data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            TouTiaoListResp.DataBean dataBean = new TouTiaoListResp.DataBean();
            dataBean.setId(list.get(i).getId());
            dataBean.setTitle(list.get(i).getTitle());
            dataBean.setApp_target_url(list.get(i).getApp_target_url());
            dataBean.setFormat_time(list.get(i).getFormat_time());
            dataBean.setPublishtime_D(list.get(i).getPublishtime_D());
            dataBean.setPublishtime_M(list.get(i).getPublishtime_M());
            dataBean.setPublishtime_Y(list.get(i).getPublishtime_Y());
            dataBean.setImagetype(list.get(i).getImagetype());
            dataBean.setPublishtime(list.get(i).getPublishtime());
            dataBean.setIs_stick(list.get(i).getIs_stick());
            dataBean.setLike_num(0);
            dataBean.setComment_num(0);
            dataBean.setSection_content_id(list.get(i).getSection_content_id());
            dataBean.setImage_list(list.get(i).getImages());
            dataBean.setVideo(null);
            dataBean.setRonghehao(null);
            data.add(dataBean);
        }
        newsList.addAll(data);
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Adds a small live window for the first entry only. Its URL field holds two comma-separated
     * parts: index 1 is the stream and index 0 the page opened from the panel, e.g. "a,b" plays b
     * and opens a; a value without a comma fails.
     */
    @Override
    public void addVideoWindow(MenuPageResp.DataBean.ObjectsBean entity) {
        LogUtils2.log("直播窗口>" + new Gson().toJson(entity));
        if (entity.getSection_list().size() == 0) {
            return;
        }
        View view = StringHelper.inflateNewsView(this, R.layout.home_item_video_win, null);
        ImageView ivLive = view.findViewById(R.id.live_living_gif);
        ImageLoader.loadResource(getActivity(), ivLive, R.mipmap.live_living_gif);
        ControlPanelVideoWinUtils mControlPanel = new ControlPanelVideoWinUtils(getContext());
        videoWinPlayer = view.findViewById(R.id.Video_particulars_play);
        videoWinPlayer.setControlPanel(mControlPanel);
        videoWinPlayer.setUp(entity.getSection_list().get(0).getUrl().split(",")[1]);
        mControlPanel.setVideoCover(entity.getSection_list().get(0).getImage());
        binding.newsViewsLayout.addView(view);
        mControlPanel.setCallback(new ControlPanelVideoWinUtils.Callback() {
            @Override
            public void onOpen() {
                WebActivity.launchComplete(
                        getActivity(),
                        entity.getSection_list().get(0).getUrl().split(",")[0],
                        true,
                        true
                );
            }
        });
    }

    /**
     * Adds a carousel unless the section is empty. The adapter gets the section name and type so
     * its own slides can route taps.
     */
    @Override
    public void addBanner(MenuPageResp.DataBean.ObjectsBean entity, String type) {
        LogUtils2.log("轮播数据>" + new Gson().toJson(entity));
        if (entity.getSection_list().size() == 0) {
            return;
        }
        View view = StringHelper.inflateNewsView(this, R.layout.home_item_banner, null);
        Banner mBanner = view.findViewById(R.id.home_item_banner);
        mBanner.setIntercept(false);

        // Loop time is 4000 ms plus up to 2000 ms of random extra per banner, e.g. Math.random()
        // of 0.5 gives 5000 ms.
        mBanner.setLoopTime((int) (4000 + (Math.random() * 2000)));
        BannerAdapter mAdapter = new BannerAdapter(getContext(), entity.getSection_list(), entity.getName(), type);
        mBanner.addBannerLifecycleObserver(this)
                .setAdapter(mAdapter);
        binding.newsViewsLayout.addView(view);
    }

    /**
     * Titled list of circle hot posts; page 1 is requested for this section and the presenter
     * fills the recycler.
     */
    @Override
    public void addGridSection(MenuPageResp.DataBean.ObjectsBean entity) {
        View view = StringHelper.inflateNewsView(this, R.layout.home_item_first_main, null);
        LinearLayout lin = view.findViewById(R.id.ll);
        ImageLoaderHelper.applyLayoutStyle(getActivity(), lin);
        RecyclerView mRecyclerView = view.findViewById(R.id.home_item_first_main_recyclerview);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_more = view.findViewById(R.id.tv_more);
        ImageView iv_more = view.findViewById(R.id.iv_more);
        if (TextUtils.isEmpty(entity.getApp_more_content_url())) {
            tv_more.setVisibility(View.INVISIBLE);
            iv_more.setVisibility(View.INVISIBLE);
        }
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(entity.getApp_more_content_url())) {
                    return;
                }
                WebActivity.launchComplete(
                        getContext(),
                        !entity.getApp_more_content_url().startsWith("http") ? StringHelper.appendMoreUrl(entity, new StringBuilder("https://h5.portal.example/")) : entity.getApp_more_content_url(),
                        !entity.getApp_more_content_url().contains("https://h5.portal.example/"),
                        true
                );
            }
        });
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(entity.getApp_more_content_url())) {
                    return;
                }
                WebActivity.launchComplete(
                        getContext(),
                        !entity.getApp_more_content_url().startsWith("http") ? StringHelper.appendMoreUrl(entity, new StringBuilder("https://h5.portal.example/")) : entity.getApp_more_content_url(),
                        !entity.getApp_more_content_url().contains("https://h5.portal.example/"),
                        true
                );
            }
        });
        tv_name.setText(entity.getName());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        presenter.loadCircleHotPosts(1, "" + entity.getId(), mRecyclerView);
        binding.newsViewsLayout.addView(view);
    }

    /**
     * Titled list of manuscripts; page 1 is requested for this section and the presenter fills the
     * recycler.
     */
    @Override
    public void addArticleSection(MenuPageResp.DataBean.ObjectsBean entity) {
        View view = StringHelper.inflateNewsView(this, R.layout.home_item_first_main, null);
        LinearLayout lin = view.findViewById(R.id.ll);
        ImageLoaderHelper.applyLayoutStyle(getActivity(), lin);
        RecyclerView mRecyclerView = view.findViewById(R.id.home_item_first_main_recyclerview);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_more = view.findViewById(R.id.tv_more);
        ImageView iv_more = view.findViewById(R.id.iv_more);
        if (TextUtils.isEmpty(entity.getApp_more_content_url())) {
            tv_more.setVisibility(View.INVISIBLE);
            iv_more.setVisibility(View.INVISIBLE);
        }
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(entity.getApp_more_content_url())) {
                    return;
                }
                WebActivity.launchComplete(
                        getContext(),
                        !entity.getApp_more_content_url().startsWith("http") ? StringHelper.appendMoreUrl(entity, new StringBuilder("https://h5.portal.example/")) : entity.getApp_more_content_url(),
                        !entity.getApp_more_content_url().contains("https://h5.portal.example/"),
                        true
                );
            }
        });
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(entity.getApp_more_content_url())) {
                    return;
                }
                WebActivity.launchComplete(
                        getContext(),
                        !entity.getApp_more_content_url().startsWith("http") ? StringHelper.appendMoreUrl(entity, new StringBuilder("https://h5.portal.example/")) : entity.getApp_more_content_url(),
                        !entity.getApp_more_content_url().contains("https://h5.portal.example/"),
                        true
                );
            }
        });
        tv_name.setText(entity.getName());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        presenter.loadManuscripts(1, entity.getId(), mRecyclerView);
        binding.newsViewsLayout.addView(view);
    }

    /**
     * Adds a news list section. An empty type adds nothing. For "新闻列表" the items come from the
     * section itself and load-more is primed for page 2; any other type fetches page 1 through the
     * presenter.
     */
    @Override
    public void addNewsListSection(MenuPageResp.DataBean.ObjectsBean entity, String type, int sid) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        View view = StringHelper.inflateNewsView(this, R.layout.home_item_first_main, null);
        // Both branches hide the top header; only "新闻列表" also sets the presenter's load-more
        // state.
        if (type.equals("新闻列表")) {
            presenter.contentType = "新闻列表";
            presenter.pageNum = 2;
            presenter.newsSectionId = sid + "";
            LogUtils2.log("新闻列表>" + new Gson().toJson(Integer.valueOf(entity.getSection_list().size())));
            view.findViewById(R.id.top).setVisibility(View.GONE);
        } else {
            LogUtils2.log("普通稿件>" + new Gson().toJson(entity));
            view.findViewById(R.id.top).setVisibility(View.GONE);
        }
        LinearLayout lin = view.findViewById(R.id.ll);
        ImageLoaderHelper.applyLayoutStyle(getActivity(), lin);
        RecyclerView mRecyclerView = view.findViewById(R.id.home_item_first_main_recyclerview);
        TextView tv_name = view.findViewById(R.id.tv_name);
        LinearLayout ll_more = view.findViewById(R.id.ll_more);
        if (TextUtils.isEmpty(entity.getApp_more_content_url())) {
            ll_more.setVisibility(View.INVISIBLE);
        }
        ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(entity.getApp_more_content_url())) {
                    return;
                }
                WebActivity.launchWithInfoId(
                        getContext(),
                        !entity.getApp_more_content_url().startsWith("http") ? StringHelper.appendMoreUrl(entity, new StringBuilder("https://h5.portal.example/")) : entity.getApp_more_content_url(),
                        !entity.getApp_more_content_url().contains("https://h5.portal.example/"),
                        true,
                        tv_name.getText().toString()
                );
            }
        });
        tv_name.setText(entity.getName());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        if (type.equals("新闻列表")) {
            // Each section entry must carry info, since type, video and title are read from it.
            // Image type is fixed to "large", and id is set from infoid so openFeedItem labels by
            // infoid.
            List<TouTiaoListResp.DataBean> list = new ArrayList<>();
            for (int i = 0; i < entity.getSection_list().size(); i++) {
                MenuPageResp.DataBean.ObjectsBean.SectionListBean section = entity.getSection_list().get(i);
                TouTiaoListResp.DataBean dataBean = new TouTiaoListResp.DataBean();
                dataBean.setType(section.getInfo().getType());
                dataBean.setImagetype("large");
                dataBean.setVideo(section.getInfo().getVideo());
                dataBean.setTitle(section.getInfo().getTitle());
                dataBean.setFormat_time(section.getFormat_time());
                dataBean.setImage_list(section.getImage_list());
                dataBean.setApp_target_url(section.getApp_target_url());
                dataBean.setInfoid(section.getInfoid());
                dataBean.setId(section.getInfoid());
                dataBean.setInfo(section.getInfo());
                list.add(dataBean);
            }
            HomeNewsAdapter mAdapter = new HomeNewsAdapter(getContext(), list);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(position -> openFeedItem(list, position));
        } else {
            presenter.loadNewsByType(type, 1, "" + entity.getId(), mRecyclerView);
        }
        binding.newsViewsLayout.addView(view);
    }

    @Override
    public void addQuickEntrance(MenuPageResp.DataBean.ObjectsBean entity) {
        // Horizontal quick-entrance row with 25 px spacing; taps open the entry URL with the flag
        // fixed to true.
        View view = StringHelper.inflateNewsView(this, R.layout.home_item_quick_entrance, null);
        RecyclerView mRecyclerView = view.findViewById(R.id.home_item_quick_entrance_recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mRecyclerView.addItemDecoration(new ItemDecorations.HorizontalSpaceDecoration(25, 25));
        QuickEntranceAdapter mAdapter = new QuickEntranceAdapter(getContext(), entity.getSection_list());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(position -> {
            openSectionWeb(entity, position);
        });
        binding.newsViewsLayout.addView(view);
    }

    @Override
    public void showSingStatus(SingStatusResp entity) {
    }

    @Override
    public void showWeather(WeatherResp entity, View view) {
        // Uses only the first forecast day plus the current condition text. For low 12 and high
        // 20, tvHigh shows "20°" and tvLow shows "12°/20°".
        LogUtils2.log(streetName + "天气>" + new Gson().toJson(entity.getData()));
        TextView tvHigh = view.findViewById(R.id.tv_high);
        TextView tvLow = view.findViewById(R.id.tv_low);
        TextView tvTextDay = view.findViewById(R.id.tv_text_day);
        TextView tvDay = view.findViewById(R.id.tv_day);

        tvHigh.setText(entity.getData().getForecasts().get(0).getHigh() + "°");
        tvDay.setText(entity.getData().getForecasts().get(0).getWeek());

        tvTextDay.setText(entity.getData().getNow().getText());
        tvLow.setText(entity.getData().getForecasts().get(0).getLow() + "°/" + entity.getData().getForecasts().get(0).getHigh() + "°");
    }

    @Override
    public void showServices(List<ServiceResp.DataBean.ListRowsBean> list) {
    }

    @Override
    public void restoreArguments(Bundle arguments) {
        // Copies the arguments written by newInstance into presenter.pageInfo; an absent int key
        // reads as 0.
        presenter.pageInfo.pageId.setValue(arguments.getInt(KEY_PAGE_ID));
        presenter.pageInfo.page = arguments.getInt(KEY_PAGE);
        presenter.pageInfo.title = arguments.getString("_title");
        presenter.pageInfo.target = arguments.getString("_target");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the emergency-news runnable if it is still queued on handler.
        stopAutoScroll();
    }

    private void stopAutoScroll() {
        handler.removeCallbacks(scrollRunnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in registerBus, so events stop once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ChangeNewsBgEvent event) {
        if (presenter.pageInfo.page != event.getPage()) {
            return;
        }
        if (event.getColor().equals("#ff000000")) {
            return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isLoaded makes the auto refresh run only on the first resume, and only when a page id
        // has been set.
        if (!presenter.isLoaded) {
            presenter.isLoaded = true;
            if (presenter.pageInfo.pageId.getValue() != null) {
                binding.newsSmartRefreshLayout.autoRefresh();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(HomePageChangeEvent event) {
        if (event.getPage() != presenter.pageInfo.page) {
            return;
        }
        if (backgroundColors.size() == 0) {
            return;
        }
        if (!isScrollAtTop) {
            return;
        }
        String colorStr = backgroundColors.get(currentBannerPosition);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ZhuanTiEvent event) {
        // A topic change redraws the current topic grid if one was built.
        LogUtils2.log("专题刷新");
        if (topicAdapter != null) {
            topicAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(StopLiveEvent event) {
        // Type 0 stops playback: it releases the shared player and its view when a live-TV section
        // exists, pauses the last scrolled-to video and hides the casting layout. Type 1
        // re-prepares currentUrl and starts the live-TV player.
        if (event.getType() == 0) {
            if (detailVideoView != null) {
                MediaPlayerManager.instance().releasePlayerAndView(getContext());
            }
            if (currentVideo != null) {
                currentVideo.pause();
            }
            if (touPingLayout != null) {
                touPingLayout.setVisibility(View.GONE);
            }
        } else if (event.getType() == 1) {
            if (detailVideoView != null) {
                detailVideoView.setUp(currentUrl);
                detailVideoView.start();
            }
        }
    }

    private void hideScreenLayout() {
        // touPingLayout is set by addRongHeHaoVideo, so this is only reached after that section
        // exists.
        touPingLayout.setVisibility(View.GONE);
    }

    /**
     * Horizontal strip of short videos. Taps on entries without info are ignored; others open the
     * video detail screen with the infoid as a string.
     */
    @Override
    public void addSmallVideoSection(MenuPageResp.DataBean.ObjectsBean entity) {
        View view = StringHelper.inflateNewsView(this, R.layout.home_item_small_videos, null);
        TextView tv_name = view.findViewById(R.id.tv_name);
        LinearLayout ll_more = view.findViewById(R.id.ll_more);
        if (TextUtils.isEmpty(entity.getApp_more_content_url())) {
            ll_more.setVisibility(View.INVISIBLE);
        }
        ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(entity.getApp_more_content_url())) {
                    return;
                }
                WebActivity.launchWithInfoId(
                        getContext(),
                        !entity.getApp_more_content_url().startsWith("http") ? StringHelper.appendMoreUrl(entity, new StringBuilder("https://h5.portal.example/")) : entity.getApp_more_content_url(),
                        !entity.getApp_more_content_url().contains("https://h5.portal.example/"),
                        true,
                        tv_name.getText().toString()
                );
            }
        });
        tv_name.setText(entity.getName());
        RecyclerView videos_recyclerView = view.findViewById(R.id.videos_recyclerView);
        videos_recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        videos_recyclerView.addItemDecoration(new ItemDecorations.HorizontalSpaceDecoration(0, 4));
        SmallVideoAdapter mAdapter = new SmallVideoAdapter();
        videos_recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(entity.getSection_list());
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll) {
                    if (mAdapter.getData().get(position).getInfo() == null) {
                        return;
                    }
                    Intent intent = new Intent(getContext(), VideoDetailActivity.class);
                    intent.putExtra("video_id", String.valueOf(mAdapter.getData().get(position).getInfoid()));
                    intent.putExtra("video_show_type", 1);
                    ActivityLauncher.launch(intent);
                }
            }
        });
        binding.newsViewsLayout.addView(view);
    }

    /**
     * Tells applyVideoTag what to do with the first fully visible video.
     */
    public enum VideoTagEnum {
        TAG_AUTO_PLAY_VIDEO, // 完整可见时自动播放
        TAG_PAUSE_VIDEO, // 暂停标记，当前不做处理
    }

    /**
     * 监听RecyclerView滑动事件的类
     */
    public class VideoScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Context passed at construction; the scroll logic here does not read it.
         */
        private Context context;

        /**
         * Updated in onScrolled only for a LinearLayoutManager. Before the first scroll
         * visibleCount is 0, so playVisibleVideo checks no children; for first 3 and last 5 it
         * becomes 3.
         */
        private int firstVisible = 0;
        private int lastVisible = 0;
        private int visibleCount = 0;

        public VideoScrollListener(Context context) {
            this.context = context;
        }

        /**
         * 轮询RecyclerView的孩子视图，找到第一个完整可见的视频View并按标记处理
         *
         * @param recyclerView      RecyclerView控件
         * @param handleVideoTag
         *          - TAG_AUTO_PLAY_VIDEO 自动播放
         *          - TAG_PAUSE_VIDEO 不做处理
         */
        private void playVisibleVideo(RecyclerView recyclerView, VideoTagEnum handleVideoTag) {
            // Walks child indices 0 to visibleCount - 1, which are on-screen child slots, not
            // adapter positions. currentVideo is set for each child holding a player, even one
            // that is only partly visible.
            for (int i = 0; i < visibleCount; i++) {
                if (recyclerView != null && recyclerView.getChildAt(i) != null && recyclerView.getChildAt(i).findViewById(R.id.Video_particulars_play) != null) {
                    currentVideo = recyclerView.getChildAt(i).findViewById(R.id.Video_particulars_play);
                    Rect rect = new Rect();
                    // Full visibility means the local visible rect spans the whole view, e.g. a
                    // 300 px player with top 0 and bottom 300; a clipped one might give bottom 120
                    // and is skipped.
                    currentVideo.getLocalVisibleRect(rect);
                    int videoHeight = currentVideo.getHeight();
                    // 视频View完整可见时处理
                    if (rect.top == 0 && rect.bottom == videoHeight) {
                        applyVideoTag(handleVideoTag, currentVideo);
                        return;
                    }
                }
            }
        }

        /**
         * 按照指定的TAG对指定的视频播放器进行处理
         *
         * @param handleVideoTag
         *      - TAG_AUTO_PLAY_VIDEO 播放视频
         *      - TAG_PAUSE_VIDEO 不做处理
         * @param gsyVideoPlayer 视频播放器
         */
        private void applyVideoTag(VideoTagEnum handleVideoTag, VideoView gsyVideoPlayer) {
            // Autoplay starts the player and then mutes the shared manager; the pause tag does
            // nothing.
            switch (handleVideoTag) {
                case TAG_AUTO_PLAY_VIDEO:
                    gsyVideoPlayer.start();
                    MediaPlayerManager.instance().setMute(true);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // When scrolling stops the first fully visible video autoplays. The second pass uses
            // the pause tag, which only updates currentVideo.
            super.onScrollStateChanged(recyclerView, newState);
            //停止滚动后，对可见位置的视频播放器进行处理
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                playVisibleVideo(recyclerView, VideoTagEnum.TAG_AUTO_PLAY_VIDEO);
            }
            playVisibleVideo(recyclerView, VideoTagEnum.TAG_PAUSE_VIDEO);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Other layout managers leave the previous counts in place.
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                //获取第一个可见view的位置
                firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
                //获取最后一个可见view的位置
                lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                //可见item数量
                visibleCount = lastVisible - firstVisible + 1;
            }
        }
    }
}

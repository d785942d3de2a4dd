/*
 * Builds a scrolling home page out of sections that a HomeSectionPresenter describes, and shows a
 * growing news feed beneath them. The presenter calls back into the show* methods. Each one
 * inflates a section layout, wires its clicks to open a web page, a video detail screen or another
 * activity, and appends the section to contentLayout; clearViews empties it again. Several
 * sections pass their empty RecyclerView to a presenter load call, and the show* callbacks that
 * take a RecyclerView argument later fill whichever view they receive. The news feed (touTiaoList
 * behind touTiaoAdapter) and the video list grow through load-more callbacks, while banner
 * colours, scroll state and the live players are shared fields read by event handlers. The
 * fragment registers on the event bus in initListener and unregisters in onDestroyView, and a
 * RecyclerView scroll listener starts the first fully visible inline video when scrolling stops.
 */
package com.android.whedu.mvvm.page.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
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

import cn.gx.city.ActivityNavigator;
import cn.gx.city.BaseMvvmFragment;
import cn.gx.city.BusEvent;
import cn.gx.city.CircleAdapter;
import cn.gx.city.CubeAdapter;
import cn.gx.city.EmergencyNewsAdapter;
import cn.gx.city.EventBus;
import cn.gx.city.ItemDecorations;
import cn.gx.city.HomeAdapter;
import cn.gx.city.BannerAdapter;
import cn.gx.city.HomeNewsAdapter2;
import cn.gx.city.HomeSectionPresenter;
import cn.gx.city.StreetSectionView;
import cn.gx.city.RongHeHaoRecommendAdapter;
import cn.gx.city.ActivityBarAdapter;
import cn.gx.city.ImageLoader;
import cn.gx.city.ImageLoaderHelper;
import cn.gx.city.JsonUtils;
import cn.gx.city.LiveAdapter;
import cn.gx.city.LiveListAdapter;
import cn.gx.city.Logger2;
import cn.gx.city.ArticleAdapter;
import cn.gx.city.MenuAdapter;
import cn.gx.city.MessageBus;
import cn.gx.city.FirstMainAdapter;
import cn.gx.city.HeadlineAdapter;
import cn.gx.city.PreferenceStore;
import cn.gx.city.QuickEntranceAdapter;
import cn.gx.city.LabelItemAdapter;
import cn.gx.city.LabelAdapter;
import cn.gx.city.RongHeHaoRowAdapter;
import cn.gx.city.SectionListAdapter;
import cn.gx.city.NewsItemAdapter;
import cn.gx.city.ServiceAdapter;
import cn.gx.city.SmallVideoAdapter;
import cn.gx.city.TextLinkAdapter;
import cn.gx.city.TopicRowAdapter;
import cn.gx.city.HomeNewsAdapter;
import cn.gx.city.VideoCubeAdapter;
import cn.gx.city.VideoFeedAdapter;
import cn.gx.city.WxShareHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import cn.gx.city.RequiresApi;
import androidx.recyclerview.widget.DefaultItemAnimator;
import cn.gx.city.BaseQuickAdapter;
import cn.gx.city.BaseViewHolder;
import cn.jzvd.Jzvd;

import com.android.whedu.R;
import com.android.whedu.data.event.ChangeNewsBgEvent;
import com.android.whedu.data.event.HomePageChangeEvent;
import com.android.whedu.data.event.REvent;
import com.android.whedu.data.event.StopLiveEvent;
import com.android.whedu.data.event.StreetChangeEvent;
import com.android.whedu.databinding.JieZhenBinding;
import com.android.whedu.mvvm.page.main.activity.MoreServiceActivity;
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
import com.android.whedu.net.resp.MenuResp;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.VideoView;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Implements StreetSectionView, so the presenter created in initPresenter drives this fragment
 * entirely through the view callbacks below; mBinding and mPresenter come from BaseMvvmFragment.
 */
public class Second2Fragment extends BaseMvvmFragment<HomeSectionPresenter, JieZhenBinding> implements StreetSectionView {

    private boolean isLoaded = false;
    private int spanCount = 2;
    /**
     * Backing list for every HomeNewsAdapter2 created in this fragment. Each adapter is built over
     * this same instance, so callers change the list in place (addAll, clear) and then call
     * notifyDataSetChanged. The open* click handlers read it by adapter position.
     */
    private final List<TouTiaoListResp.DataBean> touTiaoList = new ArrayList<>();
    private HomeNewsAdapter2 touTiaoAdapter;
    /**
     * Video items gathered by showWaterfallVideos and by every showMoreList call. clearList
     * empties it only when videoAdapter already exists.
     */
    private final List<TouTiaoListResp.DataBean> videoList = new ArrayList<>();
    private HomeAdapter bannerAdapter;
    private Disposable bannerHelper;
    /**
     * Index of the selected TV live channel. It survives each rebuild in showTvLive, so a reload
     * after a tap keeps the chosen channel. It starts at 0.
     */
    private int currentIndex = 0;
    /**
     * Assigned only in showWaterfallVideos. showMoreList with type "video" appends to it, so that
     * path relies on a waterfall section having been shown first.
     */
    private VideoFeedAdapter videoAdapter;
    /**
     * Assigned in showHomeVideos; addHomeVideoRows appends later pages to this same adapter.
     */
    public RongHeHaoRecommendAdapter newsAdapter;
    /**
     * Created once in initView and refilled by showServices on every resume.
     */
    private ServiceAdapter serviceAdapter;
    /**
     * One colour string per top-banner page, rebuilt by showTopBanner. An empty list makes the
     * scroll listener and the HomePageChangeEvent handler return early.
     */
    private final List<String> backgroundColors = new ArrayList<>();
    /**
     * Banner page index last reported by onPageSelected in showTopBanner.
     */
    private int currentPosition = 0;
    /**
     * Set to false by the scroll listener once scrollY passes 150 and back to true below that;
     * banner page changes and HomePageChangeEvent are ignored while it is false.
     */
    private boolean atTop = true;

    /**
     * Player of the TV live section, set in showTvLiveSection; StopLiveEvent releases or restarts
     * it.
     */
    private VideoView particularsVideoView;
    /**
     * Last inline player found by VideoScrollListener's scan; StopLiveEvent type 0 pauses it.
     */
    private VideoView currentVideoView;

    /**
     * Set in showStreet and used only to label the weather log line.
     */
    private String streetName = "";
    /**
     * Stream URL of the selected live channel. The stop button and StopLiveEvent type 1 replay it.
     */
    private String currentUrl = "";
    /**
     * Number of channel taps. showTvLive starts playback only when this is above 0, so the first
     * display sets up the stream without starting it. After one tap the count is 1, and the reload
     * starts the stream at once.
     */
    private int videoPlayCount = 0;
    /**
     * Player of the live-window section from showLiveWindow; the page scroll listener pauses it.
     */
    private VideoView windowVideoView;
    private RelativeLayout touPingLayout;
    private SeekBar volumeSeekBar;
    /**
     * Found in showTvLiveSection. showTvLive sets a new click listener on it on each call,
     * capturing the current player.
     */
    private TextView stopButton;
    private TextView playButton;

    /**
     * Appends a quick-entrance layout and passes the section's description and that same view to
     * loadWeather; showWeather later writes the forecast into this view.
     */
    @Override
    public void showColumnSection(MenuPageResp.DataBean.ObjectsBean it) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_quick_entrance, null);
        mBinding.contentLayout.addView(view);
        mPresenter.loadWeather(it.getDescription(), view);
    }

    @Override
    public void showGroupSection(MenuPageResp.DataBean.ObjectsBean it) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jiezhen;
    }

    /**
     * A headline that carries a video opens VideoDetailActivity with its id as a string and show
     * type 1. Any other headline opens its target URL in WebActivity, with the third argument true
     * exactly when the URL lacks the site prefix. Installed as the click handler by
     * showMoreManuscripts.
     */
    private void openTouTiaoItem(int position) {
        if (touTiaoList.get(position).getVideo() != null) {
            Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
            intent.putExtra("video_id", String.valueOf(touTiaoList.get(position).getId()));
            intent.putExtra("video_show_type", 1);
            getActivity().startActivity(intent);
        } else {
            WebActivity.launchComplete(getContext(), touTiaoList.get(position).getApp_target_url(), !touTiaoList.get(position).getApp_target_url().contains("https://h5.example/"), true);
        }
    }


    /**
     * Called with the channel list after loadLiveRongHeHao. Every read goes through currentIndex,
     * so the list must hold at least currentIndex + 1 entries. Each call rebuilds the player
     * setup, the channel grid and the stop-button handler from scratch.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void showTvLive(ImageView imageView, List<LiveRongHeHaoListResp.DataBean> videoDetailResp, VideoView videoView, RecyclerView currentRecyclerView, LiveTabLayout tabLayout, ViewPager viewPager) {
        // Kept in a field so the stop button and StopLiveEvent type 1 can restart this same stream
        // later.
        currentUrl = videoDetailResp.get(currentIndex).getUrl();
        Logger2.log("电视直播url>" + new Gson().toJson(videoDetailResp));
        // Each call creates a new control panel, so mute state and callbacks from the previous
        // channel are not carried over.
        ControlPanelUtils controlPanel = new ControlPanelUtils(getContext());
        videoView.setControlPanel(controlPanel);

        videoView.setUp(videoDetailResp.get(currentIndex).getUrl());

        // isType 0 means a muted channel and the panel's mute box is checked. isType 1 plays with
        // sound and shows the channel image over the player. A value of 0 therefore gives muted
        // with the image hidden, and 1 gives sound with the image shown.
        if (videoDetailResp.get(currentIndex).getIsType() == 0) {
            MediaPlayerManager.instance().setMute(true);
        } else {
            MediaPlayerManager.instance().setMute(false);
        }
        controlPanel.setMuteChecked(videoDetailResp.get(currentIndex).getIsType() == 0);
        // The first build after the section appears does not start playback; only rebuilds that
        // follow a channel tap do.
        if (videoPlayCount > 0) {
            videoView.start();

        }
        // The background image is shown only for isType 1 channels; for every other value it is
        // hidden.
        if (videoDetailResp.get(currentIndex).getIsType() == 1) {
            imageView.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(getContext(), imageView, videoDetailResp.get(currentIndex).getImages());
        } else {
            imageView.setVisibility(View.GONE);
        }
        // Each call sets a fresh five-column GridLayoutManager and LiveAdapter, replacing
        // the previous ones on the same RecyclerView.
        currentRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // The selected cell is marked from currentIndex, so after a tap and reload the highlight
        // follows the chosen channel.
        LiveAdapter adapter = new LiveAdapter();
        currentRecyclerView.setAdapter(adapter);
        adapter.setNewData(videoDetailResp);
        adapter.setSelectedPosition(currentIndex);
        // A tap on a channel cell bumps the play count, stores the new index and URL, and asks the
        // presenter to load the channel data again. That reload comes back through showTvLive,
        // which rebuilds everything for the new index and starts playback.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.ll) {
                    videoPlayCount++;
                    currentIndex = position;
                    adapter.setSelectedPosition(position);

                    currentUrl = videoDetailResp.get(position).getUrl();
                    mPresenter.loadLiveRongHeHao(imageView, videoView, currentRecyclerView, tabLayout, viewPager);

                }

            }
        });

        // Restarts the stored stream from the beginning by calling setUp again before start, then
        // hides the casting layout. This listener replaces the one set by any earlier call.
        stopButton.setOnClickListener(v -> {
            if (videoView != null) {
                videoView.setUp(currentUrl);
                videoView.start();
            }
            hideTouPingLayout();
        });



    }

    /**
     * A section item with an empty target URL does nothing. Other items open their URL as it is,
     * with the third flag false.
     */
    private void openSectionItem(MenuPageResp.DataBean.ObjectsBean menu, int position) {
        Logger2.log("?????" + new Gson().toJson(menu.getSection_list().get(position)));
        if (TextUtils.isEmpty(menu.getSection_list().get(position).getApp_target_url())) {
            return;
        }
        WebActivity.launchComplete(getContext(), menu.getSection_list().get(position).getApp_target_url(), false, true);

    }

    /**
     * Called once to wire the static parts of the page: the service header, the news list,
     * pull-to-refresh and load-more (the listener comes from the presenter), and the page scroll
     * and video listeners.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {
        ((TextView) mBinding.serviceHeader.findViewById(R.id.tv_name)).setText("我的服务");
        mBinding.serviceHeader.findViewById(R.id.ll_more).setVisibility(View.GONE);
        mBinding.newsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(mPresenter.createRefreshListener());
        mBinding.refreshHeader.setAccentColor(Color.BLACK);
        // Recolours the news background by scroll depth. ChangeNewsBgEvent carries the presenter's
        // page number so that only the matching page reacts to it.
        mBinding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Until a top banner has supplied colours, scrolling has no effect, and the live
                // window is not paused either.
                if (backgroundColors.size() == 0) {
                    return;
                }
                // Example: scrollY 200 clears atTop and posts the blue colour. scrollY 100 sets
                // atTop again and posts white, unless the banner index is out of range.
                if (scrollY > 150) {
                    atTop = false;
                    EventBus.getDefault().post(new ChangeNewsBgEvent("#026DF8", mPresenter.pageInfo.page));

                } else {
                    atTop = true;
                    // Returns without posting only when the stored banner index is greater than
                    // the number of colours.
                    if (backgroundColors.size() < currentPosition) {
                        return;
                    }
                    EventBus.getDefault().post(new ChangeNewsBgEvent("#ffffff", mPresenter.pageInfo.page));
                }

                // Any scroll change that gets past the guards above pauses the floating live
                // window.
                if (windowVideoView != null) {
                    windowVideoView.pause();
                }
            }
        });
        // A three-column grid of service tiles. Each tap goes to openService with the tile at that
        // position, including the synthetic 更多 tile added in showServices.
        RecyclerView serviceRecyclerView = mBinding.serviceRecyclerView;
        serviceRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        serviceRecyclerView.addItemDecoration(new ItemDecorations.HorizontalSpaceDecoration(0, 6));
        serviceRecyclerView.setAdapter(serviceAdapter = new ServiceAdapter());
        serviceAdapter.setOnItemChildClickListener((adapter, view, position) -> openService(serviceAdapter.getData().get(position)));
        // Only the detach callback does work: it pauses an inline player whose row leaves the news
        // list.
        mBinding.newsRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                VideoView jzvdStd = view.findViewById(R.id.Video_particulars_play);
                if (jzvdStd != null) {
                    //每个item移除屏幕后，如果有视频就将视频停止
                    jzvdStd.pause();
                }
            }
        });
        // Drives the pause and auto-play of inline videos in the news list; see
        // VideoScrollListener.
        mBinding.newsRecyclerView.addOnScrollListener(new VideoScrollListener(getContext()));

    }

    /**
     * 播放枚举
     */
    public enum VideoTagEnum {
        /**
         * 自动播放类型
         */
        TAG_AUTO_PLAY_VIDEO,
        /**
         * 暂停类型
         */
        TAG_PAUSE_VIDEO
    }

    /**
     * Keeps the visible position range up to date in onScrolled. In onScrollStateChanged it uses
     * that range to find the first fully visible inline player and start it. The context passed in
     * is stored but not read by the methods shown.
     */
    public class VideoScrollListener extends RecyclerView.OnScrollListener {
        private Context context;

        /**
         * Written only by onScrolled when the layout manager is a LinearLayoutManager.
         */
        private int firstVisiblePosition = 0;
        private int lastVisiblePosition = 0;
        private int visibleCount = 0;

        public VideoScrollListener(Context context) {
            this.context = context;
        }

        /**
         * 处理当前可见item中的视频播放与暂停
         *
         * @param recyclerView      触发该函数的recyclerview
         * @param handleVideoTag    处理类型
         */
        private void handleVisibleVideos(RecyclerView recyclerView, VideoTagEnum handleVideoTag) {
            // i indexes attached child views, not adapter positions. visibleCount is last minus
            // first visible position plus one, so with positions 3 to 6 on screen it is 4, and
            // children 0 to 3 are checked.
            for (int i = 0; i < visibleCount; i++) {
                // Finds the first child among the counted ones whose layout contains an inline
                // player, and keeps it in the fragment's currentVideoView field.
                if (recyclerView != null && recyclerView.getChildAt(i) != null && recyclerView.getChildAt(i).findViewById(R.id.Video_particulars_play) != null) {
                    currentVideoView = recyclerView.getChildAt(i).findViewById(R.id.Video_particulars_play);
                    if (currentVideoView != null) {
                        Rect rect = new Rect();
                        // getLocalVisibleRect fills rect with the part of the player that is on
                        // screen. A player is fully visible only when the rect starts at 0 and
                        // ends at its full height. Example: a 400 px player cut off at the top
                        // reports top 120, so it is skipped.
                        currentVideoView.getLocalVisibleRect(rect);
                        int videoHeight = currentVideoView.getHeight();
                        if (rect.top != 0 || rect.bottom != videoHeight) {
                            continue;
                        }
                        // Only the first fully visible player is handled; the loop stops there.
                        autoPlayVideo(handleVideoTag);
                        break;
                    }
                }
            }
        }

        /**
         * 自动播放或者暂停视频
         *
         * @param handleVideoTag    处理类型
         */
        private void autoPlayVideo(VideoTagEnum handleVideoTag) {
            // Auto-play starts the chosen player and then mutes the shared MediaPlayerManager, so
            // inline videos play silently.
            switch (handleVideoTag) {
                case TAG_PAUSE_VIDEO:

                    break;

                case TAG_AUTO_PLAY_VIDEO:
                    currentVideoView.start();
                    MediaPlayerManager.instance().setMute(true);
                    break;
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Auto-play runs only once scrolling has come to rest, which avoids starting videos
            // during a fling.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                handleVisibleVideos(recyclerView, VideoTagEnum.TAG_AUTO_PLAY_VIDEO);
            }
            handleVisibleVideos(recyclerView, VideoTagEnum.TAG_PAUSE_VIDEO);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // 获取 RecyclerView 的 LayoutManager
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // 检查是否为 LinearLayoutManager
            if (layoutManager instanceof LinearLayoutManager) {
                // 获取第一个可见的 item 位置
                LinearLayoutManager gridLayoutManager = (LinearLayoutManager) layoutManager;
                // GridLayoutManager extends LinearLayoutManager, so grids pass the check above. A
                // StaggeredGridLayoutManager does not, and the previous counts remain. For an
                // empty list both positions are RecyclerView.NO_POSITION (-1), giving visibleCount
                // 1, and there is no child to scan.
                firstVisiblePosition = gridLayoutManager.findFirstVisibleItemPosition();
                // 获取最后一个可见的 item 位置
                lastVisiblePosition = gridLayoutManager.findLastVisibleItemPosition();
                // 可见项目的数量可以通过以下方式获取
                visibleCount = lastVisiblePosition - firstVisiblePosition + 1;
            }
        }
    }

    /**
     * Switches the page to another street. It stores the street id as pageId, resets the page
     * number to 1, loads that street's menu page, and installs a fresh layout manager and refresh
     * listener on the news list.
     */
    @Override
    public void showStreet(JieZhenResp dataBeans) {
        Logger2.log("街镇>>" + new Gson().toJson(dataBeans));
        mPresenter.pageInfo.pageId.setValue(dataBeans.getData().getId());
        streetName = dataBeans.getData().getName();
        mPresenter.pageInfo.page = 1;
        mPresenter.loadMenuPage(dataBeans.getData().getId());
        mBinding.newsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(mPresenter.createRefreshListener());
        mBinding.refreshHeader.setAccentColor(Color.BLACK);

    }

    /**
     * The presenter receives both this view and the binding, and is attached before any other
     * lifecycle callback uses mPresenter.
     */
    @Override
    public void initPresenter() {
        mPresenter = new HomeSectionPresenter(this, mBinding);
        mPresenter.attachView(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        EventBus.getDefault().register(this);
    }

    /**
     * Reads the cached menu JSON. If nothing is cached it returns with pageId unset, and onResume
     * then skips the automatic refresh.
     */
    @Override
    public void initData(Bundle bundle) {
        String json = PreferenceStore.getInstance().getString("menu_data", "");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        MenuResp menuResp = JsonUtils.fromJson(json, MenuResp.class);
        // Looks for the menu entry whose key is "service" and takes its first page as this
        // fragment's page. If several entries match, the last one wins, because the loop does not
        // break. The page number is set to 0.
        for (int i = 0; i < menuResp.getData().size(); i++) {
            if (menuResp.getData().get(i).getKey().equals("service")) {
                mPresenter.pageInfo.pageId.setValue(menuResp.getData().get(i).getPages().get(0).getId());
                mPresenter.pageInfo.page = 0;
                mPresenter.pageInfo.title = menuResp.getData().get(i).getPages().get(0).getName();
                mPresenter.pageInfo.target = "";
            }
        }
    }

    /**
     * The first resume marks the presenter as loaded and starts an automatic refresh, but only
     * when initData found a page id. Every resume, the first one included, reloads the service
     * grid.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!mPresenter.isLoaded) {
            mPresenter.isLoaded = true;
            if (mPresenter.pageInfo.pageId.getValue() != null) {
                mBinding.refreshLayout.autoRefresh();
            }
        }
        mPresenter.loadServices();
    }


    /**
     * Adds a street-switch row whose tap opens StreetChooseActivity.
     */
    @Override
    public void showChangeStreet(MenuPageResp.DataBean.ObjectsBean it) {
        Logger2.log("切换街镇组件");
        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.home_item_change_street, null);
        view1.findViewById(R.id.ll_change).setOnClickListener(v -> openStreetChooser(v));
        mBinding.contentLayout.addView(view1);
    }

    /** The 更多 tile (id -1) opens the service editor; any other tile opens its page as the menu grid does. */
    private void openService(ServiceResp.DataBean.ListRowsBean service) {
        // A link that does not start with "http" gets the site prefix. Example: "news/1" becomes
        // the prefix followed by "news/1". A tile with an empty link and an id other than -1 does
        // nothing.
        if (service.getId() == -1) {
            ActivityNavigator.startActivity(new Intent(getContext(), MoreServiceActivity.class));
        } else if (!TextUtils.isEmpty(service.getLink_url())) {
            String url = service.getLink_url();
            WebActivity.launchComplete(getContext(), url.startsWith("http") ? url : "https://h5.example/" + url, !url.contains("https://h5.example/"), true);
        }
    }

    private void openStreetChooser(View v) {
        ActivityNavigator.startActivity(new Intent(getContext(), StreetChooseActivity.class));
    }

    /**
     * Fills the view that showColumnSection inflated, using forecast index 0 for the day values
     * and the current reading for the text. Example: low 12 and high 20 gives tv_high "20°" and
     * tv_low "12°/20°".
     */
    @Override
    public void showWeather(WeatherResp weatherResp, View weview) {
        Logger2.log(streetName + "天气>" + new Gson().toJson(weatherResp.getData()));
        TextView tv_high = weview.findViewById(R.id.tv_high);
        TextView tv_low = weview.findViewById(R.id.tv_low);
        TextView tv_text_day = weview.findViewById(R.id.tv_text_day);
        TextView tv_day = weview.findViewById(R.id.tv_day);
        tv_high.setText(weatherResp.getData().getForecasts().get(0).getHigh()+"°");
        tv_day.setText(weatherResp.getData().getForecasts().get(0).getWeek());
        tv_text_day.setText(weatherResp.getData().getNow().getText());
        tv_low.setText(weatherResp.getData().getForecasts().get(0).getLow()+"°/"+weatherResp.getData().getForecasts().get(0).getHigh()+"°");
    }

    /**
     * Builds the top banner. The indicator is attached only when there is more than one page, and
     * each page's background colour is recorded for the scroll and page-change handlers.
     */
    @Override
    public void showTopBanner(MenuPageResp.DataBean.ObjectsBean it) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_top_banner, null);
        Banner mBanner = view.findViewById(R.id.home_item_top_banner);
        CircleIndicator mIndicator = view.findViewById(R.id.home_item_top_banner_indicator);
        if (it.getSection_list().size() > 1) {
            mBanner.setIndicator(mIndicator, false);
        }
        BannerAdapter bannerAdapter = new BannerAdapter(getContext(), it.getSection_list(), null, null);
        mBanner.addBannerLifecycleObserver(this).setAdapter(bannerAdapter);
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stored before the atTop check, so the index stays current even while the page is
                // scrolled down.
                currentPosition = position;
                if (!atTop) {
                    return;
                }
                it.getSection_list().get(position).getBackground_color();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Cleared first, so the most recently shown top banner alone defines the colour list and
        // its order matches the banner pages.
        backgroundColors.clear();
        for (int i = 0; i < it.getSection_list().size(); i++) {
            backgroundColors.add(it.getSection_list().get(i).getBackground_color());
        }
        if (it.getSection_list().size() > 0) {
            it.getSection_list().get(0).getBackground_color();
        }

        mBinding.contentLayout.addView(view);
    }

    /**
     * Sections with no items add nothing. Items go into a five-column grid that snaps with
     * PagerSnapHelper, with one indicator dot per group of eight items.
     */
    @Override
    public void showMenuGrid(MenuPageResp.DataBean.ObjectsBean it) {
        if (it.getSection_list().size() == 0) {
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_menu9, null);
        RecyclerView cube_recyclerview = view.findViewById(R.id.item_cube_recyclerview);
        LinearLayout indicator = view.findViewById(R.id.item_cube_indicator);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView moreTextView = view.findViewById(R.id.tv_more);
        ImageView iv_more = view.findViewById(R.id.iv_more);

        // Without a more-URL, the "more" text and arrow are made INVISIBLE rather than GONE, so
        // the header keeps its layout. The click handler below checks the URL again.
        if (TextUtils.isEmpty(it.getApp_more_content_url())) {
            moreTextView.setVisibility(View.INVISIBLE);
            iv_more.setVisibility(View.INVISIBLE);
        }
        moreTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(it.getApp_more_content_url())) {
                    return;
                }
                WebActivity.launchComplete(getContext(), it.getApp_more_content_url().startsWith("http") ? it.getApp_more_content_url() : "https://h5.example/" + it.getApp_more_content_url(), !it.getApp_more_content_url().contains("https://h5.example/"), true);

            }
        });
        tv_name.setText(it.getName());
        ArrayList<View> indicatorViewList = new ArrayList<>();
        // totalPages = (n - 1) / 8 + 1 rounds up. For example, 9 items give 2 pages, 16 items give
        // 2 and 17 give 3. With 8 or fewer items the dots are hidden, and only the first dot gets
        // the selected background.
        if (it.getSection_list().size() > 8) {
            indicator.setVisibility(View.VISIBLE);
            int totalPages = (it.getSection_list().size() - 1) / 8 + 1;
            for (int i = 0; i < totalPages; i++) {
                View view1 = LayoutInflater.from(getContext()).inflate(R.layout.home_item_indicator, (ViewGroup) view, false);
                if (i == 0) {
                    view1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.indicator_selected_bg, null));
                }
                indicator.addView(view1);
                indicatorViewList.add(view1);
            }
        } else {
            indicator.setVisibility(View.GONE);
        }
        cube_recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 5));
        MenuAdapter iconAdapter1 = new MenuAdapter();
        cube_recyclerview.setAdapter(iconAdapter1);
        iconAdapter1.replaceData(it.getSection_list());
        iconAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (view.getId() == R.id.ll) {
                    if (TextUtils.isEmpty(iconAdapter1.getData().get(i).getType())) {
                        return;
                    }
                    if (iconAdapter1.getData().get(i).getType().equals("wxapp")) {
                        WxShareHelper.getInstance().launchMiniProgram(iconAdapter1.getData().get(i).getWx_applet_appid(), iconAdapter1.getData().get(i).getWx_applet_path());
                    } else {
                        if (TextUtils.isEmpty(iconAdapter1.getData().get(i).getApp_target_url())) {
                            return;
                        }
                        String urlTxt = iconAdapter1.getData().get(i).getApp_target_url();
                        WebActivity.launchComplete(getContext(), urlTxt.startsWith("http") ? iconAdapter1.getData().get(i).getApp_target_url() : new StringBuilder("https://h5.example/").append(iconAdapter1.getData().get(i).getApp_target_url()).toString(), !iconAdapter1.getData().get(i).getApp_target_url().contains("https://h5.example/"), true);
                    }
                }

            }
        });
        new PagerSnapHelper().attachToRecyclerView(cube_recyclerview);
        mBinding.contentLayout.addView(view);

    }

    /**
     * Adds a titled list section and hands its RecyclerView to loadManuscripts with page 1 and the
     * section id; a later callback sets the adapter on that view.
     */
    @Override
    public void showSectionList(MenuPageResp.DataBean.ObjectsBean it) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_first_main, null);
        LinearLayout llTitle = view.findViewById(R.id.ll);
        ImageLoaderHelper.loadTitleBackground(getActivity(), llTitle);
        RecyclerView cube_recyclerview = view.findViewById(R.id.home_item_first_main_recyclerview);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView moreTextView = view.findViewById(R.id.tv_more);
        ImageView iv_more = view.findViewById(R.id.iv_more);
        if (TextUtils.isEmpty(it.getApp_more_content_url())) {
            moreTextView.setVisibility(View.INVISIBLE);
            iv_more.setVisibility(View.INVISIBLE);
        }
        moreTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(it.getApp_more_content_url())) {
                    return;
                }
                WebActivity.launchComplete(getContext(), it.getApp_more_content_url().startsWith("http") ? it.getApp_more_content_url() : "https://h5.example/" + it.getApp_more_content_url(), !it.getApp_more_content_url().contains("https://h5.example/"), true);
            }
        });
        tv_name.setText(it.getName());
        cube_recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mPresenter.loadManuscripts(1, it.getId(), cube_recyclerview);

        mBinding.contentLayout.addView(view);
    }

    /**
     * Sets a new HeadlineAdapter on whichever list the presenter passes back. The headline items
     * have no click handler here.
     */
    @Override
    public void showTouTiaoList(List<TouTiaoListResp.DataBean> dataBeans, RecyclerView cube_recyclerview) {
        Logger2.log("头条列表>" + new Gson().toJson(dataBeans));
        cube_recyclerview.setAdapter(new HeadlineAdapter(getContext(), dataBeans));
    }

    /**
     * A titled three-column grid whose short videos are requested with loadShortVideos for page 1
     * and the section id.
     */
    @Override
    public void showShortVideoSection(MenuPageResp.DataBean.ObjectsBean it) {

        Logger2.log("短视频列表>" + new Gson().toJson(it));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_first_main, null);
        LinearLayout llTitle = view.findViewById(R.id.ll);
        ImageLoaderHelper.loadTitleBackground(getActivity(), llTitle);
        TextView videoNameTextView = view.findViewById(R.id.videos_name);
        TextView videoMoreTextView = view.findViewById(R.id.videos_more);


        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView moreTextView = view.findViewById(R.id.tv_more);
        ImageView iv_more = view.findViewById(R.id.iv_more);
        if (TextUtils.isEmpty(it.getApp_more_content_url())) {
            moreTextView.setVisibility(View.INVISIBLE);
            iv_more.setVisibility(View.INVISIBLE);
        }
        moreTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(it.getApp_more_content_url())) {
                    return;
                }
                WebActivity.launchComplete(getContext(), it.getApp_more_content_url().startsWith("http") ? it.getApp_more_content_url() : "https://h5.example/" + it.getApp_more_content_url(), !it.getApp_more_content_url().contains("https://h5.example/"), true);
            }
        });
        tv_name.setText(it.getName());

        RecyclerView videosRecyclerView = view.findViewById(R.id.home_item_first_main_recyclerview);
        videosRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mPresenter.loadShortVideos(1, it.getId(), videosRecyclerView);

        mBinding.contentLayout.addView(view);

    }

    @Override
    public void finishLoadMore() {
        mBinding.refreshLayout.finishLoadMore();
    }

    /**
     * Fills a circle-posts list. Taps on an item's ll view open its detail URL with the third flag
     * false, and posts with no detail URL are ignored.
     */
    @Override
    public void showCirclePosts(List<CircleListResp.listsBean> dataBeans, RecyclerView cube_recyclerview) {
        Logger2.log("圈子热帖列表>" + new Gson().toJson(dataBeans));
        CircleAdapter postAdapter = new CircleAdapter();
        cube_recyclerview.setAdapter(postAdapter);
        postAdapter.replaceData(dataBeans);
        postAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.ll) {
                    if (TextUtils.isEmpty(postAdapter.getData().get(position).getDetail_url())) {
                        return;
                    }
                    WebActivity.launchComplete(getContext(), postAdapter.getData().get(position).getDetail_url(), false, true);
                }
            }
        });
    }

    /**
     * Shows the section's own items in a two-column grid; an empty description falls back to the
     * title 视频推荐. Item taps go to openVideoItem and the videos_more link goes to openVideosMore.
     */
    @Override
    public void showVideoRecommend(MenuPageResp.DataBean.ObjectsBean it) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_videos, null);
        TextView videoNameTextView = view.findViewById(R.id.videos_name);
        TextView videoMoreTextView = view.findViewById(R.id.videos_more);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView moreTextView = view.findViewById(R.id.tv_more);
        ImageView iv_more = view.findViewById(R.id.iv_more);
        if (TextUtils.isEmpty(it.getApp_more_content_url())) {
            moreTextView.setVisibility(View.INVISIBLE);
            iv_more.setVisibility(View.INVISIBLE);
        }
        moreTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(it.getApp_more_content_url())) {
                    return;
                }
                WebActivity.launchComplete(getContext(), it.getApp_more_content_url().startsWith("http") ? it.getApp_more_content_url() : "https://h5.example/" + it.getApp_more_content_url(), !it.getApp_more_content_url().contains("https://h5.example/"), true);
            }
        });
        tv_name.setText(it.getName());
        RecyclerView videosRecyclerView = view.findViewById(R.id.videos_recyclerView);

        videoNameTextView.setText(TextUtils.isEmpty(it.getDescription()) ? "视频推荐" : it.getDescription());
        videoMoreTextView.setOnClickListener(v -> openVideosMore(it, v));
        videosRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        videosRecyclerView.addItemDecoration(new ItemDecorations.GridSpacingDecoration(20, 3, 3, 2));
        VideoCubeAdapter videosAdapter1 = new VideoCubeAdapter(getContext(), it.getSection_list());
        videosRecyclerView.setAdapter(videosAdapter1);
        videosAdapter1.setOnItemClickListener(position -> openVideoItem(it, position));
        mBinding.contentLayout.addView(view);


    }

    /**
     * Opens the more-URL exactly as given, without the site-prefix handling used by the tv_more
     * handler above.
     */
    private void openVideosMore(MenuPageResp.DataBean.ObjectsBean it, View v) {

        WebActivity.launchComplete(getContext(), it.getApp_more_content_url(), false, true);
    }

    /**
     * Opens the tapped item's URL; the third flag is true when the URL lacks the site prefix.
     */
    private void openVideoItem(MenuPageResp.DataBean.ObjectsBean it, int id) {

        WebActivity.launchComplete(getContext(), it.getSection_list().get(id).getApp_target_url(), !it.getSection_list().get(id).getApp_target_url().contains("https://h5.example/"), true);
    }

    /**
     * Same branching as openTouTiaoItem: items with a video go to VideoDetailActivity and the rest
     * go to WebActivity. Installed by showMoreList when it creates the feed adapter.
     */
    private void openListItem(int position) {
        if (touTiaoList.get(position).getVideo() != null) {
            Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
            intent.putExtra("video_id", String.valueOf(touTiaoList.get(position).getId()));
            intent.putExtra("video_show_type", 1);
            getActivity().startActivity(intent);
        } else {
            WebActivity.launchComplete(getContext(), touTiaoList.get(position).getApp_target_url(), !touTiaoList.get(position).getApp_target_url().contains("https://h5.example/"), true);
        }
    }

    /**
     * The section view is added before loadRongHeHaoList is called. The list itself is filled
     * later by a callback that receives videosRecyclerView.
     */
    @Override
    public void showRongHeHaoSection(MenuPageResp.DataBean.ObjectsBean it) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_videos, null);
        TextView videoNameTextView = view.findViewById(R.id.videos_name);
        TextView videoMoreTextView = view.findViewById(R.id.videos_more);
        RecyclerView videosRecyclerView = view.findViewById(R.id.videos_recyclerView);
        videoNameTextView.setText(TextUtils.isEmpty(it.getDescription()) ? "融合号推荐" : it.getDescription());
        videoMoreTextView.setOnClickListener(v -> openRongHeHaoListFromVideos(v));
        mBinding.contentLayout.addView(view);
        mPresenter.loadRongHeHaoList(it.getId() + "", videosRecyclerView);
    }

    /**
     * Like showRongHeHaoSection, but it also wires the standard header, and its list comes from
     * loadRongHeHaoRecommend, which takes no section id.
     */
    @Override
    public void showRecommendRongHeHaoSection(MenuPageResp.DataBean.ObjectsBean it) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_videos, null);
        TextView videoNameTextView = view.findViewById(R.id.videos_name);
        TextView videoMoreTextView = view.findViewById(R.id.videos_more);
        RecyclerView videosRecyclerView = view.findViewById(R.id.videos_recyclerView);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView moreTextView = view.findViewById(R.id.tv_more);
        ImageView iv_more = view.findViewById(R.id.iv_more);
        if (TextUtils.isEmpty(it.getApp_more_content_url())) {
            moreTextView.setVisibility(View.INVISIBLE);
            iv_more.setVisibility(View.INVISIBLE);
        }
        moreTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(it.getApp_more_content_url())) {
                    return;
                }
                WebActivity.launchComplete(getContext(), it.getApp_more_content_url().startsWith("http") ? it.getApp_more_content_url() : "https://h5.example/" + it.getApp_more_content_url(), !it.getApp_more_content_url().contains("https://h5.example/"), true);
            }
        });
        tv_name.setText(it.getName());
        videoNameTextView.setText(TextUtils.isEmpty(it.getDescription()) ? "融合号推荐" : it.getDescription());
        videoMoreTextView.setOnClickListener(v -> openRongHeHaoList(v));
        mBinding.contentLayout.addView(view);
        mPresenter.loadRongHeHaoRecommend(videosRecyclerView);
    }

    /**
     * Removes every section view before a rebuild and stops the refresh animation. The news feed
     * list is left untouched; clearList handles that.
     */
    @Override
    public void clearViews() {

        mBinding.contentLayout.removeAllViews();
        mBinding.refreshLayout.finishRefresh();
    }

    /**
     * Appends a synthetic 更多 tile with id -1, which openService routes to MoreServiceActivity. The
     * presenter's list is changed in place, so 5 services become 6 tiles.
     */
    @Override
    public void showServices(List<ServiceResp.DataBean.ListRowsBean> dataBeans) {
        Logger2.log("我的服务>" + new Gson().toJson(dataBeans));
        ServiceResp.DataBean.ListRowsBean more = new ServiceResp.DataBean.ListRowsBean();
        more.setIconL(R.mipmap.fuwu_more1);
        more.setId(-1);
        more.setName("更多");
        dataBeans.add(more);
        serviceAdapter.setNewData(dataBeans);
    }

    /**
     * Fills the item adapter that showRongHeHaoLabels passed to the presenter for the selected
     * label.
     */
    @Override
    public void showRongHeHaoLabelItems(List<RongHeHaoListResp.DataBean.ListRowsBean> listDetailBeans, RecyclerView rv, LabelItemAdapter adapter) {
        Logger2.log("融合号分类item>" + new Gson().toJson(listDetailBeans));
        adapter.setNewData(listDetailBeans);
        adapter.notifyDataSetChanged();

    }

    /**
     * The title chooses the layout. "直播列表" gets a titled header with "more" links and "直播" gets a
     * bare list. loadLiveList receives the same title, and showLiveList uses it again to pick the
     * list orientation.
     */
    @Override
    public void showLiveSection(MenuPageResp.DataBean.ObjectsBean it, String title) {
        View view = null;
        RecyclerView videosRecyclerView = null;
        if (title.equals("直播列表")) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_videos, null);
            TextView videosName = view.findViewById(R.id.videos_name);
            TextView videos_more = view.findViewById(R.id.videos_more);
            videosRecyclerView = view.findViewById(R.id.videos_recyclerView);
            videosName.setText(TextUtils.isEmpty(it.getDescription()) ? "正在直播" : it.getDescription());
            videos_more.setOnClickListener(v -> openMoreContent(it, v));

            TextView tv_name = view.findViewById(R.id.tv_name);
            TextView moreTextView = view.findViewById(R.id.tv_more);
            ImageView iv_more = view.findViewById(R.id.iv_more);
            if (TextUtils.isEmpty(it.getApp_more_content_url())) {
                moreTextView.setVisibility(View.INVISIBLE);
                iv_more.setVisibility(View.INVISIBLE);
            }
            moreTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(it.getApp_more_content_url())) {
                        return;
                    }
                    WebActivity.launchComplete(getContext(), it.getApp_more_content_url().startsWith("http") ? it.getApp_more_content_url() : "https://h5.example/" + it.getApp_more_content_url(), !it.getApp_more_content_url().contains("https://h5.example/"), true);
                }
            });

            tv_name.setText(it.getName());
        } else if (title.equals("直播")) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_videos2, null);
            videosRecyclerView = view.findViewById(R.id.videos_recyclerView);
        }
        mBinding.contentLayout.addView(view);
        mPresenter.loadLiveList(videosRecyclerView, title);
    }

    /**
     * Opens the raw more-URL with no site-prefix handling.
     */
    private void openMoreContent(MenuPageResp.DataBean.ObjectsBean it, View v) {
        String url = it.getApp_more_content_url();
        WebActivity.launchComplete(getContext(), url, false, true);
    }

    @Override
    public void showSignStatus(SingStatusResp singStatusResp) {

    }

    @Override
    public void showVideoDetailList(List<VideoDetailResp.DataBean.ListRowsBean> videoDetailResp, RecyclerView getInfolist) {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * Load-more is handled by the presenter, which reports back through showMoreList,
     * showMoreManuscripts or showMoreTopics.
     */
    @Override
    public void loadMore() {
        mPresenter.loadMore();
    }

    /**
     * Appends a load-more page. Both lists grow. Type "video" feeds videoAdapter, and any other
     * type updates the news feed, creating its adapter over touTiaoList the first time. Since the
     * adapter wraps touTiaoList, addAll followed by notifyDataSetChanged is enough to show the new
     * rows.
     */
    @Override
    public void showMoreList(List<TouTiaoListResp.DataBean> dataBeans, String type) {
        mBinding.refreshLayout.finishLoadMore();
        touTiaoList.addAll(dataBeans);
        videoList.addAll(dataBeans);
        Logger2.log("上拉加载更多列表>" + type + "   list.size>" + touTiaoList.size() + "   " + new Gson().toJson(dataBeans));
        if (type.equals("video")) {
            videoAdapter.addData(dataBeans);

        } else {
            if (touTiaoAdapter == null) {
                touTiaoAdapter = new HomeNewsAdapter2(getContext(), touTiaoList);
                mBinding.newsRecyclerView.setAdapter(touTiaoAdapter);
                touTiaoAdapter.setItemClickListener(position -> openListItem(position));
            }
            touTiaoAdapter.notifyDataSetChanged();
        }


    }

    /**
     * videoList keeps growing across calls, and each call builds a new adapter holding the whole
     * list. That adapter becomes the one that showMoreList appends to.
     */
    @Override
    public void showWaterfallVideos(List<TouTiaoListResp.DataBean> dataBeans, RecyclerView recyclerView) {
        Logger2.log("瀑布流视频数据>" + new Gson().toJson(dataBeans));
        videoList.addAll(dataBeans);
        videoAdapter = new VideoFeedAdapter();
        videoAdapter.replaceData(videoList);
        recyclerView.setAdapter(videoAdapter);
    }

    /**
     * Each call builds a new adapter over the given list; items without a target URL are ignored
     * in openHeadlineItem.
     */
    @Override
    public void showNewNews(List<TouTiaoListResp.DataBean> dataBeans, RecyclerView recyclerView) {
        Logger2.log("新的新闻>" + new Gson().toJson(dataBeans));
        HomeNewsAdapter newNewsAdapter = new HomeNewsAdapter(getContext(), dataBeans);
        recyclerView.setAdapter(newNewsAdapter);
        newNewsAdapter.setOnItemClickListener(position -> openHeadlineItem(dataBeans, position));
    }

    /**
     * Only stops the refresh animation.
     */
    @Override
    public void showHomeList(List<HomeMainResp.DataBean.ListRowsBean> dataBeans) {
        mBinding.refreshLayout.finishRefresh();
        if (touTiaoAdapter == null) {
        }
    }

    /**
     * Adds a vertical news list with 10 px spacing and asks loadSectionNews for the section's
     * items.
     */
    @Override
    public void showTouTiaoSection(MenuPageResp.DataBean.ObjectsBean it) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_toutiao, null);
        RecyclerView videosRecyclerView = view.findViewById(R.id.videos_recyclerView);
        videosRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        videosRecyclerView.addItemDecoration(new ItemDecorations.VerticalSpaceDecoration(0, 10));
        mPresenter.loadSectionNews(it.getId() + "", videosRecyclerView);
        mBinding.contentLayout.addView(view);
    }

    /**
     * Adds the hot-news header, enables load-more, and points the news feed at a new adapter over
     * touTiaoList. It then requests page 1 of the section's news, so later pages arrive through
     * showMoreList.
     */
    @Override
    public void showHotNews(MenuPageResp.DataBean.ObjectsBean it) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_hot_news, null);
        TextView mHotNewsMore = view.findViewById(R.id.hot_news_more);
        mHotNewsMore.setOnClickListener(v -> openMoreLink(it, v));
        mBinding.contentLayout.addView(view);

        mBinding.refreshLayout.setEnableLoadMore(true);
        touTiaoAdapter = new HomeNewsAdapter2(getContext(), touTiaoList);
        mBinding.newsRecyclerView.setAdapter(touTiaoAdapter);
        touTiaoAdapter.setItemClickListener(position -> openItemWeb(position));
        mPresenter.loadNewsPage(1, it.getId(), "");
    }

    private void openMoreLink(MenuPageResp.DataBean.ObjectsBean it, View v) {
        WebActivity.launchComplete(getContext(), it.getApp_more_content_url(), false, true);
    }

    /**
     * Opens the feed item's URL; the third flag is true when the URL lacks the site prefix.
     */
    private void openItemWeb(int position) {
        WebActivity.launchComplete(getContext(), touTiaoList.get(position).getApp_target_url(), !touTiaoList.get(position).getApp_target_url().contains("https://h5.example/"), true);

    }

    /**
     * Same feed setup as showHotNews, but without adding a header view; it also ends any refresh
     * in progress.
     */
    @Override
    public void showNewsList(MenuPageResp.DataBean.ObjectsBean it) {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.setEnableLoadMore(true);
        touTiaoAdapter = new HomeNewsAdapter2(getContext(), touTiaoList);
        mBinding.newsRecyclerView.setAdapter(touTiaoAdapter);
        touTiaoAdapter.setItemClickListener(position -> openNewsItem(position));
        mPresenter.loadNewsPage(1, it.getId(), "");
    }

    private void openNewsItem(int position) {
        WebActivity.launchComplete(getContext(), touTiaoList.get(position).getApp_target_url(), !touTiaoList.get(position).getApp_target_url().contains("https://h5.example/"), true);
    }

    /**
     * A titled list built directly from the section's own items; taps go to openSectionItem.
     */
    @Override
    public void showSectionNews(MenuPageResp.DataBean.ObjectsBean it) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_first_main, null);
        LinearLayout llTitle = view.findViewById(R.id.ll);
        ImageLoaderHelper.loadTitleBackground(getActivity(), llTitle);
        RecyclerView sectionRecyclerView = view.findViewById(R.id.home_item_first_main_recyclerview);
        sectionRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView moreTextView = view.findViewById(R.id.tv_more);
        ImageView iv_more = view.findViewById(R.id.iv_more);
        if (TextUtils.isEmpty(it.getApp_more_content_url())) {
            moreTextView.setVisibility(View.INVISIBLE);
            iv_more.setVisibility(View.INVISIBLE);
        }
        moreTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(it.getApp_more_content_url())) {
                    return;
                }
                WebActivity.launchComplete(getContext(), it.getApp_more_content_url().startsWith("http") ? it.getApp_more_content_url() : "https://h5.example/" + it.getApp_more_content_url(), !it.getApp_more_content_url().contains("https://h5.example/"), true);
            }
        });
        tv_name.setText(it.getName());
        NewsItemAdapter sectionAdapter = new NewsItemAdapter(getContext(), it.getSection_list());
        sectionRecyclerView.setAdapter(sectionAdapter);
        sectionAdapter.setOnItemClickListener(position -> openSectionItem(it, position));
        mBinding.contentLayout.addView(view);
    }

    /**
     * Keeps the player, casting layout and buttons in fields so that showTvLive, the stop button
     * and StopLiveEvent can reach them. If this runs again, the newest views replace the old ones.
     */
    @Override
    public void showTvLiveSection(MenuPageResp.DataBean.ObjectsBean it) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_videos_ronghehao, null);
        particularsVideoView = view.findViewById(R.id.Video_particulars_play);
        touPingLayout = view.findViewById(R.id.rl_touping);
        volumeSeekBar = view.findViewById(R.id.seek_bar_volume);
        stopButton = view.findViewById(R.id.img_stop);
        playButton = view.findViewById(R.id.img_play);
        ImageView ivBg = view.findViewById(R.id.iv_bg);
        RecyclerView rvRongHeHao = view.findViewById(R.id.rv_ronghehao);
        LiveTabLayout tabLayout = view.findViewById(R.id.tab_layout);
        ViewPager viewPager = view.findViewById(R.id.view_pager);
        mBinding.contentLayout.addView(view);
        mPresenter.loadLiveRongHeHao(ivBg, particularsVideoView, rvRongHeHao, tabLayout, viewPager);
    }

    /**
     * A titled list built from the section's items. Its "more" link is always visible and posts
     * BusEvent(3) on MessageBus instead of opening a URL, and item taps open the item URL with the
     * third flag true.
     */
    @Override
    public void showNetworkLive(MenuPageResp.DataBean.ObjectsBean it) {
        Logger2.log("网络直播>" + new Gson().toJson(it));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_first_main, null);
        LinearLayout llTitle = view.findViewById(R.id.ll);
        ImageLoaderHelper.loadTitleBackground(getActivity(), llTitle);
        RecyclerView liveRecyclerView = view.findViewById(R.id.home_item_first_main_recyclerview);
        liveRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView moreTextView = view.findViewById(R.id.tv_more);
        moreTextView.setVisibility(View.VISIBLE);
        moreTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageBus.getInstance().post(new BusEvent<>(3));
            }
        });
        tv_name.setText(it.getName());
        FirstMainAdapter liveAdapter = new FirstMainAdapter();
        liveRecyclerView.setAdapter(liveAdapter);
        liveAdapter.setNewData(it.getSection_list());
        liveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.ll) {
                    if (TextUtils.isEmpty(liveAdapter.getData().get(position).getUrl())) {
                        return;
                    }
                    WebActivity.launchComplete(getActivity(), liveAdapter.getData().get(position).getUrl(), true, true);
                }
            }
        });
        mBinding.contentLayout.addView(view);
    }

    /**
     * A horizontal strip of the section's items. A tap on an item with no info object is ignored;
     * otherwise VideoDetailActivity opens with the item's infoid.
     */
    @Override
    public void showSmallVideos(MenuPageResp.DataBean.ObjectsBean it) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_small_videos, null);
        TextView mSmallVideoName = view.findViewById(R.id.tv_name);
        TextView mSmallVideoMore = view.findViewById(R.id.tv_more);
        ImageView iv_more = view.findViewById(R.id.iv_more);
        if (TextUtils.isEmpty(it.getApp_more_content_url())) {
            mSmallVideoMore.setVisibility(View.INVISIBLE);
            iv_more.setVisibility(View.INVISIBLE);
        }
        mSmallVideoMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(it.getApp_more_content_url())) {
                    return;
                }
                WebActivity.launchComplete(getContext(), it.getApp_more_content_url().startsWith("http") ? it.getApp_more_content_url() : "https://h5.example/" + it.getApp_more_content_url(), !it.getApp_more_content_url().contains("https://h5.example/"), true);
            }
        });
        mSmallVideoName.setText(it.getName());
        RecyclerView videosRecyclerView = view.findViewById(R.id.videos_recyclerView);
        videosRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        videosRecyclerView.addItemDecoration(new ItemDecorations.HorizontalSpaceDecoration(0, 4));
        SmallVideoAdapter adapter = new SmallVideoAdapter();
        videosRecyclerView.setAdapter(adapter);
        adapter.setNewData(it.getSection_list());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.ll) {

                    if (adapter.getData().get(position).getInfo() == null) {
                        return;
                    }
                    Intent intent = new Intent(getContext(), VideoDetailActivity.class);
                    intent.putExtra("video_id", String.valueOf(adapter.getData().get(position).getInfoid()));
                    intent.putExtra("video_show_type", 1);
                    ActivityNavigator.startActivity(intent);
                }

            }
        });

        mBinding.contentLayout.addView(view);
    }

    /**
     * A two-column grid of text links with no "more" header. A link with an empty target URL is
     * ignored.
     */
    @Override
    public void showTextLinks(MenuPageResp.DataBean.ObjectsBean it) {
        Logger2.log("文本外链>" + new Gson().toJson(it));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_wenben_first_main, null);
        RecyclerView cube_recyclerview = view.findViewById(R.id.home_item_first_main_recyclerview);

        TextView tv_name = view.findViewById(R.id.tv_name);
        tv_name.setText(it.getName());
        cube_recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        TextLinkAdapter wenbenAdapter = new TextLinkAdapter();
        cube_recyclerview.setAdapter(wenbenAdapter);
        wenbenAdapter.replaceData(it.getSection_list());
        wenbenAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.ll) {
                    if (TextUtils.isEmpty(wenbenAdapter.getData().get(position).getApp_target_url())) {
                        return;
                    }
                    WebActivity.launchComplete(getContext(), wenbenAdapter.getData().get(position).getApp_target_url(), true, true);
                }

            }
        });
        mBinding.contentLayout.addView(view);
    }

    /**
     * The contentType is passed to loadNewsByType together with page 1 and the section id as a
     * string.
     */
    @Override
    public void showContentSection(MenuPageResp.DataBean.ObjectsBean it, String contentType, int size) {

        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.home_item_first_main, null);
        LinearLayout llTitle = view1.findViewById(R.id.ll);
        ImageLoaderHelper.loadTitleBackground(getActivity(), llTitle);
        RecyclerView cube_recyclerview = view1.findViewById(R.id.home_item_first_main_recyclerview);
        TextView tv_name = view1.findViewById(R.id.tv_name);
        TextView moreTextView = view1.findViewById(R.id.tv_more);
        ImageView iv_more = view1.findViewById(R.id.iv_more);
        if (TextUtils.isEmpty(it.getApp_more_content_url())) {
            moreTextView.setVisibility(View.INVISIBLE);
            iv_more.setVisibility(View.INVISIBLE);
        }
        moreTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(it.getApp_more_content_url())) {
                    return;
                }
                WebActivity.launchComplete(getContext(), it.getApp_more_content_url().startsWith("http") ? it.getApp_more_content_url() : "https://h5.example/" + it.getApp_more_content_url(), !it.getApp_more_content_url().contains("https://h5.example/"), true);
            }
        });
        tv_name.setText(it.getName());
        cube_recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mPresenter.loadNewsByType(contentType, 1, it.getId() + "", cube_recyclerview);
        mBinding.contentLayout.addView(view1);
    }

    /**
     * The title must match the one passed to showLiveSection. "直播列表" gives a horizontal list with
     * click handling and "直播" gives a vertical list without it.
     */
    @Override
    public void showLiveList(List<LiveListResp.DataBean> dataBeans, RecyclerView getInfolist, String title) {
        Logger2.log("直播列表>" + new Gson().toJson(dataBeans));
        if (title.equals("直播列表")) {
            getInfolist.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            getInfolist.addItemDecoration(new ItemDecorations.HorizontalSpaceDecoration(0, 7));
            BaseQuickAdapter<LiveListResp.DataBean, BaseViewHolder> adapter = new LiveListAdapter();
            getInfolist.setAdapter(adapter);
            adapter.setNewData(dataBeans);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    if (view.getId() == R.id.ll) {
                        // Without a linkurl, the item's target URL gets showShareBtn=1, joined
                        // with & when the URL already has a query. Example: "a?x=1" becomes
                        // "a?x=1&showShareBtn=1" and "a" becomes "a?showShareBtn=1".
                        if (TextUtils.isEmpty(dataBeans.get(position).getLinkurl())) {
                            String appTargetUrl = dataBeans.get(position).getApp_target_url();
                            String url = appTargetUrl.contains("?") ? appTargetUrl + "&showShareBtn=1" : appTargetUrl + "?showShareBtn=1";
                            WebActivity.launchComplete(getContext(), url, true, true);
                        } else {
                            WebActivity.launchComplete(getContext(), dataBeans.get(position).getLinkurl(), true, true);
                        }
                    }
                }
            });
        } else if (title.equals("直播")) {
            getInfolist.setLayoutManager(new LinearLayoutManager(getContext()));
            getInfolist.addItemDecoration(new ItemDecorations.VerticalSpaceDecoration(0, 7));
            BaseQuickAdapter<LiveListResp.DataBean, BaseViewHolder> adapter = new LiveListAdapter();
            getInfolist.setAdapter(adapter);
            adapter.setNewData(dataBeans);
        }
    }

    /**
     * Sets a new ArticleAdapter on the list the presenter passes back; taps go to openHomeRowItem.
     */
    @Override
    public void showManuscripts(List<HomeMainResp.DataBean.ListRowsBean> listRowsBeans, RecyclerView layoutRecyclerView) {
        Logger2.log("稿件>" + new Gson().toJson(listRowsBeans));
        ArticleAdapter feedAdapter = new ArticleAdapter(getContext(), listRowsBeans);
        layoutRecyclerView.setAdapter(feedAdapter);
        feedAdapter.setOnItemClickListener(position -> openHomeRowItem(listRowsBeans, position));

    }

    /**
     * Appends a page of manuscripts to the news feed, creating its adapter over touTiaoList if
     * none exists yet.
     */
    @Override
    public void showMoreManuscripts(List<HomeMainResp.DataBean.ListRowsBean> dataBeans) {
        Logger2.log("上拉加载更多稿件>" + new Gson().toJson(dataBeans));

        mBinding.refreshLayout.finishLoadMore();
        if (touTiaoAdapter == null) {
            touTiaoAdapter = new HomeNewsAdapter2(getContext(), touTiaoList);
            mBinding.newsRecyclerView.setAdapter(touTiaoAdapter);
            touTiaoAdapter.setItemClickListener(position -> openTouTiaoItem(position));
        }
        // Each row is copied into a headline bean so that it can share touTiaoList and
        // HomeNewsAdapter2. Like and comment counts are zeroed and video is set to null, so
        // openTouTiaoItem always opens these rows as web pages.
        List<TouTiaoListResp.DataBean> mHomeList = new ArrayList<>();
        for (int i = 0; i < dataBeans.size(); i++) {
            TouTiaoListResp.DataBean bean1 = new TouTiaoListResp.DataBean();
            bean1.setId(dataBeans.get(i).getId());
            bean1.setTitle(dataBeans.get(i).getTitle());
            bean1.setApp_target_url(dataBeans.get(i).getApp_target_url());
            bean1.setFormat_time(dataBeans.get(i).getFormat_time());
            bean1.setPublishtime_D(dataBeans.get(i).getPublishtime_D());
            bean1.setPublishtime_M(dataBeans.get(i).getPublishtime_M());
            bean1.setPublishtime_Y(dataBeans.get(i).getPublishtime_Y());
            bean1.setImagetype(dataBeans.get(i).getImagetype());
            bean1.setPublishtime(dataBeans.get(i).getPublishtime());
            bean1.setIs_stick(dataBeans.get(i).getIs_stick());
            bean1.setLike_num(0);
            bean1.setComment_num(0);
            bean1.setSection_content_id(dataBeans.get(i).getSection_content_id());
            bean1.setImage_list(dataBeans.get(i).getImages());
            bean1.setVideo(null);
            bean1.setRonghehao(null);
            mHomeList.add(bean1);
        }
        touTiaoList.addAll(mHomeList);
        touTiaoAdapter.notifyDataSetChanged();


    }

    /**
     * Keeps the adapter in newsAdapter so that addHomeVideoRows can append later rows to it. A tap
     * on a row with no info object is ignored; other rows open VideoDetailActivity with their
     * infoid.
     */
    @Override
    public void showHomeVideos(List<HomeMainResp.DataBean.ListRowsBean> listRowsBeans, RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new ItemDecorations.HorizontalSpaceDecoration(0, 6));
        recyclerView.addItemDecoration(new ItemDecorations.VerticalSpaceDecoration(0, 10));
        recyclerView.setAdapter(newsAdapter = new RongHeHaoRecommendAdapter());
        newsAdapter.replaceData(listRowsBeans);
        newsAdapter.notifyDataSetChanged();
        newsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (view.getId() == R.id.ll) {
                    if (newsAdapter.getData().get(i).getInfo() == null) {
                        return;
                    }
                    Intent intent = new Intent(getContext(), VideoDetailActivity.class);
                    intent.putExtra("video_id", String.valueOf(newsAdapter.getData().get(i).getInfoid()));
                    intent.putExtra("video_show_type", 1);
                    ActivityNavigator.startActivity(intent);
                }
            }
        });
    }

    /**
     * Removes any pending emergency-news scroll step posted by startAutoScroll.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAutoScroll();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Counterpart of EventBus.getDefault().register(this) in initListener; keep the two paired.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(REvent event) {
    }

    /**
     * A street change asks the presenter to load that street, passing its id as a string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(StreetChangeEvent event) {
        mPresenter.loadStreetTown(event.getId() + "");
    }

    /**
     * Only events for this fragment's current page number pass the check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ChangeNewsBgEvent event) {
        if (mPresenter.pageInfo.page != event.getPage()) {
            return;
        }
        if (event.getColor().equals("#ff000000")) {

        }
    }

    /**
     * Shared by startAutoScroll and stopAutoScroll, so a removal targets the same queue the post
     * went to.
     */
    public Handler handler = new Handler();

    /**
     * Holds only the most recent runnable, so stopAutoScroll can cancel only the last one posted.
     */
    public Runnable scrollRunnable;

    // 开始自动滑动的方法
    private void startAutoScroll(final RecyclerView recyclerView) {
        // The runnable is posted once and does not post itself again, so each call scrolls the
        // list by 50 px a single time.
        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollBy(0, 50);
            }
        };
        handler.post(scrollRunnable);
    }

    // 结束自动滑动的方法
    private void stopAutoScroll() {
        // removeCallbacks cancels the last posted runnable if it has not run yet; calling this
        // before any post is harmless.
        handler.removeCallbacks(scrollRunnable);
    }

    /**
     * A horizontal strip of entry icons spaced 25 px apart; taps go to openQuickEntrance.
     */
    @Override
    public void showQuickEntrance(MenuPageResp.DataBean.ObjectsBean it) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_quick_entrance, null);
        RecyclerView cube_recyclerview = view.findViewById(R.id.home_item_quick_entrance_recyclerview);
        cube_recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        cube_recyclerview.addItemDecoration(new ItemDecorations.HorizontalSpaceDecoration(25, 25));
        QuickEntranceAdapter iconAdapter1 = new QuickEntranceAdapter(getContext(), it.getSection_list());
        cube_recyclerview.setAdapter(iconAdapter1);
        iconAdapter1.setOnItemClickListener(position -> openQuickEntrance(it, position));
        mBinding.contentLayout.addView(view);
    }

    private void openQuickEntrance(MenuPageResp.DataBean.ObjectsBean it, int position) {
        // Opens the item URL as given, with the third flag true.
        WebActivity.launchComplete(getContext(), it.getSection_list().get(position).getApp_target_url(), true, true);
    }

    /**
     * Appends to the adapter that showHomeVideos created, so it relies on that section having been
     * shown first.
     */
    @Override
    public void addHomeVideoRows(List<HomeMainResp.DataBean.ListRowsBean> listBeanList) {

        newsAdapter.addData(listBeanList);
        newsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNewsBySection(List<TouTiaoListResp.DataBean> listBeanList, String id) {

    }

    /**
     * A titled two-column grid; empty sections add nothing. Both the "more" link and item taps go
     * through launchWithInfoId.
     */
    @Override
    public void showCube(MenuPageResp.DataBean.ObjectsBean it) {
        if (it.getSection_list().size() == 0) {
            return;
        }
        Logger2.log("魔方>" + new Gson().toJson(it));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_cube, null);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView moreTextView = view.findViewById(R.id.tv_more);
        ImageView iv_more = view.findViewById(R.id.iv_more);
        if (TextUtils.isEmpty(it.getApp_more_content_url())) {
            moreTextView.setVisibility(View.INVISIBLE);
            iv_more.setVisibility(View.INVISIBLE);
        }
        moreTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(it.getApp_more_content_url())) {
                    return;
                }
                WebActivity.launchWithInfoId(getContext(), it.getApp_more_content_url().startsWith("http") ? it.getApp_more_content_url() : "https://h5.example/" + it.getApp_more_content_url(), !it.getApp_more_content_url().contains("https://h5.example/"), true, it.getName());
            }
        });
        tv_name.setText(it.getName());
        RecyclerView cube_recyclerview = view.findViewById(R.id.item_cube_recyclerview);
        cube_recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        cube_recyclerview.addItemDecoration(new ItemDecorations.HorizontalSpaceDecoration(0, 6));
        CubeAdapter adapter = new CubeAdapter();
        cube_recyclerview.setAdapter(adapter);
        adapter.setNewData(it.getSection_list());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view1, int position) {
                MenuPageResp.DataBean.ObjectsBean.SectionListBean data = adapter.getData().get(position);
                if (view1.getId() == R.id.ll) {
                    if (TextUtils.isEmpty(data.getApp_target_url())) {
                        return;
                    }
                    String url = data.getApp_target_url();
                    // The last argument is the item title when infoid is 0 and the infoid as a
                    // string otherwise. For example, infoid 0 passes the title, and infoid 57
                    // passes "57".
                    WebActivity.launchWithInfoId(getActivity(), url, true, true, data.getInfoid() == 0 ? data.getTitle() : data.getInfoid() + "");

                }
            }
        });
        mBinding.contentLayout.addView(view);
    }

    /**
     * Label list on the left and a two-column grid on the right. The first label is selected and
     * loaded at once. Each label tap reloads the grid through the presenter into the same item
     * adapter, and showRongHeHaoLabelItems fills it. An empty label list leaves both lists blank.
     */
    @Override
    public void showRongHeHaoLabels(List<RongHeHaoLabelListResp.DataBean.ListRowsBean> mList) {
        Logger2.log("融合号分类>" + new Gson().toJson(mList));

        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_first_ronghehao_label, null);
        RecyclerView rvLabel = view.findViewById(R.id.rv_labelList);
        RecyclerView rvList = view.findViewById(R.id.rv_item_list);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        rvLabel.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        LabelAdapter rongHeHaoLabelAdapter = new LabelAdapter();
        LabelItemAdapter rongHeHaoAdapter = new LabelItemAdapter();
        rvLabel.setAdapter(rongHeHaoLabelAdapter);
        rvList.setAdapter(rongHeHaoAdapter);
        rongHeHaoLabelAdapter.setNewData(mList);
        if (mList.size() > 0) {
            mPresenter.loadRongHeHaoLabels(mList.get(0).getId() + "", rvList, rongHeHaoAdapter);
            rongHeHaoLabelAdapter.setSelectedPosition(0);
            tvTitle.setText(mList.get(0).getName());
        }
        rongHeHaoLabelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View v, int i) {
                if (v.getId() == R.id.ll) {
                    rongHeHaoLabelAdapter.setSelectedPosition(i);
                    mPresenter.loadRongHeHaoLabels(mList.get(i).getId() + "", rvList, rongHeHaoAdapter);
                    tvTitle.setText(mList.get(i).getName());

                }
            }
        });
        mBinding.contentLayout.addView(view);
    }

    /**
     * Fills a horizontal row on the list the presenter passes back. A tap opens the item page and
     * then reports its ronghehao_id through sendRongHeHaoAction.
     */
    @Override
    public void showRongHeHaoRow(List<RongHeHaoListResp.DataBean.ListRowsBean> listDetailBeans, RecyclerView rv) {

        rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rv.addItemDecoration(new ItemDecorations.HorizontalSpaceDecoration(0, 15));
        RongHeHaoRowAdapter qualityAdapter = new RongHeHaoRowAdapter(getContext(), listDetailBeans);
        rv.setAdapter(qualityAdapter);
        qualityAdapter.setOnItemClickListener(position -> openRongHeHaoItem(listDetailBeans, position));
    }

    /**
     * Same as showRongHeHaoRow, with a log line; taps go to openRecommendRongHeHaoItem.
     */
    @Override
    public void showRecommendRongHeHao(List<RongHeHaoListResp.DataBean.ListRowsBean> listDetailBeans, RecyclerView rv) {
        Logger2.log("推荐融合号列表>" + new Gson().toJson(listDetailBeans));
        rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rv.addItemDecoration(new ItemDecorations.HorizontalSpaceDecoration(0, 15));
        RongHeHaoRowAdapter qualityAdapter = new RongHeHaoRowAdapter(getContext(), listDetailBeans);
        rv.setAdapter(qualityAdapter);
        qualityAdapter.setOnItemClickListener(position -> openRecommendRongHeHaoItem(listDetailBeans, position));
    }

    /**
     * Fills a vertical list from the section items and starts the auto-scroll. That replaces
     * scrollRunnable, so onDestroy can cancel only this latest one.
     */
    @Override
    public void showEmergencyNews(MenuPageResp.DataBean.ObjectsBean it) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_emergency_news, null);
        RecyclerView emergencyNewsRecyclerView = view.findViewById(R.id.emergency_news_recyclerview);
        EmergencyNewsAdapter adapter = new EmergencyNewsAdapter();
        emergencyNewsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        emergencyNewsRecyclerView.setAdapter(adapter);
        adapter.replaceData(it.getSection_list());
        startAutoScroll(emergencyNewsRecyclerView);
        mBinding.contentLayout.addView(view);
    }

    /**
     * One title view per section item, rotated by UpRollView with an interval of 5000. A title tap
     * opens its URL through launchSimple, and an empty URL is ignored.
     */
    @Override
    public void showImportantNews(MenuPageResp.DataBean.ObjectsBean it) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_yaowen, null);
        UpRollView upRollView = view.findViewById(R.id.UpRollView);
        ArrayList<View> views = new ArrayList<>();
        for (int i = 0; i < it.getSection_list().size(); i++) {
            View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_home_yaowen, null);
            TextView tvTitle = itemView.findViewById(R.id.tv_title);
            tvTitle.setText(it.getSection_list().get(i).getTitle());
            String url = it.getSection_list().get(i).getApp_target_url();
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    WebActivity.launchSimple(getContext(), url, false, true, true);
                }
            });
            views.add(itemView);
        }
        upRollView.setInterval(5000);
        upRollView.setViews(views);
        upRollView.setOnItemClickListener(new UpRollView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
            }
        });
        mBinding.contentLayout.addView(view);
    }

    /**
     * Records "专题" as the presenter's content type and this section id as its newsSectionId before
     * building the list. It also ends the refresh. A "wxapp" item opens a WeChat mini program; any
     * other item opens its URL, with the site prefix added to relative URLs.
     */
    @Override
    public void showActivityColumn(MenuPageResp.DataBean.ObjectsBean it) {
        Logger2.log("首页活动栏目>" + new Gson().toJson(it));
        mPresenter.contentType = "专题";
        mPresenter.newsSectionId = "" + it.getId();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_huodong_recycle, null);
        RecyclerView huoDongRecyclerView = view.findViewById(R.id.home_item_recycle);
        huoDongRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ActivityBarAdapter huoDongAdapter = new ActivityBarAdapter(it.getApp_more_content_url());
        huoDongRecyclerView.setAdapter(huoDongAdapter);
        huoDongAdapter.setNewData(it.getSection_list());
        huoDongAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.ll) {
                    if (huoDongAdapter.getData().get(position).getType().equals("wxapp")) {
                        WxShareHelper.getInstance().launchMiniProgram(huoDongAdapter.getData().get(position).getWx_applet_appid(), huoDongAdapter.getData().get(position).getWx_applet_path());
                    } else {
                        String urlTxt = huoDongAdapter.getData().get(position).getApp_target_url();
                        WebActivity.launchComplete(getActivity(), urlTxt.startsWith("http") ? urlTxt : "https://h5.example/" + urlTxt, !urlTxt.contains("https://h5.example/"), true);
                    }
                }
            }
        });
        mBinding.refreshLayout.finishRefresh();
        mBinding.contentLayout.addView(view);
    }

    /**
     * Each load-more batch of topics is added as a new two-column staggered section at the bottom
     * of contentLayout, not merged into an existing one.
     */
    @Override
    public void showMoreTopics(List<HomeMainResp.DataBean.ListRowsBean> listRowsBeans) {

        Logger2.log("上拉加载更多专题>" + new Gson().toJson(listRowsBeans));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_recycle, null);
        RecyclerView cube_recyclerview = view.findViewById(R.id.home_item_recycle);
        cube_recyclerview.setHasFixedSize(true);
        cube_recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        cube_recyclerview.addItemDecoration(new ItemDecorations.HorizontalSpaceDecoration(5, 5));
        TopicRowAdapter iconAdapter1 = new TopicRowAdapter();
        cube_recyclerview.setAdapter(iconAdapter1);
        iconAdapter1.setRows(listRowsBeans, getActivity());
        mBinding.refreshLayout.finishRefresh();
        mBinding.contentLayout.addView(view);
    }

    /**
     * Sets the same presenter fields as showActivityColumn, then lays out the section's own items
     * in a two-column staggered grid.
     */
    @Override
    public void showTopic(MenuPageResp.DataBean.ObjectsBean it) {
        Logger2.log("首页专题>" + new Gson().toJson(it));
        mPresenter.contentType = "专题";
        mPresenter.newsSectionId = "" + it.getId();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_recycle, null);
        RecyclerView cube_recyclerview = view.findViewById(R.id.home_item_recycle);
        cube_recyclerview.setHasFixedSize(true);
        cube_recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        cube_recyclerview.addItemDecoration(new ItemDecorations.HorizontalSpaceDecoration(5, 5));
        SectionListAdapter iconAdapter1 = new SectionListAdapter();
        cube_recyclerview.setAdapter(iconAdapter1);
        iconAdapter1.setSections(it.getSection_list(), getActivity());
        mBinding.refreshLayout.finishRefresh();
        mBinding.contentLayout.addView(view);
    }

    /**
     * A titled list whose hot posts come from loadCircleHotPosts for page 1; a later callback such
     * as showCirclePosts sets the adapter.
     */
    @Override
    public void showFirstMainSection(MenuPageResp.DataBean.ObjectsBean it) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_first_main, null);
        LinearLayout llTitle = view.findViewById(R.id.ll);
        ImageLoaderHelper.loadTitleBackground(getActivity(), llTitle);
        RecyclerView cube_recyclerview = view.findViewById(R.id.home_item_first_main_recyclerview);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView moreTextView = view.findViewById(R.id.tv_more);
        ImageView iv_more = view.findViewById(R.id.iv_more);
        if (TextUtils.isEmpty(it.getApp_more_content_url())) {
            moreTextView.setVisibility(View.INVISIBLE);
            iv_more.setVisibility(View.INVISIBLE);
        }
        moreTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(it.getApp_more_content_url())) {
                    return;
                }
                WebActivity.launchComplete(getContext(), it.getApp_more_content_url().startsWith("http") ? it.getApp_more_content_url() : "https://h5.example/" + it.getApp_more_content_url(), !it.getApp_more_content_url().contains("https://h5.example/"), true);
            }
        });
        tv_name.setText(it.getName());
        cube_recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mPresenter.loadCircleHotPosts(1, it.getId() + "", cube_recyclerview);

        mBinding.contentLayout.addView(view);
    }

    private void openRongHeHaoList(View v) {
        ActivityNavigator.startActivity(new Intent(getContext(), RongHeHaoListActivity.class));
    }

    private void openRecommendRongHeHaoItem(List<RongHeHaoListResp.DataBean.ListRowsBean> listDetailBeans, int position) {
        // The page opens first, and then the action is reported with the item's ronghehao_id as a
        // string.
        WebActivity.launchSimple(getContext(), listDetailBeans.get(position).getApp_target_url(), false, true, true);
        mPresenter.sendRongHeHaoAction(listDetailBeans.get(position).getRonghehao_id() + "");
    }

    private void openRongHeHaoListFromVideos(View v) {
        ActivityNavigator.startActivity(new Intent(getContext(), RongHeHaoListActivity.class));
    }

    private void openRongHeHaoItem(List<RongHeHaoListResp.DataBean.ListRowsBean> listDetailBeans, int position) {
        WebActivity.launchSimple(getContext(), listDetailBeans.get(position).getApp_target_url(), false, true, true);
        mPresenter.sendRongHeHaoAction(listDetailBeans.get(position).getRonghehao_id() + "");
    }

    /**
     * A row without info opens its URL. A row whose info carries a video opens VideoDetailActivity
     * with its infoid. Every other row also opens its URL, with the third flag false.
     */
    private void openHomeRowItem(List<HomeMainResp.DataBean.ListRowsBean> listRowsBeans, int position) {
        if (listRowsBeans.get(position).getInfo() == null) {
            WebActivity.launchComplete(getContext(), listRowsBeans.get(position).getApp_target_url(), false, true);
        } else {
            if (listRowsBeans.get(position).getInfo().getVideo() != null) {
                Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
                intent.putExtra("video_id", String.valueOf(listRowsBeans.get(position).getInfoid()));
                intent.putExtra("video_show_type", 1);
                getActivity().startActivity(intent);
            } else {
                WebActivity.launchComplete(getContext(), listRowsBeans.get(position).getApp_target_url(), false, true);

            }
        }

    }

    /**
     * Items with an empty target URL are ignored.
     */
    private void openHeadlineItem(List<TouTiaoListResp.DataBean> listBeanList, int position) {
        if (TextUtils.isEmpty(listBeanList.get(position).getApp_target_url())) {
            return;
        }
        WebActivity.launchComplete(getContext(), listBeanList.get(position).getApp_target_url(), false, true);
    }


    /**
     * Type 0 stops all live playback: it releases the shared player, pauses the last scanned
     * inline video and hides the casting layout. Type 1 restarts the TV live stream from
     * currentUrl. Other types do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(StopLiveEvent event) {
        if (event.getType() == 0) {
            if (particularsVideoView != null) {
                MediaPlayerManager.instance().releasePlayerAndView(getContext());
            }
            if (currentVideoView != null) {
                currentVideoView.pause();
            }
            if (touPingLayout != null) {
                touPingLayout.setVisibility(View.GONE);
            }
        } else if (event.getType() == 1) {
            if (particularsVideoView != null) {
                particularsVideoView.setUp(currentUrl);
                particularsVideoView.start();

            }
        }


    }

    /**
     * Each list is cleared only when its adapter exists, so touTiaoList keeps its items if the
     * feed adapter was never created.
     */
    @Override
    public void clearList() {
        if (touTiaoAdapter != null) {
            touTiaoList.clear();

            touTiaoAdapter.notifyDataSetChanged();

        }
        if (videoAdapter != null) {
            videoList.clear();
            videoAdapter.notifyDataSetChanged();

        }

    }

    /**
     * Adds a two-column staggered grid and requests the first page of the video stream;
     * showWaterfallVideos installs the adapter.
     */
    @Override
    public void showWaterfallSection(MenuPageResp.DataBean.ObjectsBean it) {
        Logger2.log("瀑布流视频>" + new Gson().toJson(it.getId()));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_cube, null);
        RecyclerView cube_recyclerview = view.findViewById(R.id.item_cube_recyclerview);
        cube_recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mPresenter.loadVideoStream(1, it.getId() + "", cube_recyclerview);
        cube_recyclerview.setItemAnimator(new DefaultItemAnimator());
        mBinding.contentLayout.addView(view);
    }

    private void startLoopScroll(RecyclerView recyclerView) {
        Handler handler = new Handler();
        final Runnable scrollRunnable = new Runnable() {
            private int scrollStep = 5;
            private boolean isScrollingUp = false; // 标志位，用于判断当前是否向上滚动

            @Override
            public void run() {
                if (!isScrollingUp) {
                    // 从上往下滚动
                    recyclerView.smoothScrollBy(0, scrollStep);
                } else {
                    // 从下往上滚动
                    recyclerView.smoothScrollBy(0, -scrollStep);
                }

                // 检查滚动状态，切换滚动方向
                if (!recyclerView.canScrollVertically(1)) {
                    // 如果已经滚动到底部，切换到向上滚动
                    isScrollingUp = true;
                } else if (!recyclerView.canScrollVertically(-1)) {
                    // 如果已经滚动到顶部，切换到向下滚动
                    isScrollingUp = false;
                }

                // 保持循环
                handler.postDelayed(this, 50); // 控制滚动速度
            }
        };

        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(scrollRunnable, 50); // 初始触发
            }
        });
    }

    /**
     * Sections with no items add nothing. Math.random() is in [0, 1), so the loop time is in
     * [4000, 6000). Example: 0.5 gives 5000.
     */
    @Override
    public void showBanner(MenuPageResp.DataBean.ObjectsBean it, String moreMoldType) {
        Logger2.log("轮播数据>" + new Gson().toJson(it));
        if (it.getSection_list().size() == 0) {
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_banner, null);
        Banner mBanner = view.findViewById(R.id.home_item_banner);
        mBanner.setIntercept(false);
        mBanner.setLoopTime((int) (Math.random() * 2000 + 4000));
        BannerAdapter bannerAdapter = new BannerAdapter(getContext(), it.getSection_list(), it.getName(), null);

        mBanner.addBannerLifecycleObserver(this).setAdapter(bannerAdapter);
        mBinding.contentLayout.addView(view);
    }


    /**
     * The first item's url field is expected to hold at least two comma-separated parts. Part 1 is
     * played in the window and part 0 is opened when the panel's open callback fires. For "A,B",
     * the window plays B and opening goes to A.
     */
    @Override
    public void showLiveWindow(MenuPageResp.DataBean.ObjectsBean it) {
        Logger2.log("直播窗口>" + new Gson().toJson(it));
        if (it.getSection_list().size() == 0) {
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_item_video_win, null);
        ImageView tvLabel = view.findViewById(R.id.live_living_gif);
        ImageLoader.loadGif(getActivity(), tvLabel, R.mipmap.live_living_gif);
        ControlPanelVideoWinUtils controlPanel = new ControlPanelVideoWinUtils(getContext());

        windowVideoView = view.findViewById(R.id.Video_particulars_play);

        windowVideoView.setControlPanel(controlPanel);

        windowVideoView.setUp(it.getSection_list().get(0).getUrl().split(",")[1]);
        controlPanel.setVideoCover(it.getSection_list().get(0).getImage());
        mBinding.contentLayout.addView(view);
        controlPanel.setCallback(new ControlPanelVideoWinUtils.Callback() {
            @Override
            public void onOpen() {
                WebActivity.launchComplete(getActivity(), it.getSection_list().get(0).getUrl().split(",")[0], true, true);
            }
        });

    }



    /**
     * Acts only for this fragment's page, once banner colours exist, and only while the page is
     * scrolled to the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(HomePageChangeEvent event) {
        if (event.getPage() != mPresenter.pageInfo.page) {
            return;
        }

        if (backgroundColors.size() == 0) {
            return;
        }
        if (!atTop) {
            return;
        }
        String color = backgroundColors.get(currentPosition);
    }

    /**
     * Hides the casting layout that showTvLiveSection stored.
     */
    private void hideTouPingLayout() {
        touPingLayout.setVisibility(View.GONE);
    }
}

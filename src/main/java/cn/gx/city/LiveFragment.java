/*
 * Drives a TV-style live tab made of a date strip, a per-date program list and an ExoPlayer view.
 * The view model reports dates through onTimeListLoaded, which selects the active date and
 * requests that date's programs. onChannelListLoaded then marks each program as replay, on air or
 * upcoming from the wall clock and the date offset, and starts the first one on air. Tapping a
 * program swaps the player's media and, once it is ready, sizes the seek bar, while a one-second
 * runnable copies the play position onto it. A separate countdown calls loadMediaShield on the
 * view model, and visibility callbacks pause or resume the one shared player.
 */
package cn.gx.city;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.whedu.R;
import com.android.whedu.data.bean.intentSmallLiveBean;
import com.android.whedu.databinding.Live1Binding;
import com.android.whedu.databinding.LiveHeaderBinding;
import com.android.whedu.mvvm.page.main.activity.FullVideoActivity;
import com.android.whedu.mvvm.page.main.viewmodel.LiveViewModel;
import com.android.whedu.net.resp.LiveChannelListResp;
import com.android.whedu.net.resp.LiveListResp;
import com.android.whedu.net.resp.LiveTimeListResp;
import com.android.whedu.net.resp.SmallLiveListResp;
import com.android.whedu.net.resp.VideoGoodsResp;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Serves as the LiveListView for its LiveViewModel; only the date, channel, playing-state, refresh
 * and load-more callbacks do work, and several other callbacks are left empty.
 */
public class LiveFragment extends BaseMvvmFragment<LiveViewModel, Live1Binding> implements LiveListView {

    /**
     * Stream of the program last started, either automatically in onChannelListLoaded or by a tap;
     * the full-screen button hands it over as _url, so it stays null until a program has been
     * started.
     */
    private String playUrl;

    private Handler progressHandler = new Handler();  // 用于定时更新 SeekBar 和时间
    private Runnable progressRunnable;  // 更新 SeekBar 的 Runnable
    /**
     * One player instance, built in initView and attached to playerView; each program switch
     * reuses it by replacing its media item, and onDestroy releases it.
     */
    private SimpleExoPlayer player;
    private ChannelAdapter channelAdapter;
    private LiveTimeAdapter dateAdapter;
    private PlayerView playerView;
    /**
     * Kept so a later tap can remove the previous listener before adding a new one; otherwise each
     * older listener would still fire on ready and apply its own program's seek-bar visibility.
     */
    private Player.Listener playbackListener;
    // 直播列表适配器、数据源（对应页面上的直播 / 即将直播列表）
    private LiveListAdapter liveListAdapter;
    /**
     * This same instance is passed to liveListAdapter in initView, and updateLiveList refills it
     * in place so the adapter sees the new rows without being given a new list.
     */
    private final List<LiveListResp.DataBean> liveList = new ArrayList<>();    // 当前直播中
    private ScheduleAdapter scheduleAdapter;
    /**
     * Shared with scheduleAdapter in the same way as liveList and refilled by updateScheduleList.
     */
    private final List<LiveListResp.DataBean> scheduleList = new ArrayList<>();   // 即将直播
    /**
     * Header views inflated onto the page root in initView; the two update methods show or hide
     * its sections.
     */
    private LiveHeaderBinding headerBinding;

    // 定时刷新
    private Handler refreshHandler = new Handler();
    private int countdown = 30; // 秒
    private int dayOffset = 0;  // 相比今天 >0 即将直播，<0 重播，=0 直播
     private int selectedDateIndex = 0;  // 当前选中日期
    private int playType=1;  // 状态：0已结束（重播），1直播中，2未开始

    /**
     * Set only by setUserVisibleHint; resumePlayer refuses to play while it is false, so nothing
     * plays until the fragment has been reported visible.
     */
    private boolean userVisible = false;


    /**
     * Ticks once a second: 30 ticks count down to 0, and the 31st resets to 30 and calls
     * loadMediaShield, so the load happens every 31 seconds. If viewModel is null at that tick it
     * returns without re-posting, which ends the chain.
     */
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (countdown > 0) {
                countdown--;
            } else {
                countdown = 30;
                if(viewModel==null){
                    return;
                }
                viewModel.loadMediaShield();
            }
            refreshHandler.postDelayed(this, 1000);
        }
    };

    // 开始倒计时刷新
    private void startCountdown() {
        // Must be called once; a second call would start a second chain decrementing the same
        // countdown.
        refreshHandler.postDelayed(countdownTask, 1000);
    }
    // 停止
    private void stopCountdown() {
        refreshHandler.removeCallbacks(countdownTask);
        // Clears every pending callback and message on refreshHandler, not only the countdown
        // task.
        refreshHandler.removeCallbacksAndMessages(null);
    }

    // 格式化时长
    private static String formatDuration(int timeMs) {
        // Example: 3,725,000 ms gives h=1, m=125,000/60,000=2, s=5,000/1,000=5, so "01:02:05".
        // Hours are not wrapped at 24, and callers cast long durations to int before calling.
        int h = timeMs / (1000 * 60 * 60);
        int m = (timeMs % (1000 * 60 * 60)) / (1000 * 60);
        int s = (timeMs % (1000 * 60)) / 1000;
        return String.format("%02d:%02d:%02d", h, m, s);
    }

    private static String formatCurrentDate() {
        // Gives today's date as yyyy-MM-dd in the default time zone; the date-click handler strips
        // the dashes before passing it to countDays.
        Date curDate = new Date(System.currentTimeMillis());
        return new SimpleDateFormat("yyyy-MM-dd").format(curDate);
    }

    /**
     * Expects both arguments as yyyyMMdd; a string that fails to parse only prints its stack trace
     * and leaves its Date null, which setTime is then given.
     */
    private static int countDays(String beginTime, String endTime) {
        String pattern="yyyyMMdd";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date begin = null;
        try {
            begin = sdf.parse(beginTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date end = null;
        try {
            end = sdf.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        GregorianCalendar d1 = new GregorianCalendar();
        GregorianCalendar d2 = new GregorianCalendar();
        d1.setTime(begin);
        d2.setTime(end);

        // The millisecond gap is divided with integer arithmetic before being wrapped in Double,
        // so partial days are dropped; a date two days after today gives 2 and the day before
        // today gives -1.
        Double  days = Double.valueOf((d2.getTimeInMillis()-d1.getTimeInMillis())/(1000*3600*24));
        return days.intValue();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_live1;
    }

    @Override
    public void initViewModel() {
        // The view model is built with this fragment and its binding, then attached as the view
        // that receives the load callbacks below.
        viewModel = new LiveViewModel(this,binding);
        viewModel.attachView(this);
    }

    @Override
    public void onPlayingChanged(boolean isPlaying) {
        LogUtil.d("播放状态>"+isPlaying);
        if(isPlaying){
            binding.liveRefreshLayout.setVisibility(View.VISIBLE);
            binding.jzbfLayout.setVisibility(View.GONE);
        }  else{
            binding.liveRefreshLayout.setVisibility(View.GONE);
            binding.jzbfLayout.setVisibility(View.VISIBLE);
            if(binding==null){
                return;
            }
            if(binding.videoPlayer==null){
                return;
            }
            if(binding.videoPlayer.getPlayer()==null){
                return;
            }
            binding.videoPlayer.getPlayer().pause();
        }

    }

    @Override
    public void initView() {
        LogUtil.d("直播tab");
        playerView = binding.videoPlayer;   // PlayerView
        // Built from the hosting activity, so getActivity must be non-null when initView runs.
        player = new SimpleExoPlayer.Builder(getActivity()).build();
        playerView.setPlayer(player);
        binding.liveTimeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        dateAdapter = new LiveTimeAdapter();
        binding.liveTimeRecyclerView.setAdapter(dateAdapter);
        // The header (lives on air, lives coming up) goes below the page's views; its lists show
        // liveList and scheduleList.
        headerBinding = LiveHeaderBinding.inflate(getLayoutInflater(), (ViewGroup) binding.getRoot(), true);
        liveListAdapter = new LiveListAdapter();
        liveListAdapter.setNewData(liveList);
        headerBinding.livingRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        headerBinding.livingRecyclerview.setAdapter(liveListAdapter);
        scheduleAdapter = new ScheduleAdapter();
        scheduleAdapter.setNewData(scheduleList);
        headerBinding.livePreviewRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        headerBinding.livePreviewRecyclerview.setAdapter(scheduleAdapter);
        // Only pull-to-refresh is enabled; the spinner is closed at once and the date list
        // reloaded, which in turn requests the active date's programs through onTimeListLoaded.
        binding.liveRefreshLayout.setEnableLoadMore(false);
        binding.liveRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新数据
                binding.liveRefreshLayout.finishRefresh();
                viewModel.loadTimeList();

            }
        });
        // Starts the 31-second reload cycle; stopCountdown in onDestroy ends it.
        startCountdown();

        // Tapping the video toggles the full-screen button on and off.
        binding.videoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.fullTv.getVisibility()==View.VISIBLE){
                    binding.fullTv.setVisibility(View.GONE);
                }else{
                    binding.fullTv.setVisibility(View.VISIBLE);
                }
            }
        });

        // Opens FullVideoActivity with the current stream and its state as a string, e.g. "0" for
        // a replay; the local player is paused first so the two screens do not play at once.
        binding.fullTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.fullTv.setVisibility(View.GONE);
                pausePlayer();
                Intent i=new Intent();
                i.setClass(getActivity(), FullVideoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("_url", playUrl);
                bundle.putString("_type", ""+playType);
                i.putExtras(bundle);
                startActivity(i);
            }
        });
    }


    /**
     * Checks binding, videoPlayer and its player in turn, so the call simply returns while any of
     * them is missing.
     */
    public void pausePlayer(){
        LogUtil.d("pause11");
        if(binding==null){
            return;
        }
        LogUtil.d("pause22");
        if(binding.videoPlayer==null){
            return;
        }
        LogUtil.d("pause33");
        if(binding.videoPlayer.getPlayer()==null){
            return;
        }
        binding.videoPlayer.getPlayer().pause();
    }

    /**
     * Same chain of checks as pausePlayer plus the userVisible gate, so onHiddenChanged cannot
     * start playback on a page that setUserVisibleHint last reported as not visible.
     */
    public void resumePlayer(){
        LogUtil.d("resume11");
        if(binding==null){
            return;
        }
        LogUtil.d("resume22");
        if(binding.videoPlayer==null){
            return;
        }
        if(!userVisible){
            return;
        }
        LogUtil.d("resume33");
        if(binding.videoPlayer.getPlayer()==null){
            return;
        }
        binding.videoPlayer.getPlayer().play();
    }

    @Override
    public void onRefreshFinished(List<LiveListResp.DataBean> bean) {
        // Only stops the refresh spinner; the bean argument is not used here.
        binding.liveRefreshLayout.finishRefresh();
    }
    @Override
    public void onTimeListLoaded(List<LiveTimeListResp.dateBean> dateList) {
        LogUtil.d("播放时间>"+new Gson().toJson(dateList));
        // An empty list leaves the strip, the selection and the programs unchanged.
        if(dateList.size()==0){
            return;
        }
        dateAdapter.setNewData(dateList);
        // The first entry flagged active becomes the selection, triggers loading its programs and
        // resets dayOffset to 0 for today; if none is flagged, selectedDateIndex keeps its earlier
        // value and no programs are requested.
        for(int i=0;i<dateList.size();i++){
            if(dateList.get(i).getActive()==1){
                dateAdapter.selectPosition(i);
                viewModel.loadChannelList(dateList.get(i).getDate());
                dayOffset=0;
                selectedDateIndex=i;
                break;
            }
        }
        dateAdapter.selectPosition(selectedDateIndex);
        // The scroll that follows puts the selected date two positions from the start, e.g. index
        // 5 aligns index 3 to the left edge.
        LogUtil.d("当前播放下标>"+selectedDateIndex);
        ((LinearLayoutManager) binding.liveTimeRecyclerView.getLayoutManager()).scrollToPositionWithOffset(selectedDateIndex-2,0);

        // Registered anew on every load, replacing the previous click listener.
        dateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId()==R.id.ll){
                    // Clearing the program list first keeps programs of the previous date from
                    // staying tappable while the new date loads; channelAdapter comes from
                    // bindEvents, so that must have run before a date is tapped.
                    ArrayList<LiveChannelListResp.programListBean> arrayList=new ArrayList<>();
                    channelAdapter.setNewData(arrayList);
                    dateAdapter.selectPosition(position);
                    // Dashes are removed so both sides parse as yyyyMMdd; the offset then
                    // overrides the clock-based states in onChannelListLoaded.
                    dayOffset=countDays(formatCurrentDate().replaceAll("-",""),dateAdapter.getData().get(position).getDate().replaceAll("-",""));
                    viewModel.loadChannelList(dateList.get(position).getDate());
                    binding.noUrlLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onSmallLiveLoaded(List<SmallLiveListResp.listRowsBean> bean, int page) {
    }

    @Override
    public void onIntentLiveLoaded(List<intentSmallLiveBean.listRowsBean> bean, int page) {

    }

    @Override
    public void onChannelListLoaded(List<LiveChannelListResp.programListBean> bean) {

        // An empty list only shows a toast, and the player keeps whatever it was playing.
        if(bean.size()==0){
            ToastUtils.showShort("暂无直播列表");
            return;
        }

        LogUtil.d("相比今天>"+dayOffset);
        // Each start and end must be text with at least two numeric parts split by a colon, or
        // Integer.parseInt throws; items with an empty start or end keep the state they arrived
        // with.
        for(int i=0;i<bean.size();i++){
            if(TextUtils.isEmpty(bean.get(i).getStart_time_format()) || TextUtils.isEmpty(bean.get(i).getEnd_time_format())){
                continue;
            }
            // For a 14:00 to 15:00 program at 14:10, both checks are true and the state becomes 1;
            // at 13:50 both are false and it becomes 2; at 15:05 only isStart holds and it falls
            // to 0.
            boolean isPlayTime = isInTimeRange(Integer.parseInt(bean.get(i).getStart_time_format().split(":")[0]), Integer.parseInt(bean.get(i).getStart_time_format().split(":")[1]),
                    Integer.parseInt(bean.get(i).getEnd_time_format().split(":")[0]), Integer.parseInt(bean.get(i).getEnd_time_format().split(":")[1]));
            boolean isStart = isAfterTime(Integer.parseInt(bean.get(i).getStart_time_format().split(":")[0]), Integer.parseInt(bean.get(i).getStart_time_format().split(":")[1]));
            if (isPlayTime && isStart) {
                // 正在播放
                bean.get(i).setState(1);
            } else if(!isPlayTime && !isStart){
                // 即将播放
                bean.get(i).setState(2);
            }else{
                // 已经播放结束
                bean.get(i).setState(0);
            }
        }

        // 相比今天 大于0，即将播放
        if(dayOffset>0){
            // A future day forces every item to upcoming and a past day forces replay, whatever
            // the clock said, so only today's list can contain an on-air item.
            for(int i=0;i<bean.size();i++){
                bean.get(i).setState(2);
            }
        }
        // 相比今天 小于0，重播
        if(dayOffset<0){
            for(int i=0;i<bean.size();i++){
                bean.get(i).setState(0);
            }
        }
        LogUtil.d("切换直播列表>"+new Gson().toJson(bean));
        channelAdapter.setNewData(bean);
        // Only the first on-air item is started, since the loop breaks after it; if none is on air
        // the player keeps its previous stream.
        for (int i = 0; i < bean.size(); i++) {
            if (bean.get(i).getState() == 1) {
                LogUtil.d("切换直播列表2>"+bean.get(i).getPlay_url());
                if(binding.videoPlayer==null){
                    return;
                }
                // playType is not changed here; it starts at 1 and is changed only by a tap on a
                // program.
                playUrl = bean.get(i).getPlay_url();
                LogUtil.d("当前直播流>"+playUrl);
                MediaItem mediaItem = MediaItem.fromUri(bean.get(i).getPlay_url());
                playerView.setPlayer(player);
                player.setMediaItem(mediaItem);
                playerView.getPlayer().prepare();
                playerView.getPlayer().play();
                // The item is highlighted, and the scroll that follows places it two rows from the
                // top.
                channelAdapter.selectPosition(i);
                ((LinearLayoutManager) binding.liveListRecyclerView.getLayoutManager()).scrollToPositionWithOffset(i-2,0);

                // Posted so it runs after layout, when getWidth returns the measured width;
                // setting the height to 9/16 of it gives a 16:9 box, e.g. 1080 wide becomes 607
                // high after truncation.
                binding.videoPlayer.post(new Runnable() {
                    @Override
                    public void run() {
                        int width = binding.videoPlayer.getWidth();
                        binding.videoPlayer.getLayoutParams().width = width;
                        binding.videoPlayer.getLayoutParams().height = (int) (width * 9.0 / 16);
                        binding.videoPlayer.requestLayout(); // 必须调用才会刷新 LayoutParams
                    }
                });


                break;
            }

        }

    }


    /**
     * Seconds and milliseconds of cal are cleared, so this returns true from the start of the
     * target minute on.
     */
    private boolean isAfterTime(int targetHour, int targetMinute) {
        // Both calendars carry today's date, so only the time of day is compared.
        Calendar now = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, targetHour);
        cal.set(Calendar.MINUTE, targetMinute);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return now.after(cal);
    }
    /**
     * Compares at minute granularity with both ends inclusive: for 08:30 to 09:00, 08:29 is
     * outside while 08:30 and 09:00 are inside. A range whose end is earlier than its start, such
     * as one crossing midnight, never matches.
     */
    private boolean isInTimeRange(int startH, int startM, int endH, int endM) {
        Calendar now = Calendar.getInstance();
        int nowHour = now.get(Calendar.HOUR_OF_DAY);
        int nowMinute = now.get(Calendar.MINUTE);

        // after holds while now has not passed the end minute, and before holds once now has
        // reached the start minute.
        boolean after = (nowHour <= endH && !(nowHour == endH && nowMinute > endM));
        boolean before = (nowHour >= startH && !(nowHour == startH && nowMinute < startM));
        return after && before;
    }

    private void updateLiveList(List<LiveListResp.DataBean> list) {
        // An empty list hides the whole on-air list; the shared list is then refilled in place, so
        // notifying the adapter is enough.
        headerBinding.livingRecyclerview.setVisibility(list.size()==0?View.GONE:View.VISIBLE);
        liveList.clear();
        liveList.addAll(list);
        liveListAdapter.notifyDataSetChanged();
    }

    private void updateScheduleList(List<LiveListResp.DataBean> list) {
        // An empty schedule hides livePreview, livePreviewMore and the list together.
        headerBinding.livePreview.setVisibility(list.size()==0?View.GONE:View.VISIBLE);
        headerBinding.livePreviewMore.setVisibility(list.size()==0?View.GONE:View.VISIBLE);
        headerBinding.livePreviewRecyclerview.setVisibility(list.size()==0?View.GONE:View.VISIBLE);
        scheduleList.clear();
        scheduleList.addAll(list);
        scheduleAdapter.notifyDataSetChanged();
    }


    @Override
    public void bindEvents() {
        // Both LiveData observers use the fragment as lifecycle owner, so they deliver only while
        // it is started.
        viewModel.repository.livingList.observe(this, list -> {
            updateLiveList(list);
        });

        viewModel.repository.previewList.observe(this, list -> {
            updateScheduleList(list);
        });

        binding.liveListRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Created here rather than in initView, yet onTimeListLoaded and onChannelListLoaded use
        // it, so bindEvents must run before dates or programs arrive.
        channelAdapter = new ChannelAdapter();
        binding.liveListRecyclerView.setAdapter(channelAdapter);



        channelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                if(view.getId()==R.id.ll){
                    LogUtil.d("当前点击>"+new Gson().toJson(channelAdapter.getData().get(i)));
                    // Upcoming items only show a toast; replays and on-air items are playable.
                    if(channelAdapter.getData().get(i).getState()==2){
                        ToastUtils.showShort("未开始");
                        return;
                    }
                    channelAdapter.selectPosition(i);
                    if(binding.videoPlayer==null){
                        return;
                    }
                    if(binding.videoPlayer.getPlayer()==null){
                        return;
                    }
                    playUrl=channelAdapter.getData().get(i).getPlay_url();
                    LogUtil.d("当前直播流>"+playUrl);
                    // The no-URL notice is hidden before switching and shown again afterwards if
                    // the tapped program has no stream.
                    binding.noUrlLayout.setVisibility(View.GONE);
                    binding.videoPlayer.getPlayer().setMediaItem(MediaItem.fromUri(channelAdapter.getData().get(i).getPlay_url()));
                    binding.videoPlayer.getPlayer().prepare();
                    binding.videoPlayer.getPlayer().play();

                    if(TextUtils.isEmpty(playUrl)){
                        binding.noUrlLayout.setVisibility(View.VISIBLE);
                    }


                    // The state is saved for the full-screen screen and copied into a final local,
                    // so the listener keeps the tapped item's state even if playType changes
                    // later.
                    playType=channelAdapter.getData().get(i).getState();
                    final int itemState = playType;
                    if(playbackListener!=null){
                        binding.videoPlayer.getPlayer().removeListener(playbackListener);
                    }
                    playbackListener = new Player.Listener() {
                        @Override
                        public void onPlaybackStateChanged(int state) {
                            // State 3 is Player.STATE_READY; on it the duration becomes the seek
                            // bar maximum and total-time label, and the bar is shown only for
                            // replays, state 0.
                            Player.Listener.super.onPlaybackStateChanged(state);
                            // 3：准备就绪（STATE_READY）
                            if (state == 3) {
                                // 获取总时长（单位：毫秒）
                                long duration = player.getDuration();
                                LogUtil.d("视频总时长: " + duration + " 毫秒");

                                if (itemState == 0) {
                                    binding.seekBarLayout.setVisibility(View.VISIBLE);
                                } else {
                                    binding.seekBarLayout.setVisibility(View.GONE);
                                }

                                // Progress and duration are both in milliseconds, so a dragged
                                // position maps straight to seekTo.
                                binding.seekBar.setMax((int) duration);
                                binding.allTimeTv.setText(""+formatDuration((int) duration));

                            }
                        }
                    };
                    binding.videoPlayer.getPlayer().addListener(playbackListener);

                }
            }
        });


        // Polls once a second and re-posts itself in every case; while the player is playing it
        // copies the position in milliseconds to the seek bar and the elapsed label.
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                if (player.isPlaying()) {
                    // 获取当前播放位置
                    long position = player.getCurrentPosition();

                    // 更新 SeekBar 的进度
                    getActivity().runOnUiThread(() -> {
                        binding.seekBar.setProgress((int) position);

                        // 更新当前播放时间显示
                        binding.changeTimeTv.setText(""+formatDuration((int) position));
                    });
                }
                // 每隔1秒更新一次
                progressHandler.postDelayed(this, 1000);
            }
        };

        // 开始更新进度
        progressHandler.post(progressRunnable);


        // 设置 SeekBar 监听
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek; setProgress calls from progressRunnable also reach
                // this method with fromUser false and are ignored.
                if (fromUser) {
                    // 当用户拖动时，跳转到指定的播放位置
                    player.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 暂停更新进度，防止 UI 干扰
                progressHandler.removeCallbacks(progressRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 恢复进度更新
                progressHandler.post(progressRunnable);
            }
        });

    }

    public static LiveFragment newInstance() {
        LiveFragment fragment = new LiveFragment();
        return fragment;
    }

    @Override
    public void onSmallLiveListLoaded(List<SmallLiveListResp.listRowsBean> bean, int page) {

    }

    @Override
    public void onIntentLiveListLoaded(List<intentSmallLiveBean.listRowsBean> bean, int page) {

    }

    @Override
    public void onVideoGoodsLoaded(List<VideoGoodsResp.DataBean> bean) {

    }

    @Override
    public void onLoadMoreFinished(List<LiveListResp.DataBean> bean) {
        binding.liveRefreshLayout.finishLoadMore();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both repeating runnables are removed before the player is released, so neither polls it
        // afterwards.
        stopCountdown();
        progressHandler.removeCallbacks(progressRunnable);
        if(player!=null){
            player.release();
        }


        if(binding==null){
            return;
        }
        if(binding.videoPlayer==null){
            return;
        }
        if(binding.videoPlayer.getPlayer()==null){
            return;
        }
        binding.videoPlayer.getPlayer().pause();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtil.d("onHiddenChanged()>>"+hidden);
        // hidden 显示不可见的时候为true （VISIBLE INVISIBLE）
        if (!hidden) {
            LogUtil.d("onHiddenChanged22");
            resumePlayer();
        }
        if(hidden){
            LogUtil.d("onHiddenChanged11");
            pausePlayer();
        }
    }

    @Override
    public void onItemClicked(int position) {

    }

    @Override
    public void onItemSelected(int position) {

    }
    @Override
    public void onTabChanged(int position) {

    }

    @Override
    public void onPageChanged(int position) {

    }

    @Override
    public void onItemUpdated(int position) {

    }

    @Override
    public void onItemRemoved(int position) {

    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // userVisible is recorded before resumePlayer runs, because resumePlayer reads it;
        // swapping the order would let a stale value decide whether playback starts.
        super.setUserVisibleHint(isVisibleToUser);
        userVisible=isVisibleToUser;
        LogUtil.d("第三直播-电视直播页面>>"+(isVisibleToUser?"可见":"不可见"));
        if (isVisibleToUser) {
            resumePlayer();
        } else {
            pausePlayer();
        }
    }

}

/*
 * Shows one network video item: it reads the item id from the launching intent, builds two tabs
 * and sizes the player area to 16:9 of the screen width. It then fetches the item and plays its
 * URL in one of two players, chosen by source_status. When source_status is 1, a cover is shown.
 * If the appointment time is still ahead, a one-second timer updates a countdown and fetches the
 * item again once the countdown reaches zero. Lifecycle and back-key handling go to the player
 * that source_status picked, and skip player calls until a fetch has set video_netInfo.
 */
package com.android.whedu.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommLoading;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.tool.Log;
import com.android.baselibrary.util.DateUtil;
import com.android.baselibrary.util.GlideUtil;
import com.android.baselibrary.view.Comm_HeadView;
import com.android.whedu.R;
import com.android.whedu.adapter.FragmentViewPagerAdapter;
import com.android.whedu.bean.Video_NetInfo;
import com.android.whedu.constants.Constants;
import com.android.whedu.dialog.Share_DialogFragment;
import com.android.whedu.manager.Api_Video_Manager;
import com.android.whedu.ui.fragment.VideoNet_Detail_Tab1Fragment;
import com.android.whedu.ui.fragment.VideoNet_Detail_Tab3Fragment;
import com.google.android.material.tabs.TabLayout;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public class VideoNet_DetailActivity extends BaseActivity {
    @BindView(R.id.comm_title)
    Comm_HeadView comm_title;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.tv_daojishi)
    TextView tv_daojishi;
    @BindView(R.id.rl_cover)
    RelativeLayout rl_cover;
    @BindView(R.id.tx_player)
    SuperPlayerView tx_player;
    @BindView(R.id.dk_player)
    VideoView dk_player;

    /**
     * Kept as a field so the fetch callback can hand it the loaded item; the second tab only needs
     * the id, which is set on it before the adapter is built.
     */
    VideoNet_Detail_Tab1Fragment fragment1;
    List<Fragment> fragments = new ArrayList<>();
    List<String> titleList = new ArrayList<>();
    int detail_id;
    Video_NetInfo video_netInfo;
    /**
     * Created only when a countdown starts; getTime cancels and clears it after the deadline, and
     * onDestroy cancels it if still set.
     */
    Timer timer = null;
    /**
     * A single task instance shared by the timer; its run method fires on the timer's own thread.
     */
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            // Views may only be touched on the main thread
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getTime();
                }
            });
        }
    };
    @Override
    protected boolean isImmersion() {
        boolean immersion = false;
        return immersion;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_net_detail;
    }

    @Override
    protected void initView() {
        // Defaults to 0 when the intent carries no id; the same value goes to the second tab and
        // to every fetch.
        detail_id = getIntent().getIntExtra("detail_id",0);
        comm_title.setRightImg(R.drawable.ico_share_white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing does nothing until a fetch has succeeded, because the dialog is given
                // the loaded item.
                if(video_netInfo!=null) {
                    Map map = new HashMap();
                    map.put("video_netInfo", video_netInfo);
                    Share_DialogFragment.showDialog(((FragmentActivity)mContext).getSupportFragmentManager(), map);
                }
            }
        });
        // Titles are paired with fragments by position, so both lists must keep the same order and
        // length.
        titleList.add("主播厅");
        titleList.add("评论");
        fragment1 = new VideoNet_Detail_Tab1Fragment();
        fragments.add(fragment1);
        VideoNet_Detail_Tab3Fragment fragment3 = new VideoNet_Detail_Tab3Fragment();
        fragment3.detail_id = detail_id;
        fragments.add(fragment3);
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments, titleList);
        viewpager.setAdapter(adapter);
        tabs.setupWithViewPager(viewpager);

        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        // For a 1080-pixel-wide screen: 1080 * 9 / 16 = 607.5, truncated to 607.
        int height = (int) (width * 9.0 / 16.0);
        Log.i("width:" + width + "  height:" + height);
        // The cast requires rl_video's parent to be a LinearLayout; any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_video.getLayoutParams();
        layoutParams.height = height;
        rl_video.setLayoutParams(layoutParams);


        //设置点击监听事件
        tx_player.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {
            }

            @Override
            public void onStopFullScreenPlay() {

            }

            @Override
            public void onClickFloatCloseBtn() {
            }

            // The player's small-mode return button closes the whole page.
            @Override
            public void onClickSmallReturnBtn() {
                finish();
            }

            @Override
            public void onStartFloatWindowPlay() {
            }

            @Override
            public void onError(int code) {

            }

            @Override
            public void onPlaying() {

            }

            @Override
            public void onPlayEnd() {

            }

            @Override
            public void onShowCacheListClick() {

            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // Runs at start and again from getTime when the countdown ends, so each success repeats
        // player setup and the cover logic.
        Api_Video_Manager.weblive_info(mContext, detail_id, new OkHttpCallBack<BaseResponce<Video_NetInfo>>() {
            @Override
            public void onSuccess(BaseResponce<Video_NetInfo> responce) {
                video_netInfo = responce.getData();

                String mPlayUrl;
                // Prefers the first source entry's play_url, trimmed, and falls back to url when
                // source is null or empty.
                if (video_netInfo.source != null && !video_netInfo.source.isEmpty()) {
                    mPlayUrl = video_netInfo.source.get(0).play_url.trim();
                } else
                    mPlayUrl = video_netInfo.url;

                Log.i("url:" + mPlayUrl);
                // Only status 2 uses the SuperPlayerView; the VideoView is released and hidden
                // first, so only one player shows.
                if (video_netInfo.source_status == 2) {
                    dk_player.release();
                    dk_player.setVisibility(View.GONE);
                    tx_player.setVisibility(View.VISIBLE);
                    SuperPlayerModel model = new SuperPlayerModel();
                    model.appId = 0; // Tencent Cloud app id placeholder
                    model.url = mPlayUrl;
                    model.coverPictureUrl = video_netInfo.cover;
                    tx_player.playWithModelNeedLicence(model);
                } else {
                    // Any other status plays in the VideoView with a standard controller, then
                    // loads thumbnail into that view's thumb image.
                    dk_player.setVisibility(View.VISIBLE);
                    dk_player.setUrl(mPlayUrl);
                    StandardVideoController controller = new StandardVideoController(mContext);
                    controller.addDefaultControlComponent("", false);
                    dk_player.setVideoController(controller);
                    dk_player.start();
                    ImageView mThumb = dk_player.findViewById(R.id.thumb);
                    GlideUtil.displayImage(mContext, video_netInfo.thumbnail, mThumb, 0);
                }
                fragment1.setVideoInfo(video_netInfo);
                // Status 1 shows the cover overlay; the countdown text stays hidden until the
                // first timer tick makes it visible.
                if (video_netInfo.source_status == 1) {
                    rl_cover.setVisibility(View.VISIBLE);
                    GlideUtil.displayImage(mContext, video_netInfo.cover, iv_cover, 0);
                    tv_daojishi.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(video_netInfo.appointment_time)) {
                        long currentTime = System.currentTimeMillis();
                        long endTime = DateUtil.strToDateLong(video_netInfo.appointment_time);
                        // Example: an appointment 90 seconds ahead gives diff = 90000 ms, so the
                        // timer ticks at once (delay 0) and then every 1000 ms; a time already
                        // past starts no timer.
                        long diff = endTime - currentTime;
                        if (diff > 0) {
                            timer = new Timer();
                            timer.schedule(timerTask, 0, 1000);
                        }
                    }
                } else {
                    rl_cover.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(BaseResponce<Video_NetInfo> responce) {
                // On a failed first fetch video_netInfo stays null, so sharing, pause, resume and
                // destroy skip all player calls.
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }

    public void getTime() {
        // Any exception in a tick, including one from parsing appointment_time, is caught and
        // ignored.
        try {
            long currentTime = System.currentTimeMillis();
            long endTime = DateUtil.strToDateLong(video_netInfo.appointment_time);
            long diff = endTime - currentTime;
            tv_daojishi.setVisibility(View.VISIBLE);
            // diff / 1000 gives whole seconds; a negative diff is shown as 00:00:00 by
            // second2Time.
            tv_daojishi.setText("直播倒计时\n" + second2Time(diff / 1000));
            // Once the deadline passes, the item is fetched again, and the timer is cancelled and
            // cleared.
            if (diff <= 0) {
                getData();
                timer.cancel();
                timer = null;
            }
            Log.i("currentTime:" + currentTime + " endTime:" + endTime + " diff:" + diff);
        } catch (Exception e) {
        }
    }

    /**
     * Formats seconds as HH:MM:SS and pads parts under 10 with a zero: 3725 gives h = 1, m = 125 /
     * 60 = 2, s = 125 % 60 = 5, so 01:02:05. Hours do not wrap, so 360000 seconds prints
     * 100:00:00.
     */
    public static String second2Time(Long second) {
        if (second == null || second < 0) {
            return "00:00:00";
        }
        String result = "";
        Long h = second / 3600;
        Long m = (second % 3600) / 60;
        Long s = (second % 3600) % 60;
        result += (h < 10 ? "0" + h : h)
                + ":" + (m < 10 ? "0" + m : m) + ":"
                + (s < 10 ? "0" + s : s);
        return result;
    }
    String format = "%02d";

    @Override
    protected void onPause() {
        super.onPause();
        // Before a fetch succeeds, neither player is touched; after that, the call goes to the
        // player chosen by source_status.
        if (video_netInfo != null) {
            if (video_netInfo.source_status == 2) {
                tx_player.onPause();
            } else {
                dk_player.pause();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (video_netInfo != null) {
            if (video_netInfo.source_status == 2) {
                tx_player.onResume();
            } else {
                dk_player.resume();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the countdown ends with its page
        if (timer != null) timer.cancel();
        if (video_netInfo != null) {
            if (video_netInfo.source_status == 2) {
                // The SuperPlayerView is reset before release; the VideoView only needs release.
                tx_player.resetPlayer();
                tx_player.release();
            } else {
                dk_player.release();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // For status 2, back is always passed to the player's controller callback with its current
        // mode, and super.onBackPressed is not called here; otherwise the VideoView gets the key
        // first and the page closes only when it does not consume it.
        if (video_netInfo != null) {
            if (video_netInfo.source_status == 2) {
                tx_player.mControllerCallback.onBackPressed(tx_player.getPlayerMode());
            } else {
                if (!dk_player.onBackPressed()) {
                    super.onBackPressed();
                }
            }
        } else {
            super.onBackPressed();
        }
    }
}

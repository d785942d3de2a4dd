/*
 * Full-screen video player for a stream URL passed in the intent, built on ExoPlayer. The stock
 * controller is hidden and replaced by a back button, a tap-to-pause bottom bar, and a custom seek
 * bar with elapsed and total time labels. onCreate starts playback at once and fills in the total
 * time whenever the player reports ready. It also starts a repeating handler task that moves the
 * seek bar each second. The play button's visibility doubles as the paused flag that both the tap
 * handler and onRestart read.
 */
package com.android.whedu.mvvm.page.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.gx.city.BackClickListener;
import cn.gx.city.LogUtils2;
import cn.gx.city.StringHelper;

import com.android.whedu.R;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

public class FullVideoActivity extends Activity   {
    private String videoUrl;
    private String videoType;

    private PlayerView playerView;

    private ImageView playButton;

    private LinearLayout seekBarLayout;
    private SimpleExoPlayer player;
    private Handler handler = new Handler();
    private Runnable progressRunnable;
    private ImageView backButton;

    private TextView changeTimeText;
    private RelativeLayout bottomBar;
    private TextView allTimeText;

    private SeekBar seekBar;

    /**
     * Splits milliseconds into whole hours, minutes and seconds, dropping the remainder; for
     * example 3723500 gives 1 h, 2 min and 3 s and is formatted as 01:02:03.
     */
    private static String formatMillis(int millis) {
        int hours = millis / (1000 * 60 * 60);
        int minutes = (millis % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (millis % (1000 * 60)) / 1000;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * 返回按钮点击事件
     */
    public void onBackClick(View view) {

        finish();
    }

    private void closeActivity(View view) {
        finish();
    }

    /**
     * 当活动创建时调用
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils2.log("全屏播放电视直播");
        setContentView(R.layout.activity_full_video);
        // _url is the stream to play; _type only controls whether the seek bar is shown.
        videoUrl = getIntent().getStringExtra("_url");
        videoType = getIntent().getStringExtra("_type");
        LogUtils2.log(StringHelper.builder("直播流>").append(videoUrl).toString());
        playerView = findViewById(R.id.videoPlayer);

        seekBarLayout = findViewById(R.id.ll_seek_bar);
        changeTimeText = findViewById(R.id.tv_change_time);
        allTimeText = findViewById(R.id.tv_all_time);
        seekBar = findViewById(R.id.seek_bar);
        backButton = findViewById(R.id.iv_back);
        bottomBar = findViewById(R.id.rl_bottom);
        playButton = findViewById(R.id.iv_bofang);
        player = new SimpleExoPlayer.Builder(this).build();
        MediaItem mediaItem = MediaItem.fromUri(videoUrl);
        playerView.setPlayer(player);
        player.setMediaItem(mediaItem);
        playerView.getPlayer().prepare();
        playerView.getPlayer().play();
        // Hides ExoPlayer's built-in controls; the layout's own views take over play, pause and
        // seeking.
        playerView.setUseController(false);
        backButton.setOnClickListener(new BackClickListener(this));
        bottomBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A hidden play button means the video is playing, so a tap pauses it and shows
                // the button. A visible button means it is paused, so a tap hides the button and
                // resumes.
                if (playButton.getVisibility() == View.GONE) {
                    playButton.setVisibility(View.VISIBLE);
                    playerView.getPlayer().pause();


                } else {
                    playButton.setVisibility(View.GONE);
                    playerView.getPlayer().play();
                }

            }
        });

        // The seek bar is hidden only when _type is exactly "1"; a missing or empty value, or any
        // other value, shows it.
        if (TextUtils.isEmpty(videoType)) {
            seekBarLayout.setVisibility(View.VISIBLE);
        } else {
            if (videoType.equals("1")) {
                seekBarLayout.setVisibility(View.GONE);
            } else {
                seekBarLayout.setVisibility(View.VISIBLE);
            }
        }

        playerView.getPlayer().addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Player.Listener.super.onPlaybackStateChanged(playbackState);
                // 3 is Player.STATE_READY, which can be reached again after buffering or seeking,
                // so the range and total label are refreshed each time.
                if (playbackState == 3) {
                    long duration = player.getDuration(); // 获取视频总时长（单位为毫秒）
                    LogUtils2.log("视频总时长: " + duration + " 毫秒");
                    // Milliseconds are used as seek bar units, so progress values and seekTo
                    // positions map one to one.
                    seekBar.setMax((int) duration);
                    allTimeText.setText("" + formatMillis((int) duration));
                }
            }
        });


        progressRunnable = new Runnable() {
            @Override
            public void run() {
                // Reads the position only while playing, but reposts itself either way. The loop
                // keeps ticking once a second while paused, until its callbacks are removed.
                if (player.isPlaying()) {
                    long position = player.getCurrentPosition();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            seekBar.setProgress((int) position);
                            changeTimeText.setText("" + formatMillis((int) position));
                        }
                    });

                }
                handler.postDelayed(this, 1000); // 每秒更新一次进度
            }
        };
        handler.post(progressRunnable);


        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Only drags by the user seek. Progress set by the update task has fromUser
                    // false and is ignored, which keeps the two from feeding each other.
                    player.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the update task while dragging so it does not move the thumb under the
                // user's finger; onStopTrackingTouch restarts it.
                handler.removeCallbacks(progressRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                handler.post(progressRunnable);
            }
        });
    }

    /**
     * 当活动销毁时调用
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips cleanup when the view or its player is missing. Otherwise it pauses and releases
        // the player, then stops the update task.
        if (playerView == null) return;
        if (playerView.getPlayer() == null) return;
        playerView.getPlayer().pause();
        player.release();
        handler.removeCallbacks(progressRunnable);
    }

    /**
     * 当活动重新开始时调用
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (playerView == null) return;
        if (playerView.getPlayer() == null) return;
        // Resumes after returning from the background unless the user had paused, which the
        // visible play button marks.
        if (playButton.getVisibility() == View.VISIBLE) return;
        playerView.getPlayer().play();
    }

    /**
     * 当活动停止时调用
     */
    @Override
    public void onStop() {
        super.onStop();
        if (playerView == null) return;
        if (playerView.getPlayer() == null) return;
        // Paused on stop so playback does not continue while the screen is hidden; onRestart
        // resumes it.
        playerView.getPlayer().pause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }
}

/*
 * Video player view built on JzvdStd that starts playback without a prompt, keeps the thin bottom
 * progress bar hidden, and reports two playback events to an optional listener. The library calls
 * the overridden callbacks. onStatePlaying and onCompletion forward to the OnStateChange given
 * through setOnStateChange. The other overrides only add log lines under the tag "test" or defer
 * to the base class.
 */
package com.android.whedu.ui.view.CustomMedia;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import cn.jzvd.JzvdStd;

public class JzvdStd_CommVideo extends JzvdStd {
    /**
     * Optional listener. It stays null until setOnStateChange is called, and each forwarding
     * callback checks for null first, so a player with no listener still works.
     */
    OnStateChange onStateChange;

    public JzvdStd_CommVideo(Context context) {
        super(context);
    }

    public JzvdStd_CommVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void showWifiDialog() {
        // Overridden to start playback at once instead of showing the base class dialog, so the
        // user is never asked before the video plays.
        startVideo();
    }

    public void setOnStateChange(OnStateChange onStateChange) {
        this.onStateChange = onStateChange;
    }

    @Override
    public void init(Context context) {
        super.init(context);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);
        // Runs after the base call, so whatever bottomPro value the base applies is overridden and
        // the bottom progress bar stays GONE in every UI state.
        bottomProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        Log.i("test", "onStateAutoComplete");
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        Log.i("test", "onCompletion");
        // The listener runs only after the base completion handling has finished. Its onComplate
        // name is the one implementers must use.
        if (onStateChange != null) {
            onStateChange.onComplate();
        }
    }

    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
        Log.i("test", "onSeekComplete");
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
    }

    @Override
    public void onStatePreparingPlaying() {
        super.onStatePreparingPlaying();
        Log.i("test", "onStatePreparingPlaying");
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        Log.i("test", "onStatePlaying");
        if (onStateChange != null) {
            onStateChange.onStatePlaying();
        }
    }

    @Override
    public void dissmissControlView() {
        // 普通、出错和播放完成状态下不隐藏控制栏
        if (state != 0
                && state != 8
                && state != 7) {
            // The hiding is posted to the view's message queue, so it runs later on the UI thread.
            // The views are set INVISIBLE rather than GONE, so the layout keeps their space and
            // nothing shifts when they reappear.
            post(() -> {
                bottomContainer.setVisibility(View.INVISIBLE);
                topContainer.setVisibility(View.INVISIBLE);
                startButton.setVisibility(View.INVISIBLE);
                if (clarityPopWindow != null) {
                    clarityPopWindow.dismiss();
                }
                // In tiny screen mode the bottom progress bar is left as it is.
                if (screen != SCREEN_TINY) {
                    bottomProgressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * A pair of callbacks that the hosting screen implements to react when playback starts and
     * when it completes.
     */
    public interface OnStateChange {
        void onStatePlaying();

        void onComplate();
    }
}

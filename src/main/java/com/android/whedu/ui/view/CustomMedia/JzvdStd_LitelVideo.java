/*
 * Compact video player on JzvdStd with the fullscreen button removed, a wider right margin on the
 * total-time label and no bottom progress bar. Like JzvdStd_CommVideo, it skips the prompt before
 * playback and hides controls the same way, but it has no state listener.
 */
package com.android.whedu.ui.view.CustomMedia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.jzvd.JzvdStd;

import com.android.baselibrary.util.Util;

/**
 * LitelVideo
 */
public class JzvdStd_LitelVideo extends JzvdStd {
    public JzvdStd_LitelVideo(Context context) {
        super(context);
    }

    public JzvdStd_LitelVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Hidden once during init, so this player offers no way into fullscreen from its own
        // controls.
        fullscreenButton.setVisibility(View.GONE);
        // The cast assumes the total-time label's parent is a LinearLayout. Any other parent type
        // throws ClassCastException here.
        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) totalTimeTextView.getLayoutParams();
        // Converts 10 dp to pixels for the current display, so the gap stays the same physical
        // size on screens of different density.
        ll.rightMargin = Util.dip2px(context, 10);
        totalTimeTextView.setLayoutParams(ll);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);
        // Applied after the base call, so the bottom progress bar stays hidden whatever the
        // current state asks for.
        bottomProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
    }

    @Override
    public void dissmissControlView() {
        // 普通、出错和播放完成状态下不隐藏控制栏
        if (state != 0
                && state != 8
                && state != 7) {
            // Same posted hiding as the common player: INVISIBLE keeps the layout space, and the
            // progress bar is untouched in tiny screen mode.
            post(() -> {
                bottomContainer.setVisibility(View.INVISIBLE);
                topContainer.setVisibility(View.INVISIBLE);
                startButton.setVisibility(View.INVISIBLE);
                if (clarityPopWindow != null) {
                    clarityPopWindow.dismiss();
                }
                if (screen != SCREEN_TINY) {
                    bottomProgressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void showWifiDialog() {
        // Starts playback at once instead of showing the base class dialog.
        startVideo();
    }

}

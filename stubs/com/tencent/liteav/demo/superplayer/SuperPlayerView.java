package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.android.baselibrary.manager.ServerConfig;

import cn.gx.city.ImageLoader;

/**
 * Stand-in for Tencent's SuperPlayer view (not served by a registry), over Android's VideoView:
 * plays the model's url (a placeholder host goes to the server) with its cover shown until the
 * video starts, in window mode only; a back button in the corner; the callback hears playing,
 * the end, errors and the back button. Back pressed (mControllerCallback) in window mode is the
 * back button.
 */
public class SuperPlayerView extends RelativeLayout {

    /** What the player tells its screen; the full-screen, float and cache calls never come here. */
    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();

        void onError(int code);

        void onPlayEnd();

        void onPlaying();

        void onShowCacheListClick();
    }

    /** The player's controls. */
    public interface ControllerCallback {
        void onBackPressed(SuperPlayerDef.PlayerMode playerMode);
    }

    private final VideoView videoView;
    private final ImageView cover;
    private final ImageView back;
    private OnSuperPlayerViewCallback callback;
    private boolean hasVideo;

    public final ControllerCallback mControllerCallback = playerMode -> {
        if (callback != null) callback.onClickSmallReturnBtn();
    };

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        LayoutParams fill = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        fill.addRule(CENTER_IN_PARENT);
        addView(videoView, fill);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        back = new ImageView(context);
        back.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        back.setOnClickListener(v -> mControllerCallback.onBackPressed(getPlayerMode()));

        videoView.setOnPreparedListener(mp -> {
            cover.setVisibility(GONE);
            videoView.start();
            if (callback != null) callback.onPlaying();
        });
        videoView.setOnCompletionListener(mp -> {
            if (callback != null) callback.onPlayEnd();
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            if (callback != null) callback.onError(what);
            return true;
        });
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    public void playWithModelNeedLicence(SuperPlayerModel model) {
        cover.setVisibility(VISIBLE);
        if (model.coverPictureUrl != null) {
            ImageLoader.load(getContext(), cover, model.coverPictureUrl);
        }
        hasVideo = true;
        videoView.setVideoURI(Uri.parse(ServerConfig.rewrite(model.url)));
    }

    public void onPause() {
        videoView.pause();
    }

    public void onResume() {
        if (hasVideo) videoView.start();
    }

    public void resetPlayer() {
        hasVideo = false;
        videoView.stopPlayback();
        cover.setVisibility(VISIBLE);
    }

    public void release() {
        resetPlayer();
    }

    public void showOrHideBackBtn(boolean show) {
        back.setVisibility(show ? VISIBLE : GONE);
    }

    public SuperPlayerDef.PlayerMode getPlayerMode() {
        return SuperPlayerDef.PlayerMode.WINDOW;
    }
}

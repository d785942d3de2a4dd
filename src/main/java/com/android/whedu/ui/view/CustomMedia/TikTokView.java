/*
 * Serves as a control component of the video player. attach hands it the ControlWrapper, and the
 * player then reports play states to onPlayStateChanged, which shows or hides the cover and the
 * play button. The click listener set in the constructor calls togglePlay on the wrapper, so taps
 * do nothing until attach has run. The other callbacks are empty, so the page shows no progress,
 * lock or visibility effects.
 */
package com.android.whedu.ui.view.CustomMedia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.whedu.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * One page of the short-video feed over the player (layout_tiktok_controller): the cover until
 * the video plays, the play button while paused; a tap plays or pauses.
 */
public class TikTokView extends FrameLayout implements IControlComponent {

    private final ImageView thumb;
    private final ImageView playButton;
    private ControlWrapper controlWrapper;

    public TikTokView(Context context) {
        this(context, null);
    }

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_tiktok_controller, this, true);
        thumb = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
        // The icon is the platform play drawable, set in code, and it stays hidden until the video
        // is paused.
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setVisibility(GONE);
        // The whole page is the tap target, not just the button.
        setOnClickListener(v -> {
            if (controlWrapper != null) controlWrapper.togglePlay();
        });
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        // Returns this frame itself as the component's view.
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                thumb.setVisibility(VISIBLE);
                playButton.setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                thumb.setVisibility(GONE);
                playButton.setVisibility(GONE);
                break;
            case VideoView.STATE_PAUSED:
                thumb.setVisibility(GONE);
                playButton.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}

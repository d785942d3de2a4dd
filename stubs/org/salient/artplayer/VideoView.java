/*
 * Stand-in for ArtPlayer's VideoView (org.salient.artplayer, not on Maven Central): a FrameLayout
 * playing a URL with android.widget.VideoView, its control panel laid over it.
 */
package org.salient.artplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {

    final android.widget.VideoView player;
    private android.media.MediaPlayer mediaPlayer;
    private AbsControlPanel controlPanel;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new android.widget.VideoView(context);
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        player.setOnPreparedListener(mp -> {
            mediaPlayer = mp;
            applyVolume();
        });
    }

    void applyVolume() {
        float volume = MediaPlayerManager.instance().mute ? 0f : 1f;
        if (mediaPlayer != null) mediaPlayer.setVolume(volume, volume);
    }

    public void pause() {
        player.pause();
    }

    public void setUp(String url) {
        player.setVideoURI(Uri.parse(url));
    }

    public void setControlPanel(AbsControlPanel panel) {
        if (controlPanel != null) removeView(controlPanel);
        controlPanel = panel;
        panel.videoView = this;
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        MediaPlayerManager.instance().setCurrentVideoView(this);
        player.start();
        if (controlPanel != null) controlPanel.onStatePlaying();
    }
}

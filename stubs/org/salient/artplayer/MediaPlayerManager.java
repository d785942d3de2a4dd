/*
 * Stand-in for ArtPlayer's MediaPlayerManager (org.salient.artplayer, not on Maven Central): the
 * one player of the app, i.e. the VideoView last started.
 */
package org.salient.artplayer;

import android.content.Context;

public class MediaPlayerManager {

    private static final MediaPlayerManager INSTANCE = new MediaPlayerManager();

    private VideoView current;
    boolean mute;

    public static MediaPlayerManager instance() {
        return INSTANCE;
    }

    void setCurrentVideoView(VideoView videoView) {
        current = videoView;
    }

    /** Whether a back press was taken by the player (leaving full screen); this one plays in place. */
    public boolean backPress() {
        return false;
    }

    public long getCurrentPosition() {
        return current == null ? 0 : current.player.getCurrentPosition();
    }

    /** Sound off (true) or on for the player now and the ones started after. */
    public void setMute(boolean mute) {
        this.mute = mute;
        if (current != null) current.applyVolume();
    }

    public void pause() {
        if (current != null) current.player.pause();
    }

    public void seekTo(long position) {
        if (current != null) current.player.seekTo((int) position);
    }

    public void releasePlayerAndView(Context context) {
        if (current != null && current.getContext() == context) {
            current.player.stopPlayback();
            current = null;
        }
    }
}

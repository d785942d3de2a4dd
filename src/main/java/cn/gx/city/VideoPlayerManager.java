package cn.gx.city;

import com.google.android.exoplayer2.Player;

/**
 * The video player that plays now: the short-video page it was started on sets it; a page that
 * opens later stops it (reset), and it is dropped (clear) when its page goes.
 */
public class VideoPlayerManager {
    private static final VideoPlayerManager INSTANCE = new VideoPlayerManager();

    private Player player;

    public static VideoPlayerManager getInstance() {
        return INSTANCE;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    /** A player is set and has its video loaded. */
    public boolean isReady() {
        return player != null && player.getPlaybackState() == Player.STATE_READY;
    }

    /** Stops the player and unloads its video. */
    public void reset() {
        if (player != null) {
            player.stop();
            player.clearMediaItems();
        }
    }

    public void stop() {
        if (player != null) player.stop();
    }

    public void clear() {
        player = null;
    }
}

package cn.gx.city;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * The players of the short-video pages: at most three ExoPlayers (the page shown and the two
 * preloaded after it), handed out in turn and reused; whether a page starts playing by itself.
 */
public class PlayerPool {
    private static final int SIZE = 3;
    private static final PlayerPool INSTANCE = new PlayerPool();

    private final List<ExoPlayer> players = new ArrayList<>();
    private int next;
    private boolean autoPlay = true;

    public static PlayerPool getInstance() {
        return INSTANCE;
    }

    /** A new player while the pool is not full, else the one handed out longest ago, stopped. */
    public ExoPlayer obtain(Context context) {
        if (players.size() < SIZE) {
            ExoPlayer player = new ExoPlayer.Builder(context.getApplicationContext()).build();
            players.add(player);
            return player;
        }
        ExoPlayer player = players.get(next);
        next = (next + 1) % SIZE;
        player.stop();
        player.clearMediaItems();
        return player;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void release() {
        for (ExoPlayer player : players) player.release();
        players.clear();
        next = 0;
    }
}

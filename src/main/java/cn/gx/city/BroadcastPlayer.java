/*
 * Plays one broadcast stream at a time through a single MediaPlayer, reached through Instance.get.
 * play releases any previous player and prepares the new one asynchronously. Only the prepared
 * callback sets the prepared flag and starts playback, so pause and resume do nothing before that.
 * stop, detach, play and play's failure path all go through release, which also clears prepared.
 */
package cn.gx.city;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;

import com.android.baselibrary.manager.ServerConfig;

import java.io.IOException;

/**
 * The one player of radio broadcasts, held by BroadcastService between attach and detach: plays a
 * URL (streamed, started once prepared), pauses, resumes and stops it.
 */
public class BroadcastPlayer {

    public static class Instance {
        private static final BroadcastPlayer INSTANCE = new BroadcastPlayer();

        public static BroadcastPlayer get() {
            return INSTANCE;
        }
    }

    private final String tag = getClass().getSimpleName();
    private Context context;
    private MediaPlayer player;
    private boolean prepared;

    public void attach(Context context) {
        this.context = context;
    }

    public void detach() {
        release();
        context = null;
    }

    public void play(String url) {
        release();
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
        player.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
            // The floating view is told here because playback starts only after play has returned.
            FloatViewManager.getInstance().refreshPlayState();
        });
        try {
            // The URL passes through ServerConfig.rewrite first. If setting the source or
            // preparing throws, the error is logged and the player released, leaving the same
            // state as after stop.
            player.setDataSource(ServerConfig.rewrite(url));
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.w(tag, "cannot play " + url, e);
            release();
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void pause() {
        if (isPlaying()) {
            player.pause();
        }
    }

    public void resume() {
        if (player != null && prepared && !player.isPlaying()) {
            player.start();
        }
    }

    public void stop() {
        release();
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
            prepared = false;
        }
    }
}

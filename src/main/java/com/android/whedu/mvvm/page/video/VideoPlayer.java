package com.android.whedu.mvvm.page.video;

import android.view.TextureView;

import com.android.baselibrary.manager.ServerConfig;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

/**
 * The short-video feed's one player, over ExoPlayer: it draws into the TextureView it is given and
 * reports to its PlayerListener when the first frame shows, when it pauses, stops or fails, and
 * when a video ends.
 */
public class VideoPlayer {

    public interface PlayerListener {
        void onRenderingStart();

        void onProgress(float per);

        void onReset();

        void onComplete();

        void onPause();

        void onStop();
    }

    private ExoPlayer player;
    private PlayerListener listener;

    /** The player is built with the surface's context, on the first call. */
    public void setSurface(TextureView textureView) {
        if (player == null) {
            player = new ExoPlayer.Builder(textureView.getContext().getApplicationContext()).build();
            player.addListener(new Player.Listener() {
                @Override
                public void onRenderedFirstFrame() {
                    if (listener != null) listener.onRenderingStart();
                }

                @Override
                public void onPlaybackStateChanged(int state) {
                    if (state == Player.STATE_ENDED && listener != null) listener.onComplete();
                }

                @Override
                public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                    if (!playWhenReady && listener != null) listener.onPause();
                }

                @Override
                public void onPlayerError(PlaybackException error) {
                    if (listener != null) listener.onReset();
                }
            });
        }
        player.setVideoTextureView(textureView);
    }

    public void setPlayerListener(PlayerListener listener) {
        this.listener = listener;
    }

    public void setDataSource(String url) {
        player.setMediaItem(MediaItem.fromUri(ServerConfig.rewrite(url)));
    }

    public void start() {
        player.prepare();
        player.play();
    }

    /** Resumes, or plays again from the start when the video has ended. */
    public void play() {
        if (player.getPlaybackState() == Player.STATE_ENDED) {
            player.seekTo(0);
        }
        player.play();
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
        if (listener != null) listener.onStop();
    }

    public void release() {
        player.release();
    }
}

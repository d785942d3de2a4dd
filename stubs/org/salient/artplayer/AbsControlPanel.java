/*
 * Stand-in for ArtPlayer's AbsControlPanel (org.salient.artplayer, not on Maven Central): the view
 * laid over a VideoView; a tap pauses or resumes the playback.
 */
package org.salient.artplayer;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AbsControlPanel extends FrameLayout {

    VideoView videoView;

    public AbsControlPanel(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (videoView == null) return;
            if (videoView.player.isPlaying()) {
                videoView.player.pause();
            } else {
                videoView.player.start();
            }
        });
    }

    /** Called when its VideoView starts playing. */
    protected void onStatePlaying() {
    }
}

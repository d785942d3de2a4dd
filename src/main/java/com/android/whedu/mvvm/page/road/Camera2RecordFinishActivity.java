/*
 * Plays the recording whose URI string arrives in the "path" extra, in a VideoView that fills the
 * screen and has playback controls.
 */
package com.android.whedu.mvvm.page.road;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Shows what the camera recorded (extra "path", its URI), playing it once.
 */
public class Camera2RecordFinishActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setMediaController(new MediaController(this));
        // The "path" extra must be present, since Uri.parse needs a non-null string.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("path")));
        videoView.start();
    }
}

/*
 * Plays a video from the URL passed in the "LOADURL" extra, which start() puts into the launching
 * intent. onCreate sets up the player and starts playback at once. The back button finishes the
 * activity. Playback is released in both onPause and onDestroy, and startVideo is called only in
 * onCreate, so returning from the background does not restart the video on its own.
 */
package com.android.whedu.mvvm.page.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import cn.gx.city.LogUtils2;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.android.whedu.R;

/**
 * @描述：视频播放
 */
public class VideoActivity extends AppCompatActivity {


    private JzvdStd player;
    private ImageView backButton;

    private String videoUrl;




    public static void start(Context context, String url) {
        Intent starter = new Intent(context, VideoActivity.class);
        starter.putExtra("LOADURL", url);
        context.startActivity(starter);
    }



    private void onBackButtonClick(View v) {

        finish();
    }

    public void onBackClick(View view) {

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video);

        player = (JzvdStd) findViewById(R.id.jzVideo);
        backButton = findViewById(R.id.iv_back);

        videoUrl = getIntent().getStringExtra("LOADURL");

        LogUtils2.log("加载url>" + videoUrl);

        // The second argument is the title, left empty.
        player.setUp(videoUrl , "");

        player.startVideo();


        backButton.setOnClickListener(view -> onBackButtonClick(view));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // The static call releases every Jzvd player, not only this activity's player.
            Jzvd.releaseAllVideos();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            Jzvd.releaseAllVideos();
        }

    }
}

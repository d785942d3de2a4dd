package com.android.whedu.mvvm.page.road;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import cn.gx.city.RecordConfig;

/**
 * Takes a photo or records a video with the camera, as RecordConfig.mode says, and opens
 * RecordConfig.finishClass with what was taken.
 */
public class CameraRecordActivity extends Activity {

    private static final int REQUEST_CAPTURE = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CameraRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent capture = new Intent(RecordConfig.mode == 1 ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE);
            if (capture.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(capture, REQUEST_CAPTURE);
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && data != null && data.getData() != null
                && RecordConfig.finishClass != null) {
            startActivity(new Intent(this, RecordConfig.finishClass).putExtra("path", data.getData().toString()));
        }
        finish();
    }
}

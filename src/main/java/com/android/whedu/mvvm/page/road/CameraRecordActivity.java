/*
 * Hands capture to the system camera app through an implicit Intent and forwards the result. In
 * photo mode (RecordConfig.mode 1), it first inserts an empty MediaStore image row and passes its
 * URI as the output. In any other mode, it records video and takes the URI from the returned
 * Intent. The photo URI is saved across recreation, and the activity finishes after a single
 * capture round.
 */
package com.android.whedu.mvvm.page.road;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import cn.gx.city.RecordConfig;

/**
 * Takes a photo or records a video with the camera, as RecordConfig.mode says, and opens
 * RecordConfig.finishClass with what was taken.
 */
public class CameraRecordActivity extends Activity {

    /**
     * The only request code started here; onActivityResult checks it.
     */
    private static final int REQUEST_CAPTURE = 1;

    private Uri photoUri;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CameraRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera is launched only on first creation; after a recreation it is already open, so
        // only photoUri is restored.
        if (savedInstanceState == null) {
            Intent capture = new Intent(RecordConfig.mode == 1 ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE);
            // With no app to handle the capture action, the screen closes at once.
            if (capture.resolveActivity(getPackageManager()) != null) {
                if (RecordConfig.mode == 1) {
                    // The row exists before capture so the camera writes into it; photoUri later
                    // decides which URI is forwarded and what gets deleted on cancel.
                    photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                    capture.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    // The flag lets the camera app write into the MediaStore row this activity
                    // created.
                    capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
                startActivityForResult(capture, REQUEST_CAPTURE);
            } else {
                finish();
            }
        } else {
            photoUri = savedInstanceState.getParcelable("photoUri");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("photoUri", photoUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // photoUri takes precedence when set, because the output went to that row; in video mode
        // the URI comes from the returned Intent, or is null when none was returned.
        Uri uri = photoUri != null ? photoUri : (data != null ? data.getData() : null);
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && uri != null
                && RecordConfig.finishClass != null) {
            startActivity(new Intent(this, RecordConfig.finishClass).putExtra("path", uri.toString()));
        } else if (resultCode != RESULT_OK && photoUri != null) {
            // On a cancel or failure in photo mode, the empty row inserted before capture is
            // removed.
            getContentResolver().delete(photoUri, null, null);
        }
        // Reached on every result, so this screen closes after one capture whatever the outcome.
        finish();
    }
}

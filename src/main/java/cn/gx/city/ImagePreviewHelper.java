/*
 * A single static call starts ImagePreviewActivity with the path as an extra.
 */
package cn.gx.city;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens one picture full screen (ImagePreviewActivity) for a result.
 */
public class ImagePreviewHelper {

    public static void open(Activity activity, String path, int requestCode, Bundle options) {
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        intent.putExtra(ImagePreviewActivity.EXTRA_PATH, path);
        // The reply goes to activity's onActivityResult under requestCode. options is the usual
        // ActivityOptions bundle and may be null.
        activity.startActivityForResult(intent, requestCode, options);
    }
}

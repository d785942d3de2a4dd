package cn.gx.city;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * {@link ActivityCompat}'s permission request under the name the mine screen calls.
 */
public class ActivityPermissions {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}

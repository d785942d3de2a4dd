/*
 * Checks one permission through ContextCompat and returns PackageManager.PERMISSION_GRANTED or
 * PERMISSION_DENIED as an int.
 */
package cn.gx.city;

import android.app.Activity;

import androidx.core.content.ContextCompat;

/**
 * Whether the app holds a permission.
 */
public class PermissionUtils {

    public static int checkSelfPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission);
    }
}

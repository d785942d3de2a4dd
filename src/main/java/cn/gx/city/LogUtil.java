package cn.gx.city;

import android.util.Log;

/**
 * {@link LogUtils} under another name.
 */
public class LogUtil extends LogUtils {

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}

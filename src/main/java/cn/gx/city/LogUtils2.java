package cn.gx.city;

import android.util.Log;

/**
 * {@link LogUtils} under another name.
 */
public class LogUtils2 extends LogUtils {

    public static void info(String msg) {
        Log.i(TAG, msg);
    }
}

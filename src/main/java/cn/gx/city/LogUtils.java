package cn.gx.city;

import android.util.Log;

/**
 * The app's log: messages go to android.util.Log, under the given tag or the app's own.
 */
public class LogUtils {

    public static final String TAG = "whedu";

    public static void log(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}

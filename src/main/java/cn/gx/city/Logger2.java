package cn.gx.city;

import android.util.Log;

/**
 * {@link LogUtils} under another name; COMPOSER and logger are instances of it for the SDK code
 * that logs through one.
 */
public class Logger2 extends LogUtils {

    public static final Logger2 COMPOSER = new Logger2();
    public static final Logger2 logger = new Logger2();

    private Logger2() {
    }

    public void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}

package com.android.baselibrary.tool;

import cn.gx.city.LogUtils;

/**
 * Logging of the older screens: hands on to the app's log ({@link LogUtils}).
 */
public class Log {

    public static void i(String msg) {
        LogUtils.info(LogUtils.TAG, msg);
    }

    public static void i(String tag, String msg) {
        LogUtils.info(tag, msg);
    }

    public static void w(String msg) {
        android.util.Log.w(LogUtils.TAG, msg);
    }
}

/*
 * Stand-in for Huawei HMS push's HMSLog (the SDK is served by no registry): writes to android.util.Log.
 */
package com.huawei.hms.support.log;

import android.util.Log;

public class HMSLog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}

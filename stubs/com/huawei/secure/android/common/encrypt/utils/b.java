/*
 * Stand-in for a Huawei secure-encrypt SDK internal logger (the SDK is served by no registry): writes to android.util.Log.
 */
package com.huawei.secure.android.common.encrypt.utils;

import android.util.Log;

public class b {

    public static void b(String tag, String msg) {
        Log.e(tag, msg);
    }
}

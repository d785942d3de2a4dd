/*
 * Stand-in for a vivo push SDK internal logger (the SDK is served by no registry): writes to android.util.Log.
 */
package com.vivo.push.util;

import android.util.Log;

public class p {

    public static void a(String tag, String msg) {
        Log.e(tag, msg);
    }
}

/*
 * Stand-in for the Meizu push SDK's DebugLogger (the SDK is served by no registry): writes to android.util.Log.
 */
package com.meizu.cloud.pushinternal;

import android.util.Log;

public class DebugLogger {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

/*
 * Stand-in for a JPush SDK internal logger (the SDK is served by no registry): writes to android.util.Log.
 */
package cn.jpush.android.r;

import android.util.Log;

public class b {

    public static void f(String tag, String msg) {
        Log.i(tag, msg);
    }
}

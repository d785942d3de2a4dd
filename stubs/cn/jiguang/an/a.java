/*
 * Stand-in for a Jiguang core SDK internal logger (the SDK is served by no registry): writes to android.util.Log.
 */
package cn.jiguang.an;

import android.util.Log;

public class a {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}

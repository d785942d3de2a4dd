/*
 * Stand-in for a Jiguang core SDK internal logger (the SDK is served by no registry): writes to android.util.Log.
 */
package cn.jiguang.bd;

import android.util.Log;

public class d {

    public static void g(String tag, String msg) {
        Log.w(tag, msg);
    }
}

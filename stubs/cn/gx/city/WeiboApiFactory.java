package cn.gx.city;

import android.content.Context;

/**
 * Stand-in for the Weibo SDK's API factory, under the name this app uses (the SDK is not served by
 * any registry).
 */
public class WeiboApiFactory {

    public static WeiboApi create(Context context) {
        return new WeiboApi();
    }
}

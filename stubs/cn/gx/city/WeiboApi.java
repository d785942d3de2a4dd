package cn.gx.city;

import android.app.Activity;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

/**
 * Stand-in for the Weibo SDK's API, under the name this app uses (the SDK is not served by any
 * registry). There is no Weibo client here: authorizing fails, and a share has nowhere to go.
 */
public class WeiboApi {

    public void authorize(Activity activity, WeiboAuthListener listener) {
        listener.onFailure(new WeiboError("no Weibo client", "the Weibo client is not installed"));
    }

    public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
    }
}

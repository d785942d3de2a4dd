package cn.gx.city;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

/**
 * Stand-in for the Weibo SDK's API, under the name this app uses (the SDK is not served by any
 * registry). Where the Weibo client is installed, authorizing succeeds and a share starts the client
 * with the message's link; elsewhere (as here) authorizing fails and a share has nowhere to go.
 */
public class WeiboApi {
    private static final String WEIBO_PACKAGE = "com.sina.weibo";

    private static boolean installed(Activity activity) {
        try {
            activity.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void authorize(Activity activity, WeiboAuthListener listener) {
        if (installed(activity)) {
            listener.onSuccess(new WeiboToken("1"));
        } else {
            listener.onFailure(new WeiboError("no Weibo client", "the Weibo client is not installed"));
        }
    }

    public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
        if (!installed(activity)) return;
        activity.startActivity(new Intent().setClassName(WEIBO_PACKAGE, WEIBO_PACKAGE + ".ShareActivity")
                .putExtra("actionUrl", message.mediaObject == null ? null : message.mediaObject.actionUrl));
    }
}

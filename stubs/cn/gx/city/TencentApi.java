package cn.gx.city;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the QQ open SDK's Tencent API, under the name this app uses (the SDK is not served
 * by any registry). There is no QQ client here: a share ends in onError.
 */
public class TencentApi {

    public static TencentApi create(String appId, Context context) {
        return new TencentApi();
    }

    public void shareToQQ(Activity activity, Bundle params, TencentListener listener) {
        listener.onError(new UiError(-6, "QQ client not installed", null));
    }

    public void shareToQzone(Activity activity, Bundle params, TencentListener listener) {
        listener.onError(new UiError(-6, "QQ client not installed", null));
    }
}

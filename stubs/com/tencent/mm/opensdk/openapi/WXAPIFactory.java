/*
 * Stand-in for the WeChat open SDK (served by no registry):  makes the connection to the WeChat
 * app. Requests reach WeChat only where its app is installed (sendReq starts its entry activity with
 * the request as extras); elsewhere (as here) registerApp and sendReq answer false, as the SDK does
 * on a device without WeChat.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        Context app = context.getApplicationContext();
        return new IWXAPI() {
            private String registeredAppId;

            private boolean installed() {
                try {
                    app.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean registerApp(String id) {
                if (!installed()) return false;
                registeredAppId = id;
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (registeredAppId == null || !installed()) return false;
                Bundle extras = new Bundle();
                req.toBundle(extras);
                app.startActivity(new Intent().setClassName(WECHAT_PACKAGE, WECHAT_PACKAGE + ".plugin.base.stub.WXEntryActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(extras));
                return true;
            }
        };
    }
}

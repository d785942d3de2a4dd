/*
 * Stand-in for the Aliyun push SDK's AliyunMessageIntentService (the SDK is served by no registry):
 * the push channel starts the app's subclass with one intent per event, and onHandleIntent turns it
 * into the callback the subclass overrides (PushCallbacks.deliver). Each callback does nothing unless
 * overridden.
 */
package com.alibaba.sdk.android.push;

import android.app.IntentService;
import android.content.Intent;

public abstract class AliyunMessageIntentService extends IntentService implements PushCallbacks {

    public AliyunMessageIntentService() {
        super("AliyunMessageIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            PushCallbacks.deliver(this, intent, this);
        }
    }
}

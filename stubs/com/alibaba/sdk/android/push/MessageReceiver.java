/*
 * Stand-in for the Aliyun push SDK's MessageReceiver (the SDK is served by no registry): the push
 * channel broadcasts one intent per event to the app's subclass, and onReceive turns it into the
 * callback the subclass overrides (PushCallbacks.deliver). Each callback does nothing unless
 * overridden.
 */
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver implements PushCallbacks {

    @Override
    public void onReceive(Context context, Intent intent) {
        PushCallbacks.deliver(context, intent, this);
    }

    @Override
    public void onMessage(Context context, CPushMessage message) {
    }

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extras) {
    }

    @Override
    public boolean showNotificationNow(Context context, Map<String, String> extras) {
        return true;
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    }

    @Override
    public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }

    @Override
    public void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extras,
                                            int openType, String openActivity, String openUrl) {
    }

    @Override
    public void onNotificationRemoved(Context context, String messageId) {
    }
}

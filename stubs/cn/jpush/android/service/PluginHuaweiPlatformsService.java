/*
 * Stand-in for JPush's Huawei plugin (the SDK is served by no registry): the app hands it what the
 * Huawei channel delivers. A new token is kept in the JPush stand-in's preferences (beside the
 * registration id) for routing; a message goes on to the app's JPushMessageReceiver as a JPush
 * message; the rest is logged.
 */
package cn.jpush.android.service;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.huawei.hms.push.RemoteMessage;

import cn.jpush.android.helper.Logger;

import java.util.ArrayList;
import java.util.List;

public class PluginHuaweiPlatformsService {

    private static final String TAG = "PluginHuaweiPlatforms";

    /** The SDK runs in the app's process and reaches it without being handed a context. */
    private static Application app() {
        return ActivityThread.currentApplication();
    }

    public void onNewToken(String token) {
        Logger.d(TAG, "huawei token " + token);
        app().getSharedPreferences("jpush_standin", Context.MODE_PRIVATE).edit().putString("huawei_token", token).apply();
    }

    public void onMessageReceived(RemoteMessage message) {
        Application app = app();
        for (String receiver : jpushReceivers(app)) {
            app.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_MESSAGE_RECEIVED)
                    .setClassName(app, receiver)
                    .putExtra(JPushMessageReceiver.EXTRA_MSG_ID, message.getMessageId())
                    .putExtra(JPushMessageReceiver.EXTRA_MESSAGE, message.getData()));
        }
    }

    /** The app's receivers (from its manifest) that extend JPushMessageReceiver. */
    private static List<String> jpushReceivers(Context context) {
        List<String> found = new ArrayList<>();
        try {
            ActivityInfo[] receivers = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS).receivers;
            for (ActivityInfo receiver : receivers == null ? new ActivityInfo[0] : receivers) {
                if (JPushMessageReceiver.class.isAssignableFrom(Class.forName(receiver.name))) {
                    found.add(receiver.name);
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            Logger.w(TAG, "no JPush receiver: " + e);
        }
        return found;
    }

    public void onMessageSent(String msgId) {
        Logger.d(TAG, "sent " + msgId);
    }

    public void onSendError(String msgId, Exception exception) {
        Logger.w(TAG, "send error " + msgId + " " + exception);
    }

    public void onDeletedMessages() {
        Logger.d(TAG, "messages deleted on the server");
    }
}

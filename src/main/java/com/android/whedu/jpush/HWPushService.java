/*
 * Huawei HMS push service that logs each callback and passes it unchanged to JPush's Huawei plugin
 * service. Every override follows the same steps: log the arguments with logTag, then delegate to
 * pushService.
 */
package com.android.whedu.jpush;

import cn.gx.city.LogUtils;
import cn.jpush.android.service.PluginHuaweiPlatformsService;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

public class HWPushService extends HmsMessageService {
    private final String logTag = getClass().getSimpleName();
    /**
     * A single plugin instance per service object, shared by all the callbacks below.
     */
    private final PluginHuaweiPlatformsService pushService = new PluginHuaweiPlatformsService();

    @Override
    public void onDeletedMessages() {
        LogUtils.log(logTag, "JPush onDeletedMessages");
        pushService.onDeletedMessages();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        LogUtils.log(logTag, "JPush onMessageReceived remoteMessage=" + remoteMessage);
        pushService.onMessageReceived(remoteMessage);
    }

    @Override
    public void onMessageSent(String s) {
        LogUtils.log(logTag, "JPush onMessageSent s=" + s);
        pushService.onMessageSent(s);
    }

    @Override
    public void onNewToken(String s) {
        LogUtils.log(logTag, "JPush onNewToken s=" + s);
        // The new HMS token is passed on as is; nothing is kept in this class.
        pushService.onNewToken(s);
    }

    @Override
    public void onSendError(String s, Exception e) {
        LogUtils.log(logTag, "JPush onSendError s=" + s + " e=" + e.toString());
        pushService.onSendError(s, e);
    }
}

/*
 * Receives Aliyun push callbacks as an intent service and only writes them to the log; no callback
 * changes app state or shows UI. Each entry carries its own number after "context" so the
 * callbacks can be told apart in the output.
 */
package com.android.whedu.service;

import android.content.Context;

import cn.gx.city.LogUtils2;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.google.gson.Gson;

import java.util.Map;

/**
 * 继承AliyunMessageIntentService自定义收到消息的处理
 */

public class DemoPushIntentService extends AliyunMessageIntentService {

    @Override
    public void onNotification(Context context, String s, String s1, Map<String, String> map) {
        // Logs the context and the first string only; the second string and the map are not
        // written.
        LogUtils2.log("阿里推送>context1" + context + "  s>" + s + "   s1>");
    }

    /**
     * 在这里处理推送过来的消息
     */

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        // The whole message is serialized with Gson, so all of its fields appear in the log.
        LogUtils2.log("阿里推送>context2" + context + "  cPushMessage>" + new Gson().toJson(cPushMessage));
    }

    /**
     * 无动作通知点击回调
     */
    @Override
    public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        LogUtils2.log("阿里推送>context4" + context + "  s>" + title + "   s1>");
    }

    /**
     * 推送通知被打开时回调
     */
    @Override
    public void onNotificationOpened(Context context, String s, String s1, String s2) {
        LogUtils2.log("阿里推送>context3" + context + "  s>" + s + "   s1>");
    }

    /**
     * 在app中收到通知时触发回调
     */
    @Override
    public void onNotificationReceivedInApp(Context context, String s, String s1, Map<String, String> map, int i, String s2, String s3) {
        // Of the many arguments, only the context and the first string are logged.
        LogUtils2.log("阿里推送>context6" + context + "  s>" + s + "   s1>");
    }

    /**
     * 删除通知回调
     */
    @Override
    public void onNotificationRemoved(Context context, String s) {
        LogUtils2.log("阿里推送>context5" + context + "  s>" + s + "   s1>");
    }
}

/*
 * Handles Aliyun push broadcasts. For a notification, it stores the title, text and url under
 * fixed preference keys, then posts its own local notification whose intent targets WebActivity.
 * showNotificationNow answers true for every push, and the other callbacks only log.
 */
package com.android.whedu.service;

import android.content.Context;
import android.content.Intent;

import cn.gx.city.LogUtils2;
import cn.gx.city.SpUtils;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.android.whedu.R;
import com.android.whedu.mvvm.page.web.WebActivity;
import com.google.gson.Gson;
import com.gsls.gt.GT;

import java.util.Map;

public class MyMessageReceiver extends MessageReceiver {
    /**
     * Each call overwrites the three stored keys, so only the most recent push's title, text and
     * url are kept.
     */
    private void showNotification(Context context, String title, String text, String url) {

        LogUtils2.log("跳转url>" + url);

        SpUtils.put("_LOADURL", url);
        SpUtils.put("_title", title);
        SpUtils.put("_content", text);

        // Passes the launcher icon, the title, the text, an intent for WebActivity and the fixed
        // number 222.
        GT.GT_Notification.s(GT.GT_Notification.i(context, R.mipmap.ic_launcher2,
                -1, -1,
                title, text, true, true, new Intent(context, WebActivity.class),
                -1L), 222);
    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        // Payload messages are only logged.
        LogUtils2.log("阿里推送onMessage");
        cPushMessage.getTitle();
        cPushMessage.getContent();
    }

    @Override
    public void onNotification(final Context context, final String title, final String text, final Map<String, String> extras) {
        LogUtils2.log(new StringBuilder("阿里推送onNotification")
                .append(new Gson().toJson(extras)).toString());
        // extras must be non-null, or this throws. A missing "url" key passes null on.
        showNotification(context, title, text, extras.get("url"));
    }

    @Override
    public boolean showNotificationNow(Context context, Map<String, String> map) {
        LogUtils2.log("阿里推送showNotificationNow");
        // Returns true for every map, whatever it contains.
        return true;
    }


    /**
     * 无动作通知点击回调
     */
    @Override
    public void onNotificationClickedWithNoAction(Context context, String s, String s1, String s2) {
        LogUtils2.log("阿里推送onNotificationClickedWithNoAction");
    }

    /**
     * 推送通知被打开
     */
    @Override
    public void onNotificationOpened(Context context, String s, String s1, String s2) {
        LogUtils2.log("阿里推送onNotificationOpened");
    }

    @Override
    public void onNotificationReceivedInApp(Context context, String title, String content, Map<String, String> map, int i, final String s2, final String openUrl) {
        // Logs the title, the content and the map as JSON. s2 and openUrl are not used here.
        LogUtils2.log(new StringBuilder("阿里推送信息2>")
                .append("title?").append(title)
                .append("  content?").append(content)
                .append("  map?").append(new Gson().toJson(map))
                .toString());
    }


    /**
     * 推送通知删除回调
     */
    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        LogUtils2.log("阿里推送onNotificationRemoved");
    }

}

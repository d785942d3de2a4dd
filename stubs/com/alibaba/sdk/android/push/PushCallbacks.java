/*
 * Part of the Aliyun push SDK stand-in (the SDK is served by no registry): the callbacks that
 * MessageReceiver and AliyunMessageIntentService offer the app, and the intents of the push channel
 * that call them (deliver).
 */
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

interface PushCallbacks {

    /** A message or a notification arrived; EXTRA_TYPE tells which. */
    String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";
    String ACTION_NOTIFICATION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    String ACTION_NOTIFICATION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";
    String EXTRA_TYPE = "type";
    String TYPE_MESSAGE = "message";
    String TYPE_NOTIFICATION = "notification";
    String EXTRA_MESSAGE_ID = "msgId";
    String EXTRA_TITLE = "title";
    String EXTRA_CONTENT = "content";
    /** The extras of the push, a JSON object of strings. */
    String EXTRA_EXTRA_MAP = "extraMap";
    /** What a tap opens: OPEN_APP, OPEN_ACTIVITY, OPEN_URL or OPEN_NONE. */
    String EXTRA_OPEN_TYPE = "openType";
    String EXTRA_OPEN_ACTIVITY = "openActivity";
    String EXTRA_OPEN_URL = "openUrl";
    int OPEN_APP = 1;
    int OPEN_ACTIVITY = 2;
    int OPEN_URL = 3;
    int OPEN_NONE = 4;

    void onMessage(Context context, CPushMessage message);

    void onNotification(Context context, String title, String summary, Map<String, String> extras);

    /** False: the app is told through onNotificationReceivedInApp instead of onNotification. */
    default boolean showNotificationNow(Context context, Map<String, String> extras) {
        return true;
    }

    void onNotificationOpened(Context context, String title, String summary, String extraMap);

    void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extras,
                                     int openType, String openActivity, String openUrl);

    void onNotificationRemoved(Context context, String messageId);

    static void deliver(Context context, Intent intent, PushCallbacks callbacks) {
        String action = intent.getAction();
        String title = intent.getStringExtra(EXTRA_TITLE);
        String content = intent.getStringExtra(EXTRA_CONTENT);
        String extraMap = intent.getStringExtra(EXTRA_EXTRA_MAP);
        if (ACTION_RECEIVE.equals(action) && TYPE_MESSAGE.equals(intent.getStringExtra(EXTRA_TYPE))) {
            callbacks.onMessage(context, new CPushMessage(intent.getStringExtra(EXTRA_MESSAGE_ID), title, content));
        } else if (ACTION_RECEIVE.equals(action) && TYPE_NOTIFICATION.equals(intent.getStringExtra(EXTRA_TYPE))) {
            Map<String, String> extras = toMap(extraMap);
            if (callbacks.showNotificationNow(context, extras)) {
                callbacks.onNotification(context, title, content, extras);
            } else {
                callbacks.onNotificationReceivedInApp(context, title, content, extras,
                        intent.getIntExtra(EXTRA_OPEN_TYPE, OPEN_APP),
                        intent.getStringExtra(EXTRA_OPEN_ACTIVITY), intent.getStringExtra(EXTRA_OPEN_URL));
            }
        } else if (ACTION_NOTIFICATION_OPENED.equals(action)) {
            if (intent.getIntExtra(EXTRA_OPEN_TYPE, OPEN_APP) == OPEN_NONE) {
                callbacks.onNotificationClickedWithNoAction(context, title, content, extraMap);
            } else {
                callbacks.onNotificationOpened(context, title, content, extraMap);
            }
        } else if (ACTION_NOTIFICATION_REMOVED.equals(action)) {
            callbacks.onNotificationRemoved(context, intent.getStringExtra(EXTRA_MESSAGE_ID));
        }
    }

    static Map<String, String> toMap(String json) {
        Map<String, String> map = new HashMap<>();
        if (json == null || json.isEmpty()) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (JSONException e) {
            android.util.Log.w("MPS", "extras are no JSON object: " + json);
        }
        return map;
    }
}

/*
 * Stand-in for Huawei HMS push's HmsMessageService (the SDK is served by no registry): the push
 * channel starts the app's subclass with one MESSAGING_EVENT intent per event, and onStartCommand
 * turns it into the callback the subclass overrides. Each callback does nothing unless overridden.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    public static final String ACTION_MESSAGING_EVENT = "com.huawei.push.action.MESSAGING_EVENT";
    /** Which event: one of the EVENT_ values. */
    public static final String EXTRA_EVENT = "message_type";
    public static final String EVENT_MESSAGE = "received_message";
    public static final String EVENT_NEW_TOKEN = "new_token";
    public static final String EVENT_SENT = "sent_message";
    public static final String EVENT_SEND_ERROR = "send_error";
    public static final String EVENT_DELETED = "deleted_messages";
    public static final String EXTRA_MESSAGE_ID = "message_id";
    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_ERROR = "error";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            String event = intent.getStringExtra(EXTRA_EVENT);
            if (EVENT_MESSAGE.equals(event)) {
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            } else if (EVENT_NEW_TOKEN.equals(event)) {
                onNewToken(intent.getStringExtra(EXTRA_TOKEN));
            } else if (EVENT_SENT.equals(event)) {
                onMessageSent(intent.getStringExtra(EXTRA_MESSAGE_ID));
            } else if (EVENT_SEND_ERROR.equals(event)) {
                onSendError(intent.getStringExtra(EXTRA_MESSAGE_ID), new Exception(intent.getStringExtra(EXTRA_ERROR)));
            } else if (EVENT_DELETED.equals(event)) {
                onDeletedMessages();
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onMessageSent(String msgId) {
    }

    public void onSendError(String msgId, Exception exception) {
    }

    public void onDeletedMessages() {
    }
}

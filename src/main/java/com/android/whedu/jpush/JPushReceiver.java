/*
 * JPush receiver whose callbacks mostly only log. Three do more: onMultiActionClicked reads a
 * notification button's action extra and logs which of three known values it held, onRegister
 * rebroadcasts the registration id, and onNotifyMessageOpened starts PushReceiveActivity with the
 * notification's extras string, which that activity parses to decide where to navigate.
 */
package com.android.whedu.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.gx.city.LogUtils;
import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class JPushReceiver extends JPushMessageReceiver {

    private final String logTag = getClass().getSimpleName();

    @Override
    public void onConnected(Context context, boolean isConnected) {
        LogUtils.log(logTag, "JPush [onConnected] " + isConnected);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtils.log(logTag, "JPush [onMultiActionClicked] " + "用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        LogUtils.log(logTag, "JPush [onMultiActionClicked] " + "用户点击了通知栏按钮 nActionExtra=" + nActionExtra);
        //开发者根据用户点击通知按钮携带的extra字段的不同，执行不同的操作
        if (nActionExtra == null) {
            LogUtils.log(logTag, "JPush ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Compared against three fixed values; any other value falls into the last branch, which
        // only logs.
        if (nActionExtra.equals("my_extra1")) {
            LogUtils.log(logTag, "JPush [onMultiActionClicked] " + "用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            LogUtils.log(logTag, "JPush [onMultiActionClicked] " + "用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            LogUtils.log(logTag, "JPush [onMultiActionClicked] " + "用户点击通知栏按钮三");
        } else {
            LogUtils.log(logTag, "JPush [onMultiActionClicked] " + "用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        LogUtils.log(logTag, "JPush [onRegister] " + registrationId);
        // Any receiver registered for this action gets the registration id under the key "rid".
        Intent intent = new Intent("com.jiguang.demo.message");
        intent.putExtra("rid", registrationId);
        context.sendBroadcast(intent);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        LogUtils.log(logTag, "JPush [onMessage] this=" + this + " " + customMessage);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtils.log(logTag, "JPush [onCommandResult] " + cmdMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        LogUtils.log(logTag, "JPush [onNotifyMessageArrived] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        LogUtils.log(logTag, "JPush [onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        LogUtils.log(logTag, "JPush [onNotifyMessageOpened] this=" + this + " " + notificationMessage);
        try {
            //打开自定义的Activity
            Intent i = new Intent(context, PushReceiveActivity.class);
            Bundle bundle = new Bundle();
            // This key is the last source PushReceiveActivity checks, read when the intent has no
            // data URI and no "JMessageExtra" extra.
            bundle.putString("cn.jpush.android.EXTRA", notificationMessage.notificationExtras);
            i.putExtras(bundle);
            // NEW_TASK is needed because a receiver's context is not an Activity; CLEAR_TOP clears
            // activities above an existing instance of the target in its task.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

/*
 * Plays a broadcast stream in a started service that is driven only by intents. The static helpers
 * build an intent for this service that carries either a status extra or a bean extra; stop simply
 * stops the service. onCreate attaches the service to the shared BroadcastPlayer, and onDestroy
 * removes the foreground notification, releases PlayerManager and detaches. onStartCommand handles
 * a status first and returns without reading the bean. Only a play intent moves the service to the
 * foreground, using a notification built once, and starts the bean's URL.
 */
package com.android.whedu.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import cn.gx.city.BroadcastPlayer;
import cn.gx.city.LogUtils;
import cn.gx.city.PlayerManager;

import com.android.whedu.R;
import com.android.whedu.data.bean.BroadcastBean;

public class BroadcastService extends Service {
    /**
     * Simple class name, used as the log tag in onDestroy.
     */
    private final String className = getClass().getSimpleName();
    private static final String EXTRA_BEAN = "broadcast_bean";
    private static final String EXTRA_STATUS = "broadcast_status";

    private NotificationManager notificationManager;
    private Notification notification;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * A fixed id, so each later startForeground call replaces the same notification instead of
     * adding a new one.
     */
    private final int NOTIFICATION_ID = 102;

    /**
     * Needs notificationManager, which is set in onCreate. On API 26+ the channel must exist
     * before posting, and registering the same channel id again does not create a duplicate.
     */
    private Notification createNotification() {
        String channelId = "broadcast_channel_02";//通道id
        if (Build.VERSION.SDK_INT >= 26) {//26以上需要创建通知通道
            NotificationChannel channel = new NotificationChannel(channelId, "broadcast", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }
        notificationBuilder = new NotificationCompat.Builder(this, channelId);
        notificationBuilder.setContentTitle(getResources().getString(R.string.app_name));
        notificationBuilder.setContentText("正在播放广播");
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        return notificationBuilder.build();
    }

    /**
     * If the service is not running, startService creates it. onStartCommand then only pauses and
     * does not go to the foreground.
     */
    public static void pause(Context context) {
        Intent intent = new Intent(context, BroadcastService.class);
        intent.putExtra(EXTRA_STATUS, "pause");
        context.startService(intent);
    }

    public static void resume(Context context) {
        Intent intent = new Intent(context, BroadcastService.class);
        intent.putExtra(EXTRA_STATUS, "resume");
        context.startService(intent);
    }

    /**
     * The intent has no status extra, so onStartCommand falls through to the play path. The bean
     * must be Parcelable, because it is read back with getParcelableExtra.
     */
    public static void play(Context context, BroadcastBean broadcastBean) {
        Intent intent = new Intent(context, BroadcastService.class);
        intent.putExtra(EXTRA_BEAN, broadcastBean);
        context.startService(intent);
    }

    /**
     * Stopping runs onDestroy, which releases the player and detaches it.
     */
    public static void stop(Context context) {
        Intent intent = new Intent(context, BroadcastService.class);
        context.stopService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Paired with detach in onDestroy for the same singleton.
        BroadcastPlayer.Instance.get().attach(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.debug(className, "onDestroy!!!");
        stopForeground(true);//移除通知
        notification = null;
        PlayerManager.getInstance().release();
        BroadcastPlayer.Instance.get().detach();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String status = intent.getStringExtra(EXTRA_STATUS);
        // A status always wins over a bean. An unknown status value is ignored but still returns
        // here.
        if (status != null && !TextUtils.isEmpty(status)) {
            if (status.equals("pause")) {
                BroadcastPlayer.Instance.get().pause();
            } else if (status.equals("resume")) {
                BroadcastPlayer.Instance.get().resume();
            }
            return START_NOT_STICKY;
        }
        BroadcastBean bean = intent.getParcelableExtra(EXTRA_BEAN);
        // An intent with neither extra does nothing.
        if (bean == null) {
            return START_NOT_STICKY;
        }
        // A single notification is reused across repeated play commands.
        if (notification == null) {
            notification = createNotification();
        }
        startForeground(NOTIFICATION_ID, notification);//设置为前台通知
        BroadcastPlayer.Instance.get().play(bean.getUrl());
        Toast.makeText(this, "正在播放" + bean.getTitle(), Toast.LENGTH_SHORT).show();
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service to
        // replay the stream.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is driven only by start commands.
        return null;
    }

}

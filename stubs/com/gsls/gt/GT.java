/*
 * Stand-in for the GT tool library's notification helper (served by no registry that this build
 * uses): builds an Android notification (i) and posts it (s) through the NotificationManager.
 */
package com.gsls.gt;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

public class GT {

    public static class GT_Notification {

        private static final String CHANNEL = "GT_Notification";
        private static Context context;

        /**
         * A notification with the small icon, the large icon (-1: none), the colour (-1: none), title
         * and text; tapping it cancels it when autoCancel and starts the activity of intent (null:
         * nothing); headsUp raises its priority; when is its time in milliseconds (-1: now).
         */
        public static Notification i(Context context, int smallIcon, int largeIcon, int color, String title, String text,
                                     boolean autoCancel, boolean headsUp, Intent intent, long when) {
            GT_Notification.context = context.getApplicationContext();
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            int importance = headsUp ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT;
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, importance));
            Notification.Builder builder = new Notification.Builder(context, CHANNEL)
                    .setSmallIcon(smallIcon)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setAutoCancel(autoCancel)
                    .setWhen(when == -1L ? System.currentTimeMillis() : when);
            if (largeIcon != -1) {
                builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIcon));
            }
            if (color != -1) {
                builder.setColor(color);
            }
            if (intent != null) {
                builder.setContentIntent(PendingIntent.getActivity(context, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            }
            return builder.build();
        }

        /** Posts the notification under id, replacing the one posted before under it. */
        public static void s(Notification notification, int id) {
            context.getSystemService(NotificationManager.class).notify(id, notification);
        }
    }
}

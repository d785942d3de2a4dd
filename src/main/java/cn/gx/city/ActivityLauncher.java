package cn.gx.city;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts activities without a Context of the caller: from the activity on top of the stack
 * ({@link ActivityManager}), or from the application context in a new task when none is alive.
 */
public class ActivityLauncher {

    public static void startActivity(Intent intent) {
        Activity top = ActivityManager.getInstance().getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            Context context = ContextHolder.getContext();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void start(Intent intent) {
        startActivity(intent);
    }

    public static void launch(Intent intent) {
        startActivity(intent);
    }

    public static void open(Intent intent) {
        startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(Activity activity, Intent intent, int requestCode) {
        startActivityForResult(activity, intent, requestCode);
    }
}

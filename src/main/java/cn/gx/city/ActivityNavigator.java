package cn.gx.city;

import android.content.Intent;

/**
 * Starts activities without a Context of the caller: hands on to {@link ActivityLauncher}.
 */
public class ActivityNavigator {

    public static void startActivity(Intent intent) {
        ActivityLauncher.startActivity(intent);
    }

    public static void start(Intent intent) {
        ActivityLauncher.startActivity(intent);
    }
}

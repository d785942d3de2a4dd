package cn.gx.city;

import android.app.Activity;

/**
 * Settings of the camera screen, set before it starts: mode 1 takes a photo, any other mode
 * records a video; the screen opened with the result (its URI in the extra "path"); the folders,
 * count, length, colour and flag the caller chose.
 */
public class RecordConfig {
    public static int maxCount;
    public static int mode;
    public static int themeColor;
    public static int maxDuration;
    public static String videoDir;
    public static String imageDir;
    public static boolean enableFlag;
    public static Class<? extends Activity> finishClass;
}

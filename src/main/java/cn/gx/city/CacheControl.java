package cn.gx.city;

import android.content.ComponentCallbacks2;

/**
 * The size allowed to the app's in-memory cache, cut down when the system asks the app to trim
 * its memory.
 */
public class CacheControl {

    static int cacheSize;

    public static void setCacheSize(int size) {
        cacheSize = size;
    }

    public static void onTrimMemory(int level) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            cacheSize = 0;
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
                || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            cacheSize /= 2;
        }
    }
}

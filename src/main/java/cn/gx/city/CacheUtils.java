/*
 * Returns the absolute path of the app's internal cache directory for the given Context.
 */
package cn.gx.city;

import android.content.Context;

/**
 * The app's cache folder.
 */
public class CacheUtils {

    public static String getCacheDir(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }
}

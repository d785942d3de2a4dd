package cn.gx.city;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps files it downloads.
 */
public class FileStorage {

    /** The external cache folder, or the internal one when there is no external storage. */
    public static File getCacheDirectory(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }
}

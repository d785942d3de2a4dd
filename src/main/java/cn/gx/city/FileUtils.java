/*
 * Checks whether a path exists and finds the app's own pictures folder, on internal storage when
 * there is no external one.
 */
package cn.gx.city;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Files and folders of the app.
 */
public class FileUtils {

    public static boolean exists(String path) {
        return new File(path).exists();
    }

    /**
     * The app's own pictures folder.
     */
    public static String getImageDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            // The internal fallback folder is created here before its path is returned.
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}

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
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }
}

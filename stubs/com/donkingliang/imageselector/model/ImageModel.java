/*
 * Stand-in for ImageSelector's ImageModel (com.donkingliang.imageselector, served by JitPack only):
 * the device's images as the picker lists them, newest first, read from MediaStore once and kept;
 * i(context) forgets that list so the next picker rescans, r(context) deletes the cropped copies the
 * clip screen wrote.
 */
package com.donkingliang.imageselector.model;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

public class ImageModel {

    private static ArrayList<String> images;

    public static ArrayList<String> load(Context context) {
        if (images != null) {
            return images;
        }
        ArrayList<String> paths = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    paths.add(path);
                }
            }
            cursor.close();
        }
        images = paths;
        return images;
    }

    /** The folder the clip screen writes its cropped images to. */
    public static File clipFolder(Context context) {
        return new File(context.getCacheDir(), "image_select");
    }

    public static void r(Context context) {
        File[] files = clipFolder(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    public static void i(Context context) {
        images = null;
    }
}

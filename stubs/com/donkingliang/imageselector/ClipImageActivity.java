/*
 * Stand-in for ImageSelector's ClipImageActivity (com.donkingliang.imageselector, served by JitPack
 * only): lists the device's images; a tap crops the chosen one around its centre to the configured
 * width/height ratio (a square when none is set), writes the crop as a JPEG into the picker's cache
 * folder and returns its path in "select_result". f/g/h open it for a result from an activity, a
 * platform fragment or an androidx fragment.
 */
package com.donkingliang.imageselector;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.donkingliang.imageselector.entry.RequestConfig;
import com.donkingliang.imageselector.model.ImageModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ClipImageActivity extends ImageSelectorActivity {

    public static void f(Activity activity, int requestCode, RequestConfig config) {
        activity.startActivityForResult(intent(activity, ClipImageActivity.class, config), requestCode);
    }

    public static void g(android.app.Fragment fragment, int requestCode, RequestConfig config) {
        fragment.startActivityForResult(intent(fragment.getActivity(), ClipImageActivity.class, config), requestCode);
    }

    public static void h(androidx.fragment.app.Fragment fragment, int requestCode, RequestConfig config) {
        fragment.startActivityForResult(intent(fragment.getActivity(), ClipImageActivity.class, config), requestCode);
    }

    @Override
    protected boolean isSingle() {
        return true;
    }

    @Override
    protected void onChosen(String path) {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return;
        }
        float ratio = config.h > 0 ? config.h : 1f;
        int width = source.getWidth();
        int height = Math.round(width / ratio);
        if (height > source.getHeight()) {
            height = source.getHeight();
            width = Math.round(height * ratio);
        }
        Bitmap clip = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                (source.getHeight() - height) / 2, width, height);
        File folder = ImageModel.clipFolder(this);
        folder.mkdirs();
        File file = new File(folder, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            clip.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        finishWith(paths);
    }
}

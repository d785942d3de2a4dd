package com.android.baselibrary.util;

import android.content.Context;
import android.widget.ImageView;

import cn.gx.city.ImageLoader;

/**
 * Image loading of the older screens: hands on to the app's {@link ImageLoader}.
 */
public class GlideUtil {

    /** placeholder 0 means none. */
    public static void displayImage(Context context, String url, ImageView imageView, int placeholder) {
        ImageLoader.load(context, imageView, url, placeholder);
    }
}

package cn.gx.city;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Drawables of the app's resources (f is getDrawable): hands on to androidx's ResourcesCompat.
 */
public class ResourcesCompat {

    public static Drawable f(Resources res, int id, Resources.Theme theme) {
        return androidx.core.content.res.ResourcesCompat.getDrawable(res, id, theme);
    }

    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        return androidx.core.content.res.ResourcesCompat.getDrawable(res, id, theme);
    }
}

package cn.gx.city;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.ResourceManagerInternal;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

@SuppressLint("RestrictedAPI")
public final class ContextResources {
    /**
     * Static helpers only; the private constructor blocks instantiation.
     */
    private ContextResources() {
    }

    public static ColorStateList getColorStateList(@e1 Context context, @g0 int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }

    public static @g1 Drawable getDrawable(@e1 Context context, @n0 int resId) {
        // The returned Drawable may be null.
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }
}

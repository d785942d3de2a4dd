/*
 * Static helpers that resolve a color-state-list resource through AppCompatResources and a
 * drawable resource through the ResourceManagerInternal singleton; the lint suppression covers
 * that restricted class.
 */
package cn.gx.city;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.ResourceManagerInternal;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

@SuppressLint("RestrictedAPI")
public final class ContextResources {
    /**
     * Private constructor keeps the class from being instantiated elsewhere.
     */
    private ContextResources() {
    }

    public static ColorStateList getColorStateList(@NonNull Context context, @ColorRes int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }

    public static @Nullable Drawable getDrawable(@NonNull Context context, @DrawableRes int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }
}

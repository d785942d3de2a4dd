package cn.gx.city;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * {@link AppCompatResources} under the short names a generated binding class uses ({@code b}
 * getDrawable).
 */
public class p2 {

    public static Drawable b(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}

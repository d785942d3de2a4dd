package cn.gx.city;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * The View binding adapters under the short names a generated binding class uses ({@code b}
 * setBackground); hands on to {@link ViewBindingAdapter}.
 */
public class m70 {

    public static void b(View view, Drawable drawable) {
        ViewBindingAdapter.setBackground(view, drawable);
    }
}

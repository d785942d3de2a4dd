package cn.gx.city;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The app's image binding adapter: loads a bound image url into an ImageView.
 */
public class ImageBindingAdapters {

    public static void setImageUrl(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }
}

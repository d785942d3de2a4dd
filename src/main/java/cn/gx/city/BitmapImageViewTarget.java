/*
 * Image view target for Bitmap results: toDrawable wraps each decoded bitmap in a BitmapDrawable
 * built with the view's resources, and the parent class handles display.
 */
package cn.gx.city;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class BitmapImageViewTarget extends ImageViewTarget<Bitmap> {
    public BitmapImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public Drawable toDrawable(Bitmap resource) {
        return new BitmapDrawable(view.getResources(),resource);
    }

    @Deprecated
    public BitmapImageViewTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }
}

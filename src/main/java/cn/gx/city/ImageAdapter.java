package cn.gx.city;

import android.widget.ImageView;

import com.android.whedu.R;

/**
 * The pictures picked for upload on a web page.
 */
public class ImageAdapter extends vz1<ImageItem, xz1> {

    public ImageAdapter() {
        super(R.layout.adapter_image);
    }

    @Override
    protected void t0(xz1 helper, ImageItem item) {
        ImageLoader.load(H, (ImageView) helper.getView(R.id.iv_image), item.getPath());
    }
}

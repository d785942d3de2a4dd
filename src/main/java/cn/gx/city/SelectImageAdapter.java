package cn.gx.city;

import android.widget.ImageView;

import com.android.whedu.R;

/**
 * The picked pictures waiting for upload on the publish screen: a tap on a picture (ll) or on its
 * close button (iv_close) goes to the child-click listener.
 */
public class SelectImageAdapter extends vz1<ImageItem, xz1> {

    public SelectImageAdapter() {
        super(R.layout.adapter_select_image);
    }

    @Override
    protected void t0(xz1 helper, ImageItem item) {
        ImageLoader.load(H, (ImageView) helper.getView(R.id.iv_image), item.getPath());
        helper.addOnClickListener(R.id.ll);
        helper.addOnClickListener(R.id.iv_close);
    }
}

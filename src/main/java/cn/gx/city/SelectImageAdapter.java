package cn.gx.city;

import android.widget.ImageView;

import com.android.whedu.R;

/**
 * The picked pictures waiting for upload on the publish screen: a tap on a picture (ll) or on its
 * close button (iv_close) goes to the child-click listener.
 */
public class SelectImageAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {

    public SelectImageAdapter() {
        super(R.layout.adapter_select_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageItem item) {
        ImageLoader.load(context, (ImageView) helper.getView(R.id.iv_image), item.getPath());
        helper.addOnClickListener(R.id.ll);
        helper.addOnClickListener(R.id.iv_close);
    }
}

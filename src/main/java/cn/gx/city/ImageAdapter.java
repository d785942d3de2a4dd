package cn.gx.city;

import android.widget.ImageView;

import com.android.whedu.R;

/**
 * The pictures picked for upload on a web page.
 */
public class ImageAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {

    public ImageAdapter() {
        super(R.layout.adapter_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageItem item) {
        ImageLoader.load(context, (ImageView) helper.getView(R.id.iv_image), item.getPath());
    }
}

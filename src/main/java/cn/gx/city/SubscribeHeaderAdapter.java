/*
 * Binds followed-account entries to a header strip. Each entry shows an image and a name, and taps
 * on the row go to the child-click listener.
 */
package cn.gx.city;

import android.widget.ImageView;

import com.android.whedu.R;
import com.android.whedu.net.resp.RongHeHaoSubscribeHeaderResp;

/**
 * The strip of followed accounts: image and name; an entry with a local image shows that image.
 */
public class SubscribeHeaderAdapter extends BaseQuickAdapter<RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean, BaseViewHolder> {

    public SubscribeHeaderAdapter() {
        super(R.layout.item_subscribe_header);
    }

    @Override
    protected void convert(BaseViewHolder helper, RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean item) {
        ImageView image = (ImageView) helper.getView(R.id.subscribe_header_image);
        // 0 is never a valid Android resource id, so a non-zero value marks an entry that carries
        // a bundled drawable. Any other entry loads its image field through ImageLoader.load.
        if (item.getImageResource() != 0) {
            ImageLoader.loadImage(context, image, item.getImageResource());
        } else {
            ImageLoader.load(context, image, item.getImage());
        }
        helper.setText(R.id.subscribe_header_name, item.getName());
        helper.addOnClickListener(R.id.ll);
    }
}

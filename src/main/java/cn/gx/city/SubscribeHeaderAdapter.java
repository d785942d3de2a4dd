package cn.gx.city;

import android.widget.ImageView;

import com.android.whedu.R;
import com.android.whedu.net.resp.RongHeHaoSubscribeHeaderResp;

/**
 * The strip of followed accounts: image and name; an entry with a local image shows that image.
 */
public class SubscribeHeaderAdapter extends vz1<RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean, xz1> {

    public SubscribeHeaderAdapter() {
        super(R.layout.item_subscribe_header);
    }

    @Override
    protected void t0(xz1 helper, RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean item) {
        ImageView image = (ImageView) helper.K(R.id.subscribe_header_image);
        if (item.getImageResource() != 0) {
            ImageLoader.loadImage(H, image, item.getImageResource());
        } else {
            ImageLoader.load(H, image, item.getImage());
        }
        helper.o0(R.id.subscribe_header_name, item.getName());
        helper.addOnClickListener(R.id.ll);
    }
}

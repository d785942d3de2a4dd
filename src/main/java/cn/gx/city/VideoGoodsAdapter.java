package cn.gx.city;

import android.widget.ImageView;

import com.android.whedu.R;
import com.android.whedu.net.resp.VideoGoodResp;

/**
 * Rows of the goods picker: picture, name and price; a tap on the row (R.id.rl) is a child click.
 */
public class VideoGoodsAdapter extends vz1<VideoGoodResp.listBean, xz1> {

    public VideoGoodsAdapter() {
        super(R.layout.item_video_good);
    }

    @Override
    protected void t0(xz1 helper, VideoGoodResp.listBean item) {
        helper.setText(R.id.tv_good_name, item.getGoods_name());
        helper.setText(R.id.tv_good_price, item.getPrice());
        ImageLoader.load(H, (ImageView) helper.getView(R.id.iv_good), item.getSku_image());
        helper.addOnClickListener(R.id.rl);
    }
}

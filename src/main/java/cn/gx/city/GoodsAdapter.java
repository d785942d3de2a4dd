package cn.gx.city;

import android.widget.ImageView;

import com.android.whedu.R;
import com.android.whedu.net.resp.VideoGoodsResp;

/**
 * Goods shown with a short video: picture, name and price; a tap on the row (R.id.ll) goes to the
 * child click listener.
 */
public class GoodsAdapter extends BaseQuickAdapter<VideoGoodsResp.DataBean, BaseViewHolder> {

    public GoodsAdapter() {
        super(R.layout.item_video_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoGoodsResp.DataBean item) {
        ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_good), item.getSku_image());
        helper.setText(R.id.tv_good_name, item.getShow_name());
        helper.setText(R.id.tv_good_price, item.getPrice());
        helper.addOnClickListener(R.id.ll);
    }
}

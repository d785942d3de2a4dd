package cn.gx.city;

import android.widget.ImageView;

import com.android.whedu.R;
import com.android.whedu.net.resp.VideoGoodResp;

/**
 * Rows of the goods picker: picture, name and price; a tap on the row (R.id.rl) is a child click.
 */
public class VideoGoodsAdapter extends BaseQuickAdapter<VideoGoodResp.listBean, BaseViewHolder> {

    public VideoGoodsAdapter() {
        super(R.layout.item_video_good);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoGoodResp.listBean item) {
        helper.setText(R.id.tv_good_name, item.getGoods_name());
        helper.setText(R.id.tv_good_price, item.getPrice());
        ImageLoader.load(context, (ImageView) helper.getView(R.id.iv_good), item.getSku_image());
        helper.addOnClickListener(R.id.rl);
    }
}

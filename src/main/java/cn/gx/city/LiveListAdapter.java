package cn.gx.city;

import android.widget.ImageView;

import com.android.whedu.R;
import com.android.whedu.net.resp.LiveListResp;

/**
 * Lives on air now (the live tab's header, a home section): title and picture of each; the row's root is R.id.ll.
 */
public class LiveListAdapter extends BaseQuickAdapter<LiveListResp.DataBean, BaseViewHolder> {

    public LiveListAdapter() {
        super(R.layout.home_section_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveListResp.DataBean item) {
        helper.setText(R.id.tv_title, item.getName());
        ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_image), item.getThumb());
    }
}

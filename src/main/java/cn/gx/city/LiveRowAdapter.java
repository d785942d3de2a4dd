package cn.gx.city;

import com.android.whedu.R;
import android.widget.ImageView;

import com.android.whedu.net.resp.LiveListResp;

/**
 * Items of a home section: title and picture of each entry; a tap on an entry (its root, R.id.ll)
 * goes to the adapter's item click listener.
 */
public class LiveRowAdapter extends BaseQuickAdapter<LiveListResp.DataBean, BaseViewHolder> {

    public LiveRowAdapter() {
        super(R.layout.home_section_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveListResp.DataBean item) {
        helper.setText(R.id.tv_title, item.getName());
        ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_image), item.getThumb());
    }
}

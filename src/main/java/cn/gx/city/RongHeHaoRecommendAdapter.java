package cn.gx.city;

import com.android.whedu.R;
import android.widget.ImageView;

import com.android.whedu.net.resp.HomeMainResp;

/**
 * Items of a home section: title and picture of each entry; a tap on an entry (R.id.ll) goes to
 * the adapter's child click listener.
 */
public class RongHeHaoRecommendAdapter extends BaseQuickAdapter<HomeMainResp.DataBean.ListRowsBean, BaseViewHolder> {

    public RongHeHaoRecommendAdapter() {
        super(R.layout.home_section_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMainResp.DataBean.ListRowsBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_image), item.getInfo().getThumb());
        helper.addOnClickListener(R.id.ll);
    }
}

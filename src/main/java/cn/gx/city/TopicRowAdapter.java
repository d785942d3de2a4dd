package cn.gx.city;

import com.android.whedu.R;
import android.widget.ImageView;

import com.android.whedu.net.resp.HomeMainResp;

import android.content.Context;

import java.util.List;

/**
 * Items of a home section: title and picture of each entry; a tap on an entry (R.id.ll) goes to
 * the adapter's child click listener.
 */
public class TopicRowAdapter extends BaseQuickAdapter<HomeMainResp.DataBean.ListRowsBean, BaseViewHolder> {

    public TopicRowAdapter() {
        super(R.layout.home_section_item);
    }

    public void setRows(List<HomeMainResp.DataBean.ListRowsBean> rows, Context context) {
        setNewData(rows);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMainResp.DataBean.ListRowsBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_image), item.getInfo().getThumb());
        helper.addOnClickListener(R.id.ll);
    }
}

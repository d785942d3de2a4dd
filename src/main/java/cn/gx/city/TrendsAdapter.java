package cn.gx.city;

import com.android.whedu.R;
import com.android.whedu.net.resp.TrendsPageResp;

/**
 * Rows of the 民生 popup: the entry's name; a tap on the row (ll) goes to the child click listener.
 */
public class TrendsAdapter extends BaseQuickAdapter<TrendsPageResp.DataBean, BaseViewHolder> {

    public TrendsAdapter() {
        super(R.layout.adapter_trends);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrendsPageResp.DataBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.addOnClickListener(R.id.ll);
    }
}

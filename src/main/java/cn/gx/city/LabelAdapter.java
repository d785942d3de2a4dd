package cn.gx.city;

import com.android.whedu.R;
import com.android.whedu.net.resp.RongHeHaoLabelListResp;

/**
 * Items of a home section: title and picture of each entry; a tap on an entry (R.id.ll) goes to
 * the adapter's child click listener.
 */
public class LabelAdapter extends BaseQuickAdapter<RongHeHaoLabelListResp.DataBean.ListRowsBean, BaseViewHolder> {

    private int selectedPosition = -1;

    public LabelAdapter() {
        super(R.layout.home_section_item);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, RongHeHaoLabelListResp.DataBean.ListRowsBean item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.getView(R.id.ll).setSelected(helper.getAdapterPosition() == selectedPosition);
        helper.addOnClickListener(R.id.ll);
    }
}

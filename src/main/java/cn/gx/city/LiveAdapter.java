package cn.gx.city;

import com.android.whedu.R;
import android.widget.ImageView;

import com.android.whedu.net.resp.LiveRongHeHaoListResp;

/**
 * Items of a home section: title and picture of each entry; a tap on an entry (R.id.ll) goes to
 * the adapter's child click listener.
 */
public class LiveAdapter extends BaseQuickAdapter<LiveRongHeHaoListResp.DataBean, BaseViewHolder> {

    private int selectedPosition = -1;

    public LiveAdapter() {
        super(R.layout.home_section_item);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRongHeHaoListResp.DataBean item) {
        helper.setText(R.id.tv_title, item.getName());
        ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_image), item.getImages());
        helper.getView(R.id.ll).setSelected(helper.getAdapterPosition() == selectedPosition);
        helper.addOnClickListener(R.id.ll);
    }
}

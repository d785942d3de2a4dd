package cn.gx.city;

import android.graphics.Color;
import android.widget.TextView;

import com.android.whedu.R;
import com.android.whedu.net.resp.LiveChannelListResp;

/**
 * Programs of the TV channel for one day: time, name and state (0 replay, 1 live, 2 not begun);
 * the chosen one is drawn highlighted. A tap on a row (R.id.ll) is a child click.
 */
public class ChannelAdapter extends BaseQuickAdapter<LiveChannelListResp.programListBean, BaseViewHolder> {

    public ChannelAdapter() {
        super(R.layout.adapter_live_channel);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveChannelListResp.programListBean item) {
        helper.addOnClickListener(R.id.ll);
        helper.setText(R.id.tv_time, item.getStart_time_format() + "-" + item.getEnd_time_format());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_state, item.getState() == 1 ? "直播中" : item.getState() == 2 ? "未开始" : "回看");
        int color = Color.parseColor(item.isChoose() ? "#326FEF" : "#333333");
        ((TextView) helper.getView(R.id.tv_time)).setTextColor(color);
        ((TextView) helper.getView(R.id.tv_name)).setTextColor(color);
    }

    /** Marks only the given position as chosen, then rebinds the list. */
    public void selectPosition(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setChoose(position == i);
        }
        notifyDataSetChanged();
    }
}

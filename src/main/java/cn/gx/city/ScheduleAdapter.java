package cn.gx.city;

import com.android.whedu.R;
import com.android.whedu.net.resp.LiveListResp;

/**
 * Lives coming up, in the live tab's header. Its item layout (R.layout.adapter_live_preview) shows no fields of the item.
 */
public class ScheduleAdapter extends BaseQuickAdapter<LiveListResp.DataBean, BaseViewHolder> {

    public ScheduleAdapter() {
        super(R.layout.adapter_live_preview);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveListResp.DataBean item) {
    }
}

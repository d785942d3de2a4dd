package cn.gx.city;

import com.android.whedu.R;
import com.android.whedu.net.resp.LiveListResp;

/**
 * Lives on air now in the live tab's header. Its item layout (R.layout.adapter_live_living) shows no fields of the item.
 */
public class LiveListAdapter extends BaseQuickAdapter<LiveListResp.DataBean, BaseViewHolder> {

    public LiveListAdapter() {
        super(R.layout.adapter_live_living);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveListResp.DataBean item) {
    }
}

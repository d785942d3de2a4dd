package cn.gx.city;

import com.android.whedu.R;
import com.android.whedu.net.resp.LiveListResp;

/**
 * Lives on air now in the live tab's header. Its item layout (R.layout.adapter_live_living) shows no fields of the item.
 */
public class LiveListAdapter extends vz1<LiveListResp.DataBean, xz1> {

    public LiveListAdapter() {
        super(R.layout.adapter_live_living);
    }

    @Override
    protected void t0(xz1 helper, LiveListResp.DataBean item) {
    }
}

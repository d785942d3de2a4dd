package cn.gx.city;

import android.widget.ImageView;

import com.android.whedu.R;
import com.android.whedu.net.resp.LiveWngLoulListResp;

/**
 * Cards of the net-live grid: cover and name; a tap on the card (ll) goes to the item click listener.
 */
public class LiveWngLoulAdapter extends QuickListAdapter<LiveWngLoulListResp.DataBean, BaseViewHolder> {

    public LiveWngLoulAdapter() {
        super(R.layout.adapter_live_wngloul);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveWngLoulListResp.DataBean item) {
        helper.setText(R.id.tv_title, item.getName());
        ImageLoader.loadUrl(context, (ImageView) helper.getView(R.id.iv_icon), item.getThumb());
    }
}

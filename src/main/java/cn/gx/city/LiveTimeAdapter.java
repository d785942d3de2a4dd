/*
 * Shows date tabs from dateBean items and highlights the one whose choose flag is set.
 * selectPosition sets that flag on one item and clears it on the rest, then redraws every row. The
 * flag is the only selection state, and convert reads it on each bind.
 */
package cn.gx.city;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.whedu.R;
import com.android.whedu.net.resp.LiveTimeListResp;

public class LiveTimeAdapter extends BaseQuickAdapter<LiveTimeListResp.dateBean, BaseViewHolder> {
    public LiveTimeAdapter() {
        super(R.layout.adapter_live_time);
    }


    @Override
    public void convert(BaseViewHolder helper, LiveTimeListResp.dateBean item) {
        // Registers the container as a clickable child, so the adapter's child-click listener
        // receives taps on the whole tab.
        helper.addOnClickListener(R.id.ll);
        helper.setText(R.id.tv_name, item.getDay());
        if (!TextUtils.isEmpty(item.getDate())) {
            // Drops the first five characters: a 10-character value keeps its last 5. A non-empty
            // value shorter than 5 characters throws StringIndexOutOfBoundsException.
            helper.setText(R.id.tv_time, item.getDate().substring(5, item.getDate().length()));
        }
        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.ll);
        ImageLoaderHelper.apply(context, linearLayout);
        TextView tvTime = (TextView) helper.getView(R.id.tv_time);
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        // Both branches set the background and both text colors, so a recycled row never keeps the
        // previous item's highlight.
        if (item.isChoose()) {
            linearLayout.setBackgroundResource(R.drawable.solid_f4f8ff_5);
            tvTime.setTextColor(Color.parseColor("#326FEF"));
            tvName.setTextColor(Color.parseColor("#326FEF"));
        } else {
            linearLayout.setBackgroundResource(R.drawable.solid_f8f8f8_5);
            tvTime.setTextColor(Color.parseColor("#333333"));
            tvName.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Works in one pass over all items; a position outside the list leaves every item unchosen, so
     * no tab is highlighted.
     */
    public void selectPosition(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (position == i) {
                getData().get(i).setChoose(true);
            } else {
                getData().get(i).setChoose(false);
            }
        }
        notifyDataSetChanged();
    }


}

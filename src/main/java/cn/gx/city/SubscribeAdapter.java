/*
 * Data-binding RecyclerView adapter for the subscription header row. BaseBindingAdapter holds the
 * data list and context reference and calls bindItem for each position. bindItem shows either a
 * bundled image resource or a rounded remote image, sets the subscribed badge, and forwards row
 * clicks to an optional OnItemClickListener.
 */
package cn.gx.city;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.databinding.SubscribeAttentionHeaderAdapterBinding;
import com.android.whedu.net.resp.RongHeHaoSubscribeHeaderResp;

import java.util.List;

public class SubscribeAdapter extends BaseBindingAdapter<SubscribeAdapter.SubscribeViewHolder, SubscribeAttentionHeaderAdapterBinding, RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean> {
    public static class SubscribeViewHolder extends RecyclerView.ViewHolder{
        public SubscribeViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Read at click time, so a listener set after binding still receives clicks.
     */
    private OnItemClickListener listener;
    public SubscribeAdapter(Context context, List<RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean> data) {
        super(context, data);
    }

    @Override
    public void bindItem(SubscribeAttentionHeaderAdapterBinding subscribeAdapterBinding, int position) {
        // A non-zero resource id means a bundled image; the background is cleared so the
        // loaded-image background from a recycled row does not remain.
        if (data.get(position).getImageResource() != 0) {
            subscribeAdapterBinding.imageBackground.setBackgroundResource(0);
            subscribeAdapterBinding.image.setImageResource(data.get(position).getImageResource());
        } else {
            subscribeAdapterBinding.imageBackground.setBackgroundResource(R.drawable.solid_ff982b_50);
            // Remote images get a background drawable and corners rounded by 15 dp converted to
            // pixels.
            ImageLoader.loadCornerImage(contextRef.get(), subscribeAdapterBinding.image, data.get(position).getImage() + "", DensityUtil.dp2px(15.0F));
        }
        // Only the value 1 shows the badge; any other value sets GONE so recycled rows are reset.
        if (data.get(position).getIs_subscribe() == 1) {
            subscribeAdapterBinding.subscribedBadge.setVisibility(View.VISIBLE);
        } else {
            subscribeAdapterBinding.subscribedBadge.setVisibility(View.GONE);
        }
        subscribeAdapterBinding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                // Reports the position captured at bind time, not the holder's current adapter
                // position.
                listener.onItemClick(position);
            }
        });
    }



    private void notifyItemClick(int index, View v) {
        if (listener != null) {
            listener.onItemClick(index);
        }
    }

    @Override
    public SubscribeViewHolder createViewHolder(View view, int viewType) {
        return new SubscribeViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        // Layout that BaseBindingAdapter inflates for every row.
        return R.layout.adapter_subscribe_attention_header;
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

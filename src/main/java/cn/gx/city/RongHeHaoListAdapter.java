/*
 * Binds each account row of a list owned by the caller and forwards row and toggle taps to an
 * optional listener as positions. The adapter keeps no subscribe state of its own; the toggle text
 * comes straight from each item, so after a subscribe change the caller must update the item and
 * notify the adapter for the label to change.
 */
package cn.gx.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.net.resp.RongHeHaoSubscribeHeaderResp;

import java.util.List;

/**
 * Rows of the account list: image, name and a subscribe toggle; a click on the row or on the
 * toggle goes to the listener with the row's position.
 */
public class RongHeHaoListAdapter extends RecyclerView.Adapter<RongHeHaoListAdapter.ViewHolder> {

    private final Context context;
    /**
     * Must be non-null, since getItemCount reads its size without a check; the caller still owns
     * it, and changes show only after a notify call.
     */
    private final List<RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean> items;
    private OnItemActionListener listener;

    public RongHeHaoListAdapter(Context context, List<RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_ronghehao_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean item = items.get(position);
        ImageLoader.load(context, holder.image, item.getImage());
        holder.name.setText(item.getName());
        // Only is_subscribe 1 reads as subscribed; 0 or any other value shows the plain subscribe
        // label.
        holder.subscribe.setText(item.getIs_subscribe() == 1 ? "已订阅" : "订阅");
        // Listeners are set on every bind, replacing those of the previous item when the holder is
        // recycled; with no listener set, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at tap time, not at bind time, so it stays right after rows
                // move; during a removal it can be RecyclerView.NO_POSITION (-1).
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
        holder.subscribe.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSubscribeClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemActionListener {
        void onItemClick(int position);

        void onSubscribeClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView subscribe;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ronghehao_image);
            name = itemView.findViewById(R.id.ronghehao_name);
            subscribe = itemView.findViewById(R.id.ronghehao_subscribe);
        }
    }
}

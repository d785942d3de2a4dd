/*
 * Shows a list of recommended accounts that the caller owns: the adapter keeps the list it was
 * given and reads it at bind time. Nothing changes selection here. A tap only reports the
 * position, and each checkbox shows item.isSelect() as it was at the last bind, so the listener
 * has to update the item and notify the adapter before the tick changes.
 */
package cn.gx.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.net.resp.RongHeHaoRecommendListResp;

import java.util.List;

/**
 * The grid of recommended accounts: image, name and whether it is selected; a tap goes to the
 * select listener with its position.
 */
public class RecommendGridAdapter extends RecyclerView.Adapter<RecommendGridAdapter.ViewHolder> {

    private final Context context;
    /**
     * The list is held by reference, not copied, so changes made by the caller show once the
     * adapter is notified.
     */
    private final List<RongHeHaoRecommendListResp.DataBean.ListRowsBean> items;
    private OnItemSelectListener listener;

    public RecommendGridAdapter(Context context, List<RongHeHaoRecommendListResp.DataBean.ListRowsBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_subscribe_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RongHeHaoRecommendListResp.DataBean.ListRowsBean item = items.get(position);
        ImageLoader.load(context, holder.image, item.getImage());
        holder.name.setText(item.getName());
        // Every bind sets the checkbox, so a recycled holder never keeps the previous item's tick.
        holder.select.setChecked(item.isSelect());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at click time rather than captured at bind, so it stays
                // right after inserts or removals; it is RecyclerView.NO_POSITION (-1) while the
                // row is being removed.
                listener.onItemSelect(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final CheckBox select;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.subscribe_recommend_image);
            name = itemView.findViewById(R.id.subscribe_recommend_name);
            select = itemView.findViewById(R.id.subscribe_recommend_select);
        }
    }
}

/*
 * Binds a list of activity items into RecyclerView rows inflated from item_mine_activity, loading
 * each poster through ImageLoader. The list is held by reference, so a caller that changes it must
 * notify the adapter itself. Taps reach one optional listener, which can be set after
 * construction.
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
import com.android.whedu.net.resp.ActivityListResp;

import java.util.List;

/**
 * The mine screen's activities: poster and title of each; a tap reports the item's position.
 */
public class ActivityListAdapter extends RecyclerView.Adapter<ActivityListAdapter.Holder> {

    private final Context context;
    private final List<ActivityListResp.DataBean> list;
    /**
     * May stay null; the row click checks it only when tapped, so a listener set after rows were
     * bound still takes effect.
     */
    private OnItemClickListener onItemClickListener;

    public ActivityListAdapter(Context context, List<ActivityListResp.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching keeps the row layout's own RecyclerView
        // layout params; the RecyclerView attaches the row itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_mine_activity, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ActivityListResp.DataBean item = list.get(position);
        holder.title.setText(item.getTitle());
        ImageLoader.load(context, holder.poster, item.getPoster());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at tap time instead of using the bound one, so a row
                // shifted by later inserts or removals reports where it is now.
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView poster;
        final TextView title;

        Holder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
        }
    }
}

/*
 * Shows a list of home-section entries, each row inflated from home_section_item with the entry's
 * title and thumbnail picture. The list passed in is kept as given, so later changes to it appear
 * once the adapter is notified; a null list shows no rows. Clicks go to one optional listener,
 * which receives the row's current adapter position.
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
import com.android.whedu.net.resp.HomeMainResp;

import java.util.List;

/**
 * Entries of a home section (title and picture); a tap on an entry reports its position.
 */
public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ViewHolder> {

    private final Context context;
    private final List<HomeMainResp.DataBean.ListRowsBean> data;
    /**
     * Null until set; taps made before then are ignored.
     */
    private OnItemClickListener listener;

    public ArticleAdapter(Context context, List<HomeMainResp.DataBean.ListRowsBean> data) {
        this.context = context;
        this.data = data;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_section_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeMainResp.DataBean.ListRowsBean item = data.get(position);
        holder.title.setText(item.getTitle());
        ImageLoader.loadImage(context, holder.image, item.getInfo().getThumb());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not taken from the bind, so a row that moved since
            // binding reports where it is now; a row being removed can report
            // RecyclerView.NO_POSITION.
            if (listener != null) listener.onItemClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            image = itemView.findViewById(R.id.iv_image);
        }
    }
}

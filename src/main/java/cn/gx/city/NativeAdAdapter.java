/*
 * RecyclerView adapter over a list of Baidu NativeResponse ads, one TextView row per ad, whose
 * text comes from the response's c().
 */
package cn.gx.city;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.baidu.mobads.sdk.api.NativeResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the native feed ads: each shows the ad's text (the one FeedAdActivity checks).
 */
public class NativeAdAdapter extends RecyclerView.Adapter<NativeAdAdapter.Holder> {

    /**
     * Starts empty, so the list shows no rows until setData.
     */
    private List<NativeResponse> items = new ArrayList<>();

    public void setData(List<NativeResponse> list) {
        // Keeps the caller's list itself and redraws every row; later changes to that list show
        // only after another notify.
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: RecyclerView adds the row itself, and the parent only supplies
        // layout params.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_ad, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text.setText(items.get(position).c());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_ad);
        }
    }
}

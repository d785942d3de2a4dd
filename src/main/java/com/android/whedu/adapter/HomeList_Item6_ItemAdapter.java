/*
 * Binds column entries to RecyclerView rows that show a title, a shortened push time and a cover
 * image, and forwards the clicked entry to the callback. setData replaces the list and forces a
 * full rebind, and getItemCount reports zero while the list is null. The holder only looks up its
 * views and sets no sizes in code, so the item layout alone decides the dimensions.
 */
package com.android.whedu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.util.DateUtil;
import com.android.baselibrary.util.GlideUtil;
import com.android.whedu.R;
import com.android.whedu.bean.Home_ColumnInfo;

import java.util.List;

public class HomeList_Item6_ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held as passed to setData; null means zero rows.
     */
    List<Home_ColumnInfo.ColumnDataInfo> list;
    Context mContext;
    CommCallBack callBack;

    public HomeList_Item6_ItemAdapter(Context mContext, CommCallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }

    /**
     * Replaces the whole list and rebinds every visible row.
     */
    public void setData(List<Home_ColumnInfo.ColumnDataInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout_* attributes are not resolved against
        // the RecyclerView.
        ViewGroup vg = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_item6_item, null, false);
        return new ContentViewHolder(vg);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        // Stays within bounds because getItemCount reads this same list.
        Home_ColumnInfo.ColumnDataInfo info = list.get(position);
        viewHolder.tv_title.setText(info.title);
        viewHolder.tv_time.setText(DateUtil.fullStrToShort(info.push_time));
        GlideUtil.displayImage(mContext, info.cover, viewHolder.iv_img, 0);

        // Rebound on each bind so a reused holder reports the entry it now shows; a null callback
        // makes clicks do nothing.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null)callBack.onResult(info);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_time;
        ImageView iv_img;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_img = itemView.findViewById(R.id.iv_img);

        }
    }
}

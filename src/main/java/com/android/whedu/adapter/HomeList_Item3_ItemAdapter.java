/*
 * Binds column entries to RecyclerView rows that show a title, a shortened push time, a cover
 * image and a source label; clicking a row hands the entry to the callback. setData replaces the
 * list and rebinds everything, and getItemCount treats a null list as empty. Each holder fixes its
 * cover card's height when it is created, from the screen width and a 180:330 ratio, so every row
 * has the same card size whatever image loads.
 */
package com.android.whedu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.tool.Log;
import com.android.baselibrary.util.DateUtil;
import com.android.baselibrary.util.GlideUtil;
import com.android.baselibrary.util.Util;
import com.android.whedu.R;
import com.android.whedu.bean.Home_ColumnInfo;

import java.util.List;

public class HomeList_Item3_ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held as passed to setData; null means zero rows.
     */
    List<Home_ColumnInfo.ColumnDataInfo> list;
    Context mContext;
    CommCallBack callBack;

    public HomeList_Item3_ItemAdapter(Context mContext, CommCallBack callBack) {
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
        // A null parent means the root's layout_* attributes are not applied relative to the
        // RecyclerView.
        ViewGroup vg = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_item3_item, null, false);
        return new ContentViewHolder(vg);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        Home_ColumnInfo.ColumnDataInfo info = list.get(position);
        viewHolder.tv_title.setText(info.title);
        viewHolder.tv_time.setText(DateUtil.fullStrToShort(info.push_time));
        GlideUtil.displayImage(mContext, info.cover, viewHolder.iv_img, 0);
        viewHolder.tv_sourcetext.setText(info.text_source);

        // Rebound on each bind so a recycled row reports its current entry; a null callback makes
        // clicks do nothing.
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
        TextView tv_sourcetext;
        CardView cardview;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_sourcetext = itemView.findViewById(R.id.tv_sourcetext);
            cardview = itemView.findViewById(R.id.cardview);

            // Card width is taken as the screen width minus 30dp of total margin. For example, a
            // 1080px screen at 3x density gives 90px of margin, a width of 990 and a height of
            // 990*180/330 = 540.
            int width = mContext.getResources().getDisplayMetrics().widthPixels-Util.dip2px(mContext, 30);
            int height = (int) (width*180/330.0);
            Log.i("width:"+width+"  height:"+height);
            // Only the height is written; the card's width stays whatever the layout gives it.
            ViewGroup.LayoutParams params = cardview.getLayoutParams();
            params.height = height;
            cardview.setLayoutParams(params);

        }
    }
}

/*
 * Shows a grid-like strip of video covers, three per available width, each sized to a portrait
 * 9:16 shape; a click reports the tapped position, not the entry, to the callback. The constructor
 * computes the shared cover height from the width passed in. That height is stored before any
 * holder exists, so every holder created by onCreateViewHolder applies the same value. setData
 * replaces the list and rebinds everything, and setCallBack can swap the listener later, because
 * clicks read the field when they happen.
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
import com.android.baselibrary.tool.Log;
import com.android.baselibrary.util.GlideUtil;
import com.android.baselibrary.util.Util;
import com.android.whedu.R;
import com.android.whedu.bean.CommSourceInfo;

import java.util.List;

public class HomeMain_Column_VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<CommSourceInfo> list;
    Context mContext;
    CommCallBack callBack;
    /**
     * Computed once in the constructor and applied to every holder's image; it never changes
     * afterwards.
     */
    int height = 0;

    public HomeMain_Column_VideoAdapter(Context mContext, int width, CommCallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;

        // Removes 4dp of gaps and splits the rest into three columns. For example, width 1080 at
        // 3x density: (1080-12)/3 = 356, and height 356*16/9 ≈ 632.9, truncated to 632.
        int picwidth = (width-Util.dip2px(mContext, 4)) / 3;
        height = (int) (picwidth*16/9.0);
        Log.i("width:"+picwidth+"  height:"+height);
    }

    public void setData(List<CommSourceInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * The listener reads callBack at click time, so a replacement also affects rows that are
     * already bound.
     */
    public void setCallBack(CommCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewGroup vg = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_homemain_column_video, parent, false);
        return new ContentViewHolder(vg);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        CommSourceInfo data = list.get(position);
        GlideUtil.displayImage(mContext, data.cover, viewHolder.iv_img, 0);

        // The position is captured when the row is bound. If items move without a rebind, the
        // callback receives the index the row had at bind time.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null)callBack.onResult(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tv_text;
        ImageView iv_img;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_text = itemView.findViewById(R.id.tv_text);

            iv_img = itemView.findViewById(R.id.iv_img);

            // Only the height is fixed here; the image width comes from the layout.
            ViewGroup.LayoutParams params = iv_img.getLayoutParams();
            params.height = height;
            iv_img.setLayoutParams(params);
        }
    }
}

/*
 * Binds column entries to RecyclerView rows that show a title, a shortened push time and a cover
 * image; clicking a row passes the entry to the callback. setData replaces the list and rebinds
 * everything, and getItemCount treats null as empty. Each holder sets an explicit width on both
 * the cover card and the content column when it is created, and gives the card a height at an
 * 87:159 ratio, so the text column is exactly as wide as the image above it.
 */
package com.android.whedu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class HomeList_Item5_ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held as passed to setData; null means zero rows.
     */
    List<Home_ColumnInfo.ColumnDataInfo> list;
    Context mContext;
    CommCallBack callBack;

    public HomeList_Item5_ItemAdapter(Context mContext, CommCallBack callBack) {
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
        // A null parent means the fixed sizes set in the holder are what determine the item's
        // dimensions.
        ViewGroup vg = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_item5_item, null, false);
        return new ContentViewHolder(vg);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        Home_ColumnInfo.ColumnDataInfo info = list.get(position);
        viewHolder.tv_title.setText(info.title);
        viewHolder.tv_time.setText(DateUtil.fullStrToShort(info.push_time));
        GlideUtil.displayImage(mContext, info.cover, viewHolder.iv_img, 0);

        // Replaced on each bind, so a recycled row reports its current entry; a null callback
        // ignores clicks.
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
        CardView cardview;
        LinearLayout ll_content;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_img = itemView.findViewById(R.id.iv_img);
            cardview = itemView.findViewById(R.id.cardview);
            ll_content = itemView.findViewById(R.id.ll_content);

            // Takes half of the screen width after 40dp of margin, then removes another 20dp. For
            // example, at 1080px and 3x density: (1080-120)/2 = 480, minus 60 gives 420, and the
            // height is 420*87/159 ≈ 229.8, truncated to 229.
            int width = (mContext.getResources().getDisplayMetrics().widthPixels-Util.dip2px(mContext, 40))/2-Util.dip2px(mContext, 20);
            int height = (int) (width*87/159.0);
            Log.i("width:"+width+"  height:"+height);
            ViewGroup.LayoutParams params = cardview.getLayoutParams();
            params.height = height;
            params.width = width;
            cardview.setLayoutParams(params);

            // The content column gets the same width as the card so titles wrap to the image's
            // edge.
            ViewGroup.LayoutParams params1 = ll_content.getLayoutParams();
            params1.width = width;
            ll_content.setLayoutParams(params1);

        }
    }
}

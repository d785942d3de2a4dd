/*
 * Binds column entries to RecyclerView rows that show a title, a shortened push time and a cover
 * image; clicking a row passes the entry to the callback. setData swaps the list and rebinds all
 * rows, and getItemCount returns 0 while the list is null. Each holder sets its cover card's
 * height once when it is created, from half the usable screen width and an 87:160 ratio, so cover
 * images all get the same height.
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

public class HomeList_Item4_ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held as passed to setData; null means zero rows.
     */
    List<Home_ColumnInfo.ColumnDataInfo> list;
    Context mContext;
    CommCallBack callBack;

    public HomeList_Item4_ItemAdapter(Context mContext, CommCallBack callBack) {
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
        // A null parent leaves the root's layout_* attributes unresolved against the RecyclerView.
        ViewGroup vg = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_item4_item, null, false);
        return new ContentViewHolder(vg);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        Home_ColumnInfo.ColumnDataInfo info = list.get(position);
        viewHolder.tv_title.setText(info.title);
        viewHolder.tv_time.setText(DateUtil.fullStrToShort(info.push_time));
        GlideUtil.displayImage(mContext, info.cover, viewHolder.iv_img, 0);

        // Set again on each bind so recycled holders report the entry they now show.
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

        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_img = itemView.findViewById(R.id.iv_img);
            cardview = itemView.findViewById(R.id.cardview);

            // Subtracts 40dp of margin from the screen width and halves what remains. For example,
            // a 1080px screen at 3x density gives (1080-120)/2 = 480, and a height of 480*87/160 =
            // 261. The int cast truncates any fraction.
            int width = (mContext.getResources().getDisplayMetrics().widthPixels-Util.dip2px(mContext, 40))/2;
            int height = (int) (width*87/160.0);
            Log.i("width:"+width+"  height:"+height);
            // Only the height is written; the width still comes from the layout.
            ViewGroup.LayoutParams params = cardview.getLayoutParams();
            params.height = height;
            cardview.setLayoutParams(params);


        }
    }
}

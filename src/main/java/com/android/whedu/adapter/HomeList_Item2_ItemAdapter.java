/*
 * Binds a list of column entries to RecyclerView rows that show a title, a shortened push time, a
 * source label and a cover image; clicking a row passes the bound entry to the callback. setData
 * replaces the list and triggers a full rebind, and getItemCount reads the same field, so a null
 * list shows no rows. Each row shows either an image section or a video section, chosen by
 * info.mod. The title, time and source views are filled in both sets on every bind, so whichever
 * section is visible shows the same data.
 */
package com.android.whedu.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.android.baselibrary.util.DateUtil;
import com.android.baselibrary.util.GlideUtil;
import com.android.whedu.R;
import com.android.whedu.bean.Home_ColumnInfo;

import java.util.List;

public class HomeList_Item2_ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held exactly as passed to setData; null means zero rows.
     */
    List<Home_ColumnInfo.ColumnDataInfo> list;
    Context mContext;
    CommCallBack callBack;

    public HomeList_Item2_ItemAdapter(Context mContext, CommCallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so any change to the list must go through
     * here or be followed by a notify.
     */
    public void setData(List<Home_ColumnInfo.ColumnDataInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout_* attributes on the item's root are not
        // resolved against the RecyclerView.
        ViewGroup vg = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_item2_item, null, false);
        return new ContentViewHolder(vg);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        // Position is within bounds because getItemCount reports this same list's size.
        Home_ColumnInfo.ColumnDataInfo info = list.get(position);
        viewHolder.tv_title.setText(info.title);
        viewHolder.tv_title1.setText(info.title);
        viewHolder.tv_time.setText(DateUtil.fullStrToShort(info.push_time));
        // The load is requested even for an empty cover; the card is then hidden just below.
        GlideUtil.displayImage(mContext, info.cover, viewHolder.iv_img, 0);
        // TextUtils.isEmpty covers both null and "", so either hides the whole cover card.
        if (TextUtils.isEmpty(info.cover)) {
            viewHolder.cardview.setVisibility(View.GONE);
        } else {
            viewHolder.cardview.setVisibility(View.VISIBLE);
        }

        viewHolder.tv_sourcetext.setText(info.text_source);
        viewHolder.tv_time1.setText(DateUtil.fullStrToShort(info.push_time));
        viewHolder.tv_sourcetext1.setText(info.text_source);
        // Both sections are reset before one is shown because holders are recycled. Without the
        // reset, a holder last bound to a video entry would keep its video section visible when
        // reused for an image entry.
        viewHolder.ll_img.setVisibility(View.GONE);
        viewHolder.ll_video.setVisibility(View.GONE);
        // Only mod == 2 selects the video section; any other value, including 0 for an unset int,
        // falls through to the image section.
        if (info.mod == 2) {
            viewHolder.ll_video.setVisibility(View.VISIBLE);
            GlideUtil.displayImage(mContext, info.cover, viewHolder.iv_videocover, 0);
        } else {
            viewHolder.ll_img.setVisibility(View.VISIBLE);
        }

        // A new listener is set on each bind, so a recycled holder reports the entry it currently
        // shows. The null check allows a null callback from the constructor.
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

    /**
     * Looks up every child view once when the holder is created, so binding only writes values
     * into them.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_time;
        ImageView iv_img;
        TextView tv_sourcetext;
        CardView cardview, cardview1;
        ImageView iv_videocover;
        LinearLayout ll_img, ll_video;
        TextView tv_sourcetext1;
        TextView tv_time1;
        TextView tv_title1;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_sourcetext = itemView.findViewById(R.id.tv_sourcetext);
            cardview = itemView.findViewById(R.id.cardview);
            cardview1 = itemView.findViewById(R.id.cardview1);
            iv_videocover = itemView.findViewById(R.id.iv_videocover);
            ll_img = itemView.findViewById(R.id.ll_img);
            ll_video = itemView.findViewById(R.id.ll_video);
            tv_sourcetext1 = itemView.findViewById(R.id.tv_sourcetext1);
            tv_time1 = itemView.findViewById(R.id.tv_time1);
            tv_title1 = itemView.findViewById(R.id.tv_title1);
        }
    }
}

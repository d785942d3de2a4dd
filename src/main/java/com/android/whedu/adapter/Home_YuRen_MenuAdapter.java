/*
 * Binds menu records to cells of icon and title from item_home_yuren_menu. The list given to
 * setData is kept and fully redrawn. A tap hands the cell's record to the optional callback, which
 * decides what the menu entry does, since the adapter opens nothing itself.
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
import com.android.baselibrary.util.GlideUtil;
import com.android.whedu.R;
import com.android.whedu.bean.Home_YuRen_Info;

import java.util.List;

/**
 * 育人-菜单：图标加标题，点击把该菜单项交给回调。
 */
public class Home_YuRen_MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    CommCallBack callBack;
    /**
     * Null until setData is called; getItemCount then reports zero cells.
     */
    List<Home_YuRen_Info> list;

    public Home_YuRen_MenuAdapter(Context mContext, CommCallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }

    public void setData(List<Home_YuRen_Info> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_yuren_menu, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        Home_YuRen_Info info = list.get(position);
        viewHolder.tv_text.setText(info.title);
        // Loaded on every bind so that a recycled cell swaps its icon for the current record's.
        GlideUtil.displayImage(mContext, info.icon, viewHolder.iv_img, 0);
        // The captured record is the one bound now, so taps on reused cells report the right
        // entry; with a null callback the tap does nothing.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) callBack.onResult(info);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_text;

        public ContentViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_text = itemView.findViewById(R.id.tv_text);
        }
    }
}

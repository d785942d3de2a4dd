/*
 * Binds link records to grid cells of logo and title from item_home_wlm_list1. A tap first reports
 * the record to the optional callback. It then opens the record's link_url in MyWebviewActivity
 * with the title as page title, whether or not a callback is set. HomeWLMList3Adapter uses this
 * class unchanged, and HomeWLMList2Adapter inflates the same cell layout for its members.
 */
package com.android.whedu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.util.GlideUtil;
import com.android.whedu.R;
import com.android.whedu.bean.HomeWLMListInfo;
import com.android.whedu.ui.activity.MyWebviewActivity;

import java.util.List;

/**
 * Alliance links in a grid: logo and name; a tap opens the link.
 */
public class HomeWLMList1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    CommCallBack callBack;
    /**
     * Held as passed to setData; null gives an empty grid.
     */
    List<HomeWLMListInfo> list;

    public HomeWLMList1Adapter(Context mContext, CommCallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }

    public void setData(List<HomeWLMListInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_wlm_list1, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        final HomeWLMListInfo info = list.get(position);
        GlideUtil.displayImage(mContext, info.logo, viewHolder.iv_img, 0);
        viewHolder.tv_title.setText(info.title);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before the page is started, so it only observes the tap and
                // can't stop the navigation.
                if (callBack != null) callBack.onResult(info);
                MyWebviewActivity.startActivity(mContext, info.title, info.link_url);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_title;

        public ContentViewHolder(View view) {
            super(view);
            iv_img = view.findViewById(R.id.iv_img);
            tv_title = view.findViewById(R.id.tv_title);
        }
    }
}

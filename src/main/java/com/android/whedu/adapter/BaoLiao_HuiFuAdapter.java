/*
 * Binds reply records to rows of three text fields inflated from item_baoliao_huifu. setData
 * replaces the caller's list and redraws all rows, and a tap on a row hands the record it was
 * bound to to the optional callback.
 */
package com.android.whedu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.whedu.R;
import com.android.whedu.bean.HomeBaoLiao_HuiFuInfo;

import java.util.List;

/**
 * The replies to a tip-off: who replied, what, and when.
 */
public class BaoLiao_HuiFuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    CommCallBack callBack;
    /**
     * Null until setData is called, which getItemCount treats as no rows.
     */
    List<HomeBaoLiao_HuiFuInfo> list;

    public BaoLiao_HuiFuAdapter(Context mContext, CommCallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }

    public void setData(List<HomeBaoLiao_HuiFuInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_baoliao_huifu, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        final HomeBaoLiao_HuiFuInfo info = list.get(position);
        // The name field shows the record's title; the time is shown as the string the record
        // holds, with no formatting.
        viewHolder.tv_name.setText(info.title);
        viewHolder.tv_content.setText(info.content);
        viewHolder.tv_time.setText(info.created_at);
        // Set again on every bind so that a recycled row reports its current record rather than
        // the one it first showed.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callback the tap does nothing.
                if (callBack != null) callBack.onResult(info);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_content;
        TextView tv_time;

        public ContentViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_content = view.findViewById(R.id.tv_content);
            tv_time = view.findViewById(R.id.tv_time);
        }
    }
}

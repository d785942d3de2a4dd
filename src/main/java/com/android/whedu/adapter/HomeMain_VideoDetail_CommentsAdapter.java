/*
 * Shows a list of arbitrary objects using the item_model layout. Binding only attaches a tap
 * listener, which passes the bound object to the optional callback. setData replaces the list and
 * redraws all rows.
 */
package com.android.whedu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.whedu.R;

import java.util.List;

/**
 * 首页-视频详情-评论item
 */
public class HomeMain_VideoDetail_CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    List<Object> list;
    CommCallBack callBack;

    public HomeMain_VideoDetail_CommentsAdapter(Context context, CommCallBack callBack) {
        super();
        this.mContext = context;
        this.callBack = callBack;
    }

    /**
     * Elements can be of any type, because the adapter never reads their fields.
     */
    public void setData(List<Object> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewGroup item = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_model, parent, false);
        ContentViewHolder viewHolder = new ContentViewHolder(item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder myHolder = (ContentViewHolder) holder;
        // The listener captures this position's object, so a recycled holder reports its current
        // item.
        Object info = list.get(position);
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback, taps have no effect.
                if(callBack != null)callBack.onResult(info);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tv_text;
        public ContentViewHolder(View view){
            super(view);
            tv_text  = view.findViewById(R.id.tv_text);
        }
    }
}

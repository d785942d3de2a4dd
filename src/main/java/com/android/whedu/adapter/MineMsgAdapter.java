/*
 * Binds message records to rows of title and push time from item_mine_msg. setData keeps the
 * caller's list and redraws all rows. A tap passes the row's record to the optional callback,
 * which decides what opening a message means.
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
import com.android.whedu.bean.MineMsgInfo;

import java.util.List;

/**
 * My messages as rows of title and time. Tapping a row reports its message.
 */
public class MineMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    CommCallBack callBack;
    /**
     * Null means no rows; edits to the held list appear only after setData or a notify call.
     */
    List<MineMsgInfo> list;

    public MineMsgAdapter(Context mContext, CommCallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }

    public void setData(List<MineMsgInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder mholder = (ContentViewHolder) holder;
        final MineMsgInfo info = list.get(position);
        mholder.tv_title.setText(info.title);
        // push_time is shown as received, with no formatting.
        mholder.tv_time.setText(info.push_time);
        // Set again on each bind so that a recycled row reports the message it shows now.
        mholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callBack) {
                    callBack.onResult(info);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_time;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}

/*
 * Lists past search terms as plain strings in a RecyclerView, one item_home_search_history row per
 * entry with the text in tv_name. setData swaps in a new list and refreshes all rows, and a null
 * list yields zero rows. Tapping a row passes that row's string to the CommCallBack, when one was
 * supplied.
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

import java.util.List;

public class HomeSearch_HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    CommCallBack callBack;

    public HomeSearch_HistoryAdapter(Context mContext, CommCallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }

    List<String> list;

    public void setData(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_search_history, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder mholder = (ContentViewHolder) holder;
        // info is final so the click listener below can capture it; it is rebound on every bind,
        // so a recycled row reports its current term.
        final String info = list.get(position);
        mholder.tv_name.setText(info);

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
        // Before setData is called, or after it is given null, the list shows nothing and
        // onBindViewHolder is never reached.
        return null == list ? 0 : list.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}

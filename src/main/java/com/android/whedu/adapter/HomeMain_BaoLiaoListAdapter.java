/*
 * Lists submitted report entries, showing each one's title, creation time and content, plus a
 * state label that appears only for one specific status text. Tapping a row passes its
 * HomeBaoLiaoInfo to the callback. setData replaces the list and rebinds all rows, and
 * getItemCount treats a null list as empty.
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
import com.android.whedu.bean.HomeBaoLiaoInfo;

import java.util.List;

public class HomeMain_BaoLiaoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held as passed to setData; null means zero rows.
     */
    List<HomeBaoLiaoInfo> list;
    Context mContext;
    CommCallBack callBack;

    public HomeMain_BaoLiaoListAdapter(Context mContext, CommCallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }

    /**
     * Replaces the whole list and rebinds every visible row.
     */
    public void setData(List<HomeBaoLiaoInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unlike the column adapters, this one passes the parent with attachToRoot false, so the
        // root's layout_* attributes are resolved while RecyclerView still does the attaching.
        ViewGroup vg = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_homemain_tab_baoliao, parent, false);
        return new ContentViewHolder(vg);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        HomeBaoLiaoInfo data = list.get(position);
        viewHolder.tv_name.setText(data.title);
        // created_at is shown exactly as received, with no date formatting.
        viewHolder.tv_time.setText(data.created_at);
        viewHolder.tv_content.setText(data.content);

        // The label is hidden first because holders are recycled; otherwise a row reused from a
        // matching entry would keep showing the label. It is then shown only when status_text
        // equals the literal exactly.
        viewHolder.tv_state.setVisibility(View.GONE);
        if (data.status_text.equals("已回复"))viewHolder.tv_state.setVisibility(View.VISIBLE);

        // Rebound on each bind so the callback receives the entry currently shown.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null)callBack.onResult(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        TextView tv_name;
        TextView tv_content;
        TextView tv_state;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_state = itemView.findViewById(R.id.tv_state);
        }
    }
}

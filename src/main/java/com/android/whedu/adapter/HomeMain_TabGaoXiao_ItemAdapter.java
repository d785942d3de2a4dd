/*
 * Shows one group's entries as grid cells, each with a title and up to two tag badges, and opens a
 * web page when a cell is tapped. The parent adapter supplies entries through setData. On a tap,
 * the optional callback receives the entry first, and then MyWebviewActivity starts with the
 * entry's title and link_url.
 */
package com.android.whedu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.whedu.R;
import com.android.whedu.responce.HomeTab_GaoXiaoInfo;
import com.android.whedu.ui.activity.MyWebviewActivity;

import java.util.List;

/**
 * 首页tab-分组内条目，点击打开网页
 */
public class HomeMain_TabGaoXiao_ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    List<HomeTab_GaoXiaoInfo.Data> list;
    CommCallBack callBack;

    /**
     * The callback may be null; a tap then only opens the web page.
     */
    public HomeMain_TabGaoXiao_ItemAdapter(Context context, CommCallBack callBack) {
        super();
        this.mContext = context;
        this.callBack = callBack;
    }

    public void setData(List<HomeTab_GaoXiaoInfo.Data> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewGroup item = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_homemain_tab_gaoxiaoitem, parent, false);
        ContentViewHolder viewHolder = new ContentViewHolder(item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder myHolder = (ContentViewHolder) holder;
        HomeTab_GaoXiaoInfo.Data info = list.get(position);
        myHolder.tv_text.setText(info.title);
        // Both badges are hidden first because holders are recycled. Without this, a badge shown
        // for an earlier entry would stay on screen for an entry without that tag.
        myHolder.tv_tag1.setVisibility(View.GONE);
        myHolder.tv_tag2.setVisibility(View.GONE);
        // Tags are matched by substring, not by exact value. A tags string containing both "985"
        // and "211" shows both badges, one containing only "211" shows just tv_tag2, and a null or
        // empty string shows none.
        if (!TextUtils.isEmpty(info.tags)) {
            if (info.tags.contains("985")) {
                myHolder.tv_tag1.setText("985");
                myHolder.tv_tag1.setVisibility(View.VISIBLE);
            }
            if (info.tags.contains("211")) {
                myHolder.tv_tag2.setText("211");
                myHolder.tv_tag2.setVisibility(View.VISIBLE);
            }
        }
        // The listener is replaced on every bind so that it captures the entry currently bound,
        // not the one from the holder's previous use.
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback fires before the activity starts; if it is null, the page still
                // opens.
                if (callBack != null) callBack.onResult(info);
                MyWebviewActivity.startActivity(mContext, info.title, info.link_url);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero cells.
        return list == null ? 0 : list.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tv_text, tv_tag1, tv_tag2;

        public ContentViewHolder(View view) {
            super(view);
            tv_text = view.findViewById(R.id.tv_text);
            tv_tag1 = view.findViewById(R.id.tv_tag1);
            tv_tag2 = view.findViewById(R.id.tv_tag2);
        }
    }
}

/*
 * Lists short-video groups. Each row shows a title, a three-column grid of the group's videos
 * through HomeMain_Column_VideoAdapter, and a "more" control that opens HomeShortVideoListActivity
 * for that group. Taps in the nested grid travel upward: the child adapter reports a value, and
 * this adapter wraps it with the bound group in a Pair and forwards it to its own callback. Each
 * holder builds its grid, spacing and child adapter once, and binding then only swaps data and
 * listeners.
 */
package com.android.whedu.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.util.Util;
import com.android.baselibrary.view.GridSpacingItemDecoration;
import com.android.whedu.R;
import com.android.whedu.responce.HomeTab_ShortVideo;
import com.android.whedu.ui.activity.HomeShortVideoListActivity;

import java.util.List;

/**
 * 首页tab-短视频分组item
 */
public class HomeMain_Tab_ShortVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    List<HomeTab_ShortVideo> list;
    CommCallBack callBack;

    public HomeMain_Tab_ShortVideoAdapter(Context context, CommCallBack callBack) {
        super();
        this.mContext = context;
        this.callBack = callBack;
    }

    public void setData(List<HomeTab_ShortVideo> list) {
        // The list is kept by reference, not copied, and every row is redrawn.
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewGroup item = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_hometab_shortvideo, parent, false);
        ContentViewHolder viewHolder = new ContentViewHolder(item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder myHolder = (ContentViewHolder) holder;
        HomeTab_ShortVideo info = list.get(position);
        myHolder.tv_name.setText(info.title);
        myHolder.adapter.setData(info.data);
        // The listener is set again on every bind so that the recycled holder opens the group it
        // currently shows.
        myHolder.ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HomeShortVideoListActivity.class);
                // HomeShortVideoListActivity receives the group through the extra keys "id" and
                // "title".
                intent.putExtra("id", info.id);
                intent.putExtra("title", info.title);
                mContext.startActivity(intent);
            }
        });
        // A fresh child callback is installed on each bind so the Pair carries the group now bound
        // to this holder, not a group from an earlier bind.
        myHolder.adapter.setCallBack(new CommCallBack() {
            @Override
            public void onResult(Object data) {
                // pass the clicked position together with its group
                int pos = (int) data;
                // The Pair's first item is the child's reported position, and the second is this
                // row's group object.
                Pair pair = new Pair(pos, info);
                // There is no null check here, so this adapter needs a non-null callback once grid
                // cells can report taps.
                callBack.onResult(pair);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        RecyclerView recyclerview;
        LinearLayout ll_more;
        HomeMain_Column_VideoAdapter adapter;

        public ContentViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            recyclerview = view.findViewById(R.id.recyclerview);
            ll_more = view.findViewById(R.id.ll_more);
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            // Spacing is added only when the RecyclerView has no decoration yet, which keeps 1dp
            // gaps from stacking.
            if (recyclerview.getItemDecorationCount() == 0) {
                recyclerview.addItemDecoration(new GridSpacingItemDecoration(3, Util.dip2px(mContext, 1), false));
            }
            recyclerview.setLayoutManager(layoutManager);
            // The child adapter gets screen width minus 30dp. For example, a 1080px screen where
            // 30dp converts to 90px passes 990.
            int width = mContext.getResources().getDisplayMetrics().widthPixels;
            int wh = width - Util.dip2px(mContext, 30);
            adapter = new HomeMain_Column_VideoAdapter(mContext, wh, null);
            recyclerview.setAdapter(adapter);
        }
    }
}

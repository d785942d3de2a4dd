/*
 * Shows a vertical list of groups, and each row holds a group title above a nested grid
 * RecyclerView with its own HomeMain_TabGaoXiao_ItemAdapter. setData replaces the whole group list
 * and redraws every row. On each bind, the group's entries are pushed into that row's child
 * adapter. setType picks the grid's column count, but only holders built after the call see it,
 * because the span is fixed inside the holder constructor.
 */
package com.android.whedu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.util.Util;
import com.android.baselibrary.view.GridSpacingItemDecoration;
import com.android.whedu.R;
import com.android.whedu.responce.HomeTab_GaoXiaoInfo;

import java.util.List;

/**
 * 首页tab-分组列表，每组内为网格条目
 */
public class HomeMain_TabGaoXiaoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    List<HomeTab_GaoXiaoInfo> list;
    CommCallBack callBack;
    /**
     * Read only when a ContentViewHolder is constructed: 5 gives three grid columns, and any other
     * value gives two.
     */
    int type; 

    public HomeMain_TabGaoXiaoAdapter(Context context , CommCallBack callBack) {
        super();
        this.mContext = context;
        this.callBack = callBack;
    } 
    public void setData(List<HomeTab_GaoXiaoInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    } 
    /**
     * Call this before the list first lays out its rows. Holders that were already created and are
     * later recycled keep the span they were built with.
     */
    public void setType(int type) {
        this.type = type;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewGroup item = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_hometab_gaoxiao, parent, false);
        ContentViewHolder viewHolder = new ContentViewHolder(item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder myHolder = (ContentViewHolder) holder;
        // Position indexes straight into list. getItemCount keeps it in range, so a null list
        // never reaches this line.
        HomeTab_GaoXiaoInfo info = list.get(position);
        myHolder.tv_name.setText(info.title);
        // Each bind hands this group's entries to the row's own child adapter, which calls
        // notifyDataSetChanged, so a recycled row swaps in the new group's cells.
        myHolder.adapter.setData(info.data);
    }
 
    @Override
    public int getItemCount() {
        // Before setData runs, or when it receives null, the list shows zero rows.
        return list == null ? 0 : list.size();
    } 

    class ContentViewHolder extends RecyclerView.ViewHolder  {
        TextView tv_name;
        RecyclerView recyclerview;
        HomeMain_TabGaoXiao_ItemAdapter adapter;
        public ContentViewHolder(View view){
            super(view);
            tv_name  = view.findViewById(R.id.tv_name);
            recyclerview = view.findViewById(R.id.recyclerview);
            // type 5 shows three columns, otherwise two
            int span = 2;
            // Example: type 5 gives span 3, so the layout manager and the spacing decoration both
            // use three columns; type 0 gives 2.
            if(type == 5)span = 3; 
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, span);
            // The decoration gets the same span as the layout manager, so spacing lines up with
            // the columns, and 10dp is converted to pixels for the current screen.
            recyclerview.addItemDecoration(new GridSpacingItemDecoration(span, Util.dip2px( mContext,10), false));
            recyclerview.setLayoutManager(layoutManager);
            adapter = new HomeMain_TabGaoXiao_ItemAdapter( mContext  , null);
            recyclerview.setAdapter(adapter);
        }
    }
}

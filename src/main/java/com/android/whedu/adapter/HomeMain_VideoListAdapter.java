/*
 * Shows a video list, each row with a title, a shortened publish time and a cover image, and
 * passes the tapped item to the optional callback. setData replaces the list and redraws all rows.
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
import com.android.baselibrary.util.DateUtil;
import com.android.baselibrary.util.GlideUtil;
import com.android.whedu.R;
import com.android.whedu.bean.CommSourceInfo;

import java.util.List;

/**
 * 首页-视频列表-item
 */
public class HomeMain_VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    List<CommSourceInfo> list;
    CommCallBack callBack;

    public HomeMain_VideoListAdapter(Context context, CommCallBack callBack) {
        super();
        this.mContext = context;
        this.callBack = callBack;
    }

    /**
     * The list is stored by reference; changes made to it later need another setData or notify
     * call to show.
     */
    public void setData(List<CommSourceInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the root's layout_ sizes from the XML are not resolved against the
        // RecyclerView, so the layout manager supplies the row's layout params.
        ViewGroup item = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_homemain_videolist, null, false);
        ContentViewHolder viewHolder = new ContentViewHolder(item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder myHolder = (ContentViewHolder) holder;
        CommSourceInfo info = list.get(position);
        myHolder.tv_title.setText(info.title);
        // DateUtil.fullStrToShort turns the full push_time string into the shorter text shown.
        myHolder.tv_time.setText(DateUtil.fullStrToShort(info.push_time) );
        // The cover loads through GlideUtil with 0 as the default resource argument.
        GlideUtil.displayImage(mContext, info.cover,  myHolder.iv_img, 0);

        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback, a tap does nothing.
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
        TextView tv_title, tv_time;
        ImageView iv_img;
        public ContentViewHolder(View view){
            super(view);
            tv_title  = view.findViewById(R.id.tv_title);
            tv_time  = view.findViewById(R.id.tv_time);
            iv_img = view.findViewById(R.id.iv_img);
        }
    }
}

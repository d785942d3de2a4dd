/*
 * Shows video comments, each with the commenter's nickname and avatar, a formatted comment time
 * and the comment text. Tapping a row hands that comment to the optional callback. setData swaps
 * the list and redraws every row.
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
import com.android.whedu.bean.HomeVideo_CommentsInfo;

import java.util.List;

/**
 * 首页-视频-评论item
 */
public class HomeMain_VideoCommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    List<HomeVideo_CommentsInfo> list;
    CommCallBack callBack;

    public HomeMain_VideoCommentsAdapter(Context context, CommCallBack callBack) {
        super();
        this.mContext = context;
        this.callBack = callBack;
    }

    /**
     * The list is held by reference; later changes to it appear only after another setData or
     * notify call.
     */
    public void setData(List<HomeVideo_CommentsInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }
 
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewGroup item = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_homemain_videocomments, parent, false);
        ContentViewHolder viewHolder = new ContentViewHolder(item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder myHolder = (ContentViewHolder) holder;
        // The position stays in range because getItemCount reports the size of this same list.
        HomeVideo_CommentsInfo info = list.get(position);
        // Each comment must carry a non-null user, since both the nickname and the avatar are read
        // from it.
        myHolder.tv_text.setText(info.user.nickname);
        // comment_time is passed through DateUtil.getTimestampString to get the displayed text.
        myHolder.tv_time.setText( DateUtil.getTimestampString(info.comment_time));
        myHolder.tv_content.setText( info.content );
        // ico_default_head is passed as the default image for the avatar load.
        GlideUtil.displayImage(mContext, info.user.avatar,  myHolder.iv_img, R.drawable.ico_default_head);
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional, and a null callback makes the tap do nothing.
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
        TextView tv_text,tv_time,tv_content;
        ImageView iv_img;
        public ContentViewHolder(View view){
            super(view);
            tv_text  = view.findViewById(R.id.tv_text);
            tv_time  = view.findViewById(R.id.tv_time);
            iv_img  = view.findViewById(R.id.iv_img);
            tv_content  = view.findViewById(R.id.tv_content); 
        }
    }
}

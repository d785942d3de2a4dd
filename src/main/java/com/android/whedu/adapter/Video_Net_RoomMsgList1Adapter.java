/*
 * Shows a room message list in which each row has the sender's avatar and one styled line of
 * nickname and message text. setData swaps in the list and redraws all rows. onBindViewHolder
 * builds an HTML string from the message's user and content and renders it with Html.fromHtml. A
 * row click hands that message to the optional callBack.
 */
package com.android.whedu.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.util.GlideUtil;
import com.android.whedu.R;
import com.android.whedu.bean.Video_Net_Room_MsgInfo1;

import java.util.List;

public class Video_Net_RoomMsgList1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    CommCallBack callBack;
    List<Video_Net_Room_MsgInfo1> list;

    public Video_Net_RoomMsgList1Adapter(Context mContext, CommCallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }

    public void setData(List<Video_Net_Room_MsgInfo1> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root the item layout's root layout_ attributes are not applied; RecyclerView
        // gives the view default layout params when it adds it.
        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_video_net_roommsg, null, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        // info.user must be non-null, since both the nickname and the avatar are read from it.
        final Video_Net_Room_MsgInfo1 info = list.get(position);
        // user-supplied text is escaped so it cannot inject markup
        String str = "<font color='#666666'>"+TextUtils.htmlEncode(String.valueOf(info.user.nickname))+"：</font><font color='#111111'>"+TextUtils.htmlEncode(String.valueOf(info.content))+"</font>";
        // String.valueOf turns a null nickname or content into the text "null" instead of
        // throwing. Escaping keeps Html.fromHtml from treating characters such as < in that text
        // as tags, so only the font colors apply.
        contentViewHolder.tv_text.setText(Html.fromHtml(str));

        GlideUtil.displayImage(mContext, info.user.avatar, contentViewHolder.iv_head, 0);

        contentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callBack != null) {
                    callBack.onResult(info);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before setData, or after setData(null), the list shows no rows.
        return list == null ? 0 : list.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_head;
        TextView tv_text;

        public ContentViewHolder(View view) {
            super(view);
            tv_text = (TextView) view.findViewById(R.id.tv_text);
            iv_head = (ImageView) view.findViewById(R.id.iv_head);
        }
    }
}

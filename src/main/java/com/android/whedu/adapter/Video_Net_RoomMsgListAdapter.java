/*
 * Shows a room's messages as single styled text lines, choosing the layout of each line by the
 * message's type. Chat messages render the nickname and content in two colors. Enter notices
 * render the nickname followed by a fixed suffix in one color. setData replaces the list and
 * redraws everything, and a row click hands the message to the optional callBack.
 */
package com.android.whedu.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.whedu.R;
import com.android.whedu.bean.Video_Net_Room_MsgInfo;

import java.util.List;

public class Video_Net_RoomMsgListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    CommCallBack callBack;
    List<Video_Net_Room_MsgInfo> list;

    public Video_Net_RoomMsgListAdapter(Context mContext, CommCallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }

    public void setData(List<Video_Net_Room_MsgInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root the item root's layout_ attributes are dropped and RecyclerView
        // supplies default layout params.
        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_video_net_roommsg, null, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        final Video_Net_Room_MsgInfo info = list.get(position);

        // user-supplied text is escaped so it cannot inject markup
        String str = "";
        // Only Type_Msg and Type_Enter produce text. Any other type keeps str empty, so the reused
        // row is cleared rather than showing an older message.
        if(info.type == Video_Net_Room_MsgInfo.Type_Msg){
            str = "<font color='#555555'>"+TextUtils.htmlEncode(String.valueOf(info.nickname))+"：</font><font color='#222222'>"+TextUtils.htmlEncode(String.valueOf(info.content))+"</font>";
        } else if(info.type == Video_Net_Room_MsgInfo.Type_Enter){
            // The fixed suffix is added outside the escaping, so its characters reach the HTML
            // unchanged.
            str = "<font color='#FAB064'>"+TextUtils.htmlEncode(String.valueOf(info.nickname))+" 进入了房间</font>";
        }
        // String.valueOf makes a null nickname or content show as "null". The escaping means only
        // the font tags built here are interpreted.
        contentViewHolder.tv_text.setText(Html.fromHtml(str));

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
        return list == null ? 0 : list.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        /**
         * The item layout shared with the other message adapter is used, but only tv_text is
         * looked up, so the avatar view is never filled here.
         */
        TextView tv_text;

        public ContentViewHolder(View view) {
            super(view);
            tv_text = (TextView) view.findViewById(R.id.tv_text);
        }
    }
}

/*
 * Feeds a RecyclerView of news items from a list of CommSourceInfo, each row inflated from
 * item_home_newslist and held in a ContentViewHolder. The caller supplies the list through
 * setData, which refreshes every row; until then getItemCount reports zero and nothing is bound.
 * onBindViewHolder fills the text fields, then shows either the image block or the video block
 * depending on mod. Tapping a row hands the bound CommSourceInfo to the CommCallBack given to the
 * constructor, if there is one.
 */
package com.android.whedu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.util.DateUtil;
import com.android.baselibrary.util.GlideUtil;
import com.android.whedu.R;
import com.android.whedu.bean.CommSourceInfo;

import java.util.List;

public class HomeNewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    CommCallBack callBack;

    public HomeNewsListAdapter(Context mContext, CommCallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }

    List<CommSourceInfo> list;

    /**
     * Replaces the whole list and redraws every row; passing null empties the view, since
     * getItemCount then returns 0.
     */
    public void setData(List<CommSourceInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_newslist, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder mholder = (ContentViewHolder) holder;
        final CommSourceInfo info = list.get(position);
        mholder.tv_title.setText(info.title);
        // The duplicated title, time and source fields are all filled whatever mod is, so the
        // container made visible below already carries its text.
        mholder.tv_title1.setText(info.title);
        mholder.tv_time.setText(DateUtil.fullStrToShort(info.push_time));
        GlideUtil.displayImage(mContext, info.cover, mholder.iv_img, -1);
        // The cover card is hidden when cover is null or empty and shown otherwise; both branches
        // are needed because a recycled holder may still carry the previous row's visibility.
        if (TextUtils.isEmpty(info.cover)) {
            mholder.cardview.setVisibility(View.GONE);
        } else {
            mholder.cardview.setVisibility(View.VISIBLE);
        }
        mholder.tv_sourcetext.setText(info.text_source);
        mholder.tv_time1.setText(DateUtil.fullStrToShort(info.push_time));
        mholder.tv_sourcetext1.setText(info.text_source);

        // Both containers are hidden first so a recycled row never shows both; then exactly one is
        // made visible: mod 2 shows the video block with its cover, and any other value shows the
        // image block.
        mholder.ll_img.setVisibility(View.GONE);
        mholder.ll_video.setVisibility(View.GONE);
        // mod=1：正常图文    mod=2：视频资讯
        if (info.mod == 2) {
            mholder.ll_video.setVisibility(View.VISIBLE);
            GlideUtil.displayImage(mContext, info.cover, mholder.iv_videocover, 0);
        } else {
            mholder.ll_img.setVisibility(View.VISIBLE);
        }
        // A new listener is set on each bind, so the captured info always matches the row
        // currently shown; the null check lets the adapter be built without a callback.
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
        ImageView iv_img;
        TextView tv_sourcetext;
        CardView cardview;
        ImageView iv_videocover;
        LinearLayout ll_img;
        LinearLayout ll_video;
        TextView tv_time1;
        TextView tv_sourcetext1;

        TextView tv_title1;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_sourcetext = itemView.findViewById(R.id.tv_sourcetext);
            cardview = itemView.findViewById(R.id.cardview);
            iv_videocover = itemView.findViewById(R.id.iv_videocover);
            ll_img = itemView.findViewById(R.id.ll_img);
            ll_video = itemView.findViewById(R.id.ll_video);
            tv_sourcetext1 = itemView.findViewById(R.id.tv_sourcetext1);
            tv_time1 = itemView.findViewById(R.id.tv_time1);
            tv_title1 = itemView.findViewById(R.id.tv_title1);
        }
    }
}

/*
 * Lists online video entries from Video_NetInfo, each row showing a cover, title, status label,
 * time and counts. Each ContentViewHolder sets its cover image size once, when it is created, from
 * the screen width. onBindViewHolder maps source_status to a background for the status block and
 * fills in the counters. A tap forwards the bound entry to the optional CommCallBack; the adapter
 * starts nothing itself.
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

import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.tool.Log;
import com.android.baselibrary.util.DateUtil;
import com.android.baselibrary.util.GlideUtil;
import com.android.baselibrary.util.Util;
import com.android.whedu.R;
import com.android.whedu.bean.Video_NetInfo;

import java.util.List;

public class HomeVideo_NetListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    CommCallBack callBack;

    public HomeVideo_NetListAdapter(Context mContext, CommCallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }

    List<Video_NetInfo> list;

    public void setData(List<Video_NetInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_video_netlist, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder mholder = (ContentViewHolder) holder;
        final Video_NetInfo info = list.get(position);
        GlideUtil.displayImage(mContext, info.cover, mholder.iv_img, 0);
        mholder.tv_title.setText(info.title);
        mholder.tv_state.setText(info.status_text);
        // An empty or null appointment_time clears the field, so a recycled row does not keep the
        // previous entry's time.
        if (!TextUtils.isEmpty(info.appointment_time)) {
            mholder.tv_time.setText(DateUtil.fullStrToShort(info.appointment_time));
        }else {
            mholder.tv_time.setText("");
        }
        // Status 1 uses the state2 shape, 2 uses state1 and 3 uses state3; any other value sets no
        // background, and the view keeps whatever it had.
        if (info.source_status == 1) {
            mholder.ll_state.setBackgroundResource(R.drawable.shape_videonet_state2);
        } else if (info.source_status == 2) {
            mholder.ll_state.setBackgroundResource(R.drawable.shape_videonet_state1);
        } else if (info.source_status == 3) {
            mholder.ll_state.setBackgroundResource(R.drawable.shape_videonet_state3);
        }
        mholder.tv_online_count.setText(info.online_count + "观看");
        // Appending an empty string makes the argument a String; if read_count is an int,
        // setText(int) would instead look it up as a string resource id.
        mholder.tv_read_count.setText(info.read_count + "");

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

    /**
     * This is an inner (non-static) class, so its constructor can read the adapter's mContext for
     * the size calculation.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        ImageView iv_img;
        TextView tv_time;
        TextView tv_state;
        LinearLayout ll_state;
        TextView tv_online_count;
        TextView tv_read_count;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_state = itemView.findViewById(R.id.tv_state);
            ll_state = itemView.findViewById(R.id.ll_state);
            tv_online_count = itemView.findViewById(R.id.tv_online_count);
            tv_read_count = itemView.findViewById(R.id.tv_read_count);

            // Takes half of the screen width left after subtracting 40 dp; for example, a 1080 px
            // screen where Util.dip2px turns 40 dp into 120 px gives (1080 - 120) / 2 = 480 px.
            int width = (mContext.getResources().getDisplayMetrics().widthPixels - Util.dip2px(mContext, 40)) / 2;

            // Fixed 100 dp height; at the same density of 3 px per dp that is 300 px.
            int height = Util.dip2px(mContext, 100);

            Log.i("width:" + width + "  height:" + height);
            // Writes both sizes into the image's existing layout params and sets them back so the
            // new size takes effect.
            ViewGroup.LayoutParams layoutParams = iv_img.getLayoutParams();
            layoutParams.height=height;
            layoutParams.width=width;
            iv_img.setLayoutParams(layoutParams);
        }
    }
}

/*
 * Binds content records to rows of cover, title, source text and push time. The list passed to
 * setData is kept by reference and fully redrawn. Each row reports its bound record through the
 * optional callback on tap. MineCollectItemAdapter and MineLikeItemAdapter reuse it without
 * changes.
 */
package com.android.whedu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.util.GlideUtil;
import com.android.whedu.R;
import com.android.whedu.bean.CommSourceInfo;

import java.util.List;

/**
 * Content items (news, videos) as rows of cover, title, source and time. Tapping a row reports its
 * item.
 */
public class CommSourceInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    CommCallBack callBack;
    /**
     * Null means zero rows; changes to the held list show only after setData or a notify call.
     */
    List<CommSourceInfo> list;

    public CommSourceInfoAdapter(Context mContext, CommCallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }

    public void setData(List<CommSourceInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_comm_source, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder mholder = (ContentViewHolder) holder;
        final CommSourceInfo info = list.get(position);
        mholder.tv_title.setText(info.title);
        mholder.tv_source.setText(info.text_source);
        mholder.tv_time.setText(info.push_time);
        // Unlike most adapters here, this passes a drawable rather than 0 as GlideUtil's last
        // argument.
        GlideUtil.displayImage(mContext, info.cover, mholder.iv_img, R.drawable.ico_default_img_fang);
        // Set on each bind so that a recycled row reports the record at its current position.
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
     * Looks up the four views once per inflated row, so binding doesn't repeat findViewById.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_title;
        TextView tv_source;
        TextView tv_time;

        public ContentViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_source = itemView.findViewById(R.id.tv_source);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}

/*
 * Shows uploaded files as a grid of square cells whose side is the itemWidth given at
 * construction. setData swaps in the caller's list and redraws everything. onBindViewHolder picks
 * a picture or a video mark by type and wires the delete mark. That mark only reports the file
 * through the callback, so removing it from the list and calling setData again is up to the
 * caller.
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
import com.android.whedu.bean.UpLoadedFileInfo;

import java.util.List;

/**
 * Square cells of a tip-off's files: images (type 1) show the picture, videos a video mark. When
 * editable, each cell has a delete mark that hands its file back to the callback.
 */
public class BaoLiao_FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    boolean editable;
    int itemWidth;
    CommCallBack callBack;
    /**
     * Held by reference, not copied; null means an empty grid, since getItemCount then returns 0.
     */
    List<UpLoadedFileInfo> list;

    public BaoLiao_FileListAdapter(Context mContext, boolean editable, int itemWidth, CommCallBack callBack) {
        this.mContext = mContext;
        this.editable = editable;
        this.itemWidth = itemWidth;
        this.callBack = callBack;
    }

    public void setData(List<UpLoadedFileInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_baoliao_file, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        final UpLoadedFileInfo info = list.get(position);
        // Any type other than 1 is treated as video; the image is cleared so that a recycled cell
        // doesn't keep an earlier picture.
        if (info.type == 1) {
            GlideUtil.displayImage(mContext, info.fullurl, viewHolder.iv_img, 0);
            viewHolder.tv_video.setVisibility(View.GONE);
        } else {
            viewHolder.iv_img.setImageDrawable(null);
            viewHolder.tv_video.setVisibility(View.VISIBLE);
        }
        viewHolder.iv_delete.setVisibility(editable ? View.VISIBLE : View.GONE);
        // The listener captures this bind's info, so a recycled cell reports the file it shows
        // now.
        viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) callBack.onResult(info);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        ImageView iv_delete;
        TextView tv_video;

        public ContentViewHolder(View view) {
            super(view);
            iv_img = view.findViewById(R.id.iv_img);
            iv_delete = view.findViewById(R.id.iv_delete);
            tv_video = view.findViewById(R.id.tv_video);
            // The inner holder reads the adapter's itemWidth when it is created, and width and
            // height get the same value, e.g. 200 gives a 200 by 200 image.
            ViewGroup.LayoutParams params = iv_img.getLayoutParams();
            params.width = itemWidth;
            params.height = itemWidth;
            iv_img.setLayoutParams(params);
        }
    }
}

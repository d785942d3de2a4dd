/*
 * Fills a RecyclerView with a constant ten rows. Each row is a JzvdStd player set up with the same
 * video URL and the same poster image, loaded by Glide. Rows inflate item_recyclerview, and each
 * holder looks up the player view by id once. Binding ignores the position, so every row looks
 * identical.
 */
package com.android.whedu.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.android.whedu.R;
import com.bumptech.glide.Glide;

public class PlayerAdapter extends RecyclerView.Adapter<PlayerAdapter.ViewHolder>   {


    private Context context;

    public PlayerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public PlayerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(
                context).inflate(R.layout.item_recyclerview, parent,
                false));
        return holder;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each bind resets the player to the same source; position is not used.
        holder.videoPlayer.setUp(
                "https://media.example/sample.mp4", "", 0);

        // A static call, so it applies to all Jzvd players and not just this row. Repeating it on
        // each bind sets the same value again.
        Jzvd.setVideoImageDisplayType(1);//显示填充方式

       /* 单纯的设置背景图填充  */
        holder.videoPlayer.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY); //占未初始化前的背景图尺寸
        // Glide ties the request to the player's context lifecycle. On a recycled holder, the new
        // load replaces any earlier request for the same poster view.
        Glide.with(holder.videoPlayer.getContext())
                .load("https://img2.baidu.com/it/u=3219906533,2982923681&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=500")
                .into(holder.videoPlayer.posterImageView);
    }

    @Override
    public int getItemCount() {
        // A constant, independent of any data.
        return 10;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        private JzvdStd videoPlayer;

        public ViewHolder(View itemView) {
            super(itemView);
            // The cast requires the layout's videoplayer view to be a JzvdStd, or a
            // ClassCastException is thrown when the holder is created.
            videoPlayer = (JzvdStd) itemView.findViewById(R.id.videoplayer);
        }
    }
}

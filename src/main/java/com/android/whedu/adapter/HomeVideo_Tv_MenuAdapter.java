/*
 * Lists programme records and keeps one of them, current, highlighted. setCurrent stores the
 * selection and redraws every row, so the old highlight clears and the new one appears. A tap on
 * an eligible row calls setCurrent before reporting the record, so the callback sees the list
 * already updated.
 */
package com.android.whedu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.whedu.R;
import com.android.whedu.bean.HomeVideo_TvMenuInfo;

import java.util.List;

/**
 * A channel's programmes of one day, the one playing highlighted. A tap on a programme that has
 * begun (on now, or past for replay) selects it and reports it; one still to come does nothing.
 */
public class HomeVideo_Tv_MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    CommCallBack callBack;
    List<HomeVideo_TvMenuInfo> list;
    /**
     * Compared with rows by id rather than by reference; null highlights nothing.
     */
    HomeVideo_TvMenuInfo current;

    public HomeVideo_Tv_MenuAdapter(Context mContext, CommCallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }

    public void setData(List<HomeVideo_TvMenuInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setCurrent(HomeVideo_TvMenuInfo current) {
        this.current = current;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_video_tv_menu, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        final HomeVideo_TvMenuInfo info = list.get(position);
        // A null begin time becomes empty so the length check works. Strings of 16 or more
        // characters keep only characters 11 to 15, e.g. a value ending in 20:30:00 shows 20:30.
        // Shorter strings are shown whole.
        String begin = info.begin_time == null ? "" : info.begin_time;
        // "yyyy-MM-dd HH:mm(:ss)": the time of day alone
        viewHolder.tv_time.setText(begin.length() >= 16 ? begin.substring(11, 16) : begin);
        viewHolder.tv_title.setText(info.title);
        viewHolder.tv_state.setText(info.play_status_text);
        // The first colour marks the current programme; all three texts of every other row get the
        // second.
        int color = current != null && current.id == info.id ? Color.parseColor("#EB0A11") : Color.parseColor("#1F1F21");
        viewHolder.tv_time.setTextColor(color);
        viewHolder.tv_title.setTextColor(color);
        viewHolder.tv_state.setTextColor(color);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows with status 2 are ignored entirely: the highlight doesn't change and no
                // callback runs.
                if (info.play_status == 2) return;
                setCurrent(info);
                if (callBack != null) callBack.onResult(info);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        TextView tv_title;
        TextView tv_state;

        public ContentViewHolder(View view) {
            super(view);
            tv_time = view.findViewById(R.id.tv_time);
            tv_title = view.findViewById(R.id.tv_title);
            tv_state = view.findViewById(R.id.tv_state);
        }
    }
}

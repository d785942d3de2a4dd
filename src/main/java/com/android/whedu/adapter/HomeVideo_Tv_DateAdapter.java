/*
 * Draws a row of dates from CommObjectInfo entries, where key holds a yyyy-MM-dd date and value a
 * weekday index, and keeps one entry marked as selected. currentSelect starts at 0, is changed by
 * taps or setCurrentSelect, and decides which row gets the highlight colour in onBindViewHolder. A
 * tap updates the selection, redraws every row so the old highlight is cleared, and then passes
 * the tapped entry to the CommCallBack.
 */
package com.android.whedu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.bean.CommObjectInfo;
import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.util.DateUtil;
import com.android.whedu.R;

import java.util.List;

public class HomeVideo_Tv_DateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    CommCallBack callBack;

    public HomeVideo_Tv_DateAdapter(Context mContext, CommCallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }

    List<CommObjectInfo> list;

    public void setData(List<CommObjectInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Index into list of the highlighted row; getCurrentSelect needs a list to be set and this
     * index to be in range.
     */
    int currentSelect = 0;

    public int getCurrentSelectIndex() {
        return currentSelect;
    }

    public CommObjectInfo getCurrentSelect() {
        return list.get(currentSelect);
    }

    /**
     * Only stores the index; the highlight moves on screen at the next redraw, such as after
     * setData or notifyDataSetChanged.
     */
    public void setCurrentSelect(int currentSelect) {
        this.currentSelect = currentSelect;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_video_tv_date, null, false);
        return new ContentViewHolder(view);
    }

    /**
     * Weekday labels indexed 0 to 6, starting from Sunday; info.value is cast to int and used
     * directly as the index, so a value outside 0..6 throws ArrayIndexOutOfBoundsException.
     */
    String[] arr = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ContentViewHolder mholder = (ContentViewHolder) holder;

        final CommObjectInfo info = list.get(position);

        boolean today = DateUtil.isToday(info.key);


        // Today's date shows a fixed label instead of the date; other dates are reformatted from
        // yyyy-MM-dd to MM/dd.
        if (today) {
            mholder.tv_date.setText("今日");
        } else {
            String date = DateUtil.formatDateToMD(info.key, "yyyy-MM-dd", "MM/dd");
            mholder.tv_date.setText(date);
        }
        String weekStr = arr[(int) info.value];
        mholder.tv_week.setText(weekStr);

        // Both branches set colours because holders are reused; without the else branch a recycled
        // row would keep the selected colour.
        if (position == currentSelect) {
            mholder.tv_date.setTextColor(Color.parseColor("#EB0A11"));
            mholder.tv_week.setTextColor(Color.parseColor("#EB0A11"));

        } else {
            mholder.tv_date.setTextColor(Color.parseColor("#1F1F21"));
            mholder.tv_week.setTextColor(Color.parseColor("#1F1F21"));

        }


        mholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is final and captured here, so the selection records the index of the
                // row as it was bound.
                currentSelect = position;
                notifyDataSetChanged();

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
        TextView tv_date;
        TextView tv_week;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_week = itemView.findViewById(R.id.tv_week);
        }
    }
}

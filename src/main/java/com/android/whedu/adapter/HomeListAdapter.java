/*
 * Turns each column record into one of eight view classes built in code, chosen by the record's
 * mould field. getItemViewType returns mould as the view type, and onCreateViewHolder builds the
 * matching HomeList_View. onBindViewHolder then finds the class again with instanceof and passes
 * the record to its setColumnInfo. RecyclerView reuses a holder only for positions of the same
 * view type, so a view gets records whose mould maps to its class. The fallback branches in both
 * steps keep unknown values in line.
 */
package com.android.whedu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.whedu.bean.Home_ColumnInfo;
import com.android.whedu.ui.view.HomeList_View1;
import com.android.whedu.ui.view.HomeList_View2;
import com.android.whedu.ui.view.HomeList_View3;
import com.android.whedu.ui.view.HomeList_View4;
import com.android.whedu.ui.view.HomeList_View5;
import com.android.whedu.ui.view.HomeList_View6;
import com.android.whedu.ui.view.HomeList_View7;
import com.android.whedu.ui.view.HomeList_View8;

import java.util.List;

/**
 * 首页-栏目列表：每个栏目按 mould（模板 1..8）画成对应的 HomeList_View1..8。
 */
public class HomeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    CommCallBack callBack;
    List<Home_ColumnInfo> list;

    public HomeListAdapter(Context mContext, CommCallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }

    public void setData(List<Home_ColumnInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // mould is used directly as the view type; any value outside 2 to 8 (1, 0, 9, negatives)
        // ends up as HomeList_View1 below.
        return list.get(position).mould;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 2:
                view = new HomeList_View2(mContext);
                break;
            case 3:
                view = new HomeList_View3(mContext);
                break;
            case 4:
                view = new HomeList_View4(mContext);
                break;
            case 5:
                view = new HomeList_View5(mContext);
                break;
            case 6:
                view = new HomeList_View6(mContext);
                break;
            case 7:
                view = new HomeList_View7(mContext);
                break;
            case 8:
                view = new HomeList_View8(mContext);
                break;
            // Mould 1 and every value not listed fall through here, e.g. mould 9 is drawn as
            // HomeList_View1.
            default:
                view = new HomeList_View1(mContext);
                break;
        }
        // The view is built in code rather than inflated against parent, so full width and
        // wrapping height are set here explicitly.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Home_ColumnInfo info = list.get(position);
        View view = holder.itemView;
        // The order of the instanceof checks mirrors the switch above; the final else casts to
        // HomeList_View1, matching the default branch.
        if (view instanceof HomeList_View2) {
            ((HomeList_View2) view).setColumnInfo(info);
        } else if (view instanceof HomeList_View3) {
            ((HomeList_View3) view).setColumnInfo(info);
        } else if (view instanceof HomeList_View4) {
            ((HomeList_View4) view).setColumnInfo(info);
        } else if (view instanceof HomeList_View5) {
            ((HomeList_View5) view).setColumnInfo(info);
        } else if (view instanceof HomeList_View6) {
            ((HomeList_View6) view).setColumnInfo(info);
        } else if (view instanceof HomeList_View7) {
            ((HomeList_View7) view).setColumnInfo(info);
        } else if (view instanceof HomeList_View8) {
            ((HomeList_View8) view).setColumnInfo(info);
        } else {
            ((HomeList_View1) view).setColumnInfo(info);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        public ContentViewHolder(View itemView) {
            super(itemView);
        }
    }
}

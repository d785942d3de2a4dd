/*
 * Shows groups, each a titled row whose members are built into a LinearLayout on every bind.
 * onBindViewHolder clears the container, then inflates one item_home_wlm_list1 cell per RowsDTO in
 * info.data, in list order. A tap on a member reports that RowsDTO, not the group, to the callback
 * and opens its link in MyWebviewActivity.
 */
package com.android.whedu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.util.GlideUtil;
import com.android.whedu.R;
import com.android.whedu.bean.HomeWLMListInfo;
import com.android.whedu.ui.activity.MyWebviewActivity;

import java.util.List;

/**
 * Alliance groups: each group's title over its members (logo and name); a member opens its link.
 */
public class HomeWLMList2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    CommCallBack callBack;
    List<HomeWLMListInfo> list;

    public HomeWLMList2Adapter(Context mContext, CommCallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }

    public void setData(List<HomeWLMListInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_wlm_list2, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        HomeWLMListInfo info = list.get(position);
        viewHolder.tv_title.setText(info.title);
        // Needed because holders are recycled: without clearing, a reused row would keep the
        // previous group's members and add the new ones after them.
        viewHolder.ll_items.removeAllViews();
        // A group without data shows only its title.
        if (info.data == null) return;
        for (final HomeWLMListInfo.RowsDTO row : info.data) {
            // Inflated against ll_items so its layout params fit, with attachToRoot false because
            // addView below does the attaching.
            View item = LayoutInflater.from(mContext).inflate(R.layout.item_home_wlm_list1, viewHolder.ll_items, false);
            GlideUtil.displayImage(mContext, row.logo, (ImageView) item.findViewById(R.id.iv_img), 0);
            ((TextView) item.findViewById(R.id.tv_title)).setText(row.title);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Callback first, then navigation, as in HomeWLMList1Adapter.
                    if (callBack != null) callBack.onResult(row);
                    MyWebviewActivity.startActivity(mContext, row.title, row.link_url);
                }
            });
            viewHolder.ll_items.addView(item);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        LinearLayout ll_items;

        public ContentViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            ll_items = view.findViewById(R.id.ll_items);
        }
    }
}

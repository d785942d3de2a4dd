/*
 * Shows one column item per page of the home carousel: each page gets that item's icon, cropped to
 * fill the page, and a tap on it hands the item to the optional callback.
 */
package com.android.whedu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.util.GlideUtil;
import com.android.whedu.bean.Home_ColumnInfo;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * 首页-轮播图：每页一张图（icon），点击把该条数据交给回调。
 */
public class MyBannerImageAdapter extends BannerImageAdapter<Home_ColumnInfo.ColumnDataInfo> {
    Context mContext;
    CommCallBack callBack;

    public MyBannerImageAdapter(Context mContext, List<Home_ColumnInfo.ColumnDataInfo> list, CommCallBack callBack) {
        super(list);
        this.mContext = mContext;
        this.callBack = callBack;
    }

    @Override
    public void onBindView(BannerImageHolder holder, Home_ColumnInfo.ColumnDataInfo data, int position, int size) {
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtil.displayImage(mContext, data.icon, holder.imageView, 0);
        // The listener is set again on every bind, so a recycled holder reports the item it shows
        // now, not the one it held before.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback the tap does nothing.
                if (callBack != null) callBack.onResult(data);
            }
        });
    }
}

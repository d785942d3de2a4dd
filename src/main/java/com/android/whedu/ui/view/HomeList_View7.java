/*
 * Home-page banner column. setColumnInfo feeds the column's rows to a Banner through
 * MyBannerImageAdapter with a circle indicator, and taps on a slide come back through callBack.
 * The click handler either opens a web page or routes inside the app, depending on the tapped
 * row's source_type.
 */
package com.android.whedu.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.tool.Log;
import com.android.whedu.R;
import com.android.whedu.adapter.MyBannerImageAdapter;
import com.android.whedu.bean.Home_ColumnInfo;
import com.android.whedu.manager.RouterManager;
import com.android.whedu.ui.activity.MyWebviewActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public class HomeList_View7 extends LinearLayout {
    Context mContext;
    Home_ColumnInfo columnInfo;
    public Banner banner;

    public HomeList_View7(Context context) {
        super(context);
        mContext = context;
        initView(null);
    }

    public HomeList_View7(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        mContext = context;
        initView(attributeset);
    }

    public HomeList_View7(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
        initView(attrs);
    }

    private void initView(AttributeSet attributeset) {
        inflate(mContext, R.layout.view_home_item7, this);
        banner = findViewById(R.id.banner);
    }

    /**
     * Passed to every adapter that setColumnInfo creates. columnInfo is assigned before the
     * adapter exists, so the log line here sees the current column.
     */
    CommCallBack callBack = new CommCallBack() {
        @Override
        public void onResult(Object obj) {
            Log.i("banner点击:" + columnInfo.source);
            // Rows come from columnInfo.data.rows, so the adapter is expected to hand back
            // ColumnDataInfo objects; other types fail the cast.
            Home_ColumnInfo.ColumnDataInfo clickInfo = (Home_ColumnInfo.ColumnDataInfo) obj;

            // A source_type other than 1 or 2 makes the tap do nothing.
            if (clickInfo.source_type == 2) {   //跳转第三方链接
                MyWebviewActivity.startActivity(mContext, clickInfo.title, clickInfo.link_url);
            } else if (clickInfo.source_type == 1) {  //跳转本应用
                RouterManager.clickItem(mContext, clickInfo.source, clickInfo.detail_id);
            }
        }
    };

    public void setColumnInfo(Home_ColumnInfo columnInfo) {
        this.columnInfo = columnInfo;
        // The context must be a LifecycleOwner, or the cast throws ClassCastException; the banner
        // is then tied to that owner's lifecycle. Each call builds a fresh adapter from the new
        // rows.
        banner.setAdapter(new MyBannerImageAdapter(mContext, columnInfo.data.rows, callBack))
                .addBannerLifecycleObserver((LifecycleOwner) mContext).setIndicator(new CircleIndicator(mContext));
    }

}

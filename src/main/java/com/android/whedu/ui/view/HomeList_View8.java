/*
 * Home-page column that shows a title and one clickable image taken from the column's first row.
 * initView gives the image a height in fixed ratio to the screen width. setColumnInfo loads the
 * image and sets its click target, or hides the content area when the column has no rows.
 */
package com.android.whedu.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselibrary.tool.Log;
import com.android.baselibrary.util.GlideUtil;
import com.android.baselibrary.util.Util;
import com.android.whedu.R;
import com.android.whedu.bean.Home_ColumnInfo;
import com.android.whedu.manager.RouterManager;
import com.android.whedu.ui.activity.MyWebviewActivity;

public class HomeList_View8 extends LinearLayout {
    Context mContext;
    public TextView tv_text;
    ImageView iv_img;
    Home_ColumnInfo columnInfo;

    public HomeList_View8(Context context) {
        super(context);
        mContext = context;
        initView(null);
    }

    public HomeList_View8(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        mContext = context;
        initView(attributeset);
    }

    public HomeList_View8(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
        initView(attrs);
    }


    private void initView(AttributeSet attributeset) {
        inflate(mContext, R.layout.view_home_item8, this);
        tv_text = findViewById(R.id.tv_text);
        iv_img = findViewById(R.id.iv_img);
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        // The width is the screen width less 30 dp, and the height keeps a 330:50 ratio. For
        // example, on a 1080 px screen where 30 dp is 90 px, w = 990 and h = 990 * 50 / 330 = 150.
        int w = screenWidth - Util.dip2px(mContext, 30);
        int h = (int) (w * 50.0 / 330.0);
        Log.i("width:" + w + "  height:" + h);
        // Only the height is changed here; the width is left to the layout file.
        ViewGroup.LayoutParams layoutParams = iv_img.getLayoutParams();
        layoutParams.height = h;
        iv_img.setLayoutParams(layoutParams);
    }


    public void setColumnInfo(Home_ColumnInfo columnInfo) {
        this.columnInfo = columnInfo;
        tv_text.setText(columnInfo.title);
        Log.i("隐藏");
        // Only the first row is used, and any further rows are ignored.
        if (columnInfo.data.rows.size() > 0) {
            Home_ColumnInfo.ColumnDataInfo info = columnInfo.data.rows.get(0);
            GlideUtil.displayImage(mContext, info.icon, iv_img, 0);

            // The listener captures this row, so its source_type decides the action when tapped: 2
            // opens the row's link with its title, 1 routes inside the app, and any other value
            // does nothing.
            iv_img.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (info.source_type == 2) {   //跳转第三方链接
                        MyWebviewActivity.startActivity(mContext, info.title, info.link_url);
                    } else if (info.source_type == 1) {  //跳转本应用
                        RouterManager.clickItem(mContext, info.source, info.detail_id);
                    }
                }
            });
        } else {
            // With no rows, the whole content block is hidden and no click listener is set.
            findViewById(R.id.rl_content).setVisibility(GONE);
        }
    }
}

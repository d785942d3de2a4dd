/*
 * Home-page column row that shows a header with a title and a "more" link, above a horizontal list
 * of items. initView inflates view_home_item1 and connects the list to HomeList_Item6_ItemAdapter.
 * setColumnInfo then supplies the rows and the title. Taps on the "more" link and on list items
 * both go through RouterManager. The "more" link uses the column stored by setColumnInfo, and a
 * list tap uses the tapped item's mod and id.
 */
package com.android.whedu.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.whedu.R;
import com.android.whedu.adapter.HomeList_Item6_ItemAdapter;
import com.android.whedu.bean.Home_ColumnInfo;
import com.android.whedu.manager.RouterManager;

public class HomeList_View6 extends LinearLayout {
    Context mContext;
    RecyclerView recyclerview;
    HomeList_Item6_ItemAdapter adapter;
    TextView tv_title;
    LinearLayout ll_more, ll_head;
    Home_ColumnInfo columnInfo;

    public HomeList_View6(Context context) {
        super(context);
        mContext = context;
        initView(null);
    }

    public HomeList_View6(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        mContext = context;
        initView(attributeset);
    }

    public HomeList_View6(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
        initView(attrs);
    }

    private void initView(AttributeSet attributeset) {
        inflate(mContext, R.layout.view_home_item1, this);
        recyclerview = findViewById(R.id.recyclerview);
        tv_title = findViewById(R.id.tv_title);
        ll_more = findViewById(R.id.ll_more);
        ll_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads columnInfo when the click happens, so a tap before setColumnInfo passes
                // null to RouterManager.ClickMore.
                RouterManager.ClickMore(mContext, columnInfo);
            }
        });


        ll_head = findViewById(R.id.ll_head);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);

        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(manager);
        // itemClick is set by a field initializer. Java runs these before the constructor body, so
        // the field is already non-null when initView hands it to the adapter.
        adapter = new HomeList_Item6_ItemAdapter(mContext, itemClick);
        recyclerview.setAdapter(adapter);
    }

    CommCallBack itemClick = new CommCallBack() {
        @Override
        public void onResult(Object obj) {
            // The adapter must pass Home_ColumnInfo.ColumnDataInfo objects. Anything else fails
            // this cast with ClassCastException.
            Home_ColumnInfo.ColumnDataInfo itemInfo = (Home_ColumnInfo.ColumnDataInfo) obj;
            RouterManager.clickItem(mContext, itemInfo.mod, itemInfo.id);
        }
    };


    public void setColumnInfo(Home_ColumnInfo columnInfo) {
        this.columnInfo = columnInfo;
        // Expects columnInfo.data to be non-null. If it is null, a NullPointerException is thrown
        // before the title is set.
        adapter.setData(columnInfo.data.rows);
        tv_title.setText(columnInfo.title);
        if (columnInfo.type == 2) {  //当前为二级类型
            // This only hides the header. Nothing here shows it again if a later call passes a
            // column of a different type.
            ll_head.setVisibility(GONE);
        }
    }


}

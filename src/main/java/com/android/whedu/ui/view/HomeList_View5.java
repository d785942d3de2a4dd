/*
 * Custom view for one home-page column: a header with title and more button over a
 * sideways-scrolling list filled by HomeList_Item5_ItemAdapter. setColumnInfo supplies the rows
 * and title. Tapping a row routes by its mod and id, and tapping more routes with the whole
 * column.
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
import com.android.whedu.adapter.HomeList_Item5_ItemAdapter;
import com.android.whedu.bean.Home_ColumnInfo;
import com.android.whedu.manager.RouterManager;

public class HomeList_View5 extends LinearLayout {
    Context mContext;
    LinearLayout ll_head;
    RecyclerView recyclerview;
    HomeList_Item5_ItemAdapter adapter; //模板五
    Home_ColumnInfo columnInfo;
    TextView tv_title; //标题
    LinearLayout ll_more;  //更多
    /**
     * Row clicks arrive here from the adapter as ColumnDataInfo and are routed by mod and id.
     */
    CommCallBack itemClick = new CommCallBack() {
        @Override
        public void onResult(Object value) {
            Home_ColumnInfo.ColumnDataInfo info = (Home_ColumnInfo.ColumnDataInfo) value;
            RouterManager.clickItem(mContext, info.mod, info.id);
        }
    };
    /**
     * Uses the adapter created in initView, so it can only run after construction, and data.rows
     * must be set. Type 2 hides the header, and this code never shows it again.
     */
    public void setColumnInfo(Home_ColumnInfo columnInfo){
        this.columnInfo = columnInfo;
        adapter.setData(columnInfo.data.rows);
        tv_title.setText(columnInfo.title);
        if(columnInfo.type == 2){ //type为2时隐藏头部
            ll_head.setVisibility(GONE);
        }
    }

    public HomeList_View5(Context context) {
        super(context);
        mContext = context;
        initView(null);
    }

    public HomeList_View5(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(attrs);
    }

    public HomeList_View5(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    /**
     * Inflates view_home_item1, wires more, and builds a horizontal list with the adapter.
     */
    private void initView(AttributeSet attrs) {
        View.inflate(mContext, R.layout.view_home_item1, this);
        recyclerview = findViewById(R.id.recyclerview);
        tv_title = findViewById(R.id.tv_title);
        ll_more = findViewById(R.id.ll_more);
        ll_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads columnInfo when clicked, so it is null before setColumnInfo.
                RouterManager.ClickMore(mContext, columnInfo);
            }
        });
        ll_head = findViewById(R.id.ll_head);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // Horizontal orientation lays the rows out in one sideways-scrolling line instead of
        // stacking them.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(manager);
        adapter = new HomeList_Item5_ItemAdapter(mContext, itemClick);
        recyclerview.setAdapter(adapter);
    }

}

/*
 * Custom view for one home-page column: a header with title and more button over a two-column grid
 * filled by HomeList_Item4_ItemAdapter. setColumnInfo gives the rows and title. A tapped row is
 * routed by its mod and id, and more is routed with the whole column.
 */
package com.android.whedu.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.util.Util;
import com.android.baselibrary.view.GridSpacingItemDecoration;
import com.android.whedu.R;
import com.android.whedu.adapter.HomeList_Item4_ItemAdapter;
import com.android.whedu.bean.Home_ColumnInfo;
import com.android.whedu.manager.RouterManager;

public class HomeList_View4 extends LinearLayout {
    Context mContext;
    LinearLayout ll_head;
    RecyclerView recyclerview;
    HomeList_Item4_ItemAdapter adapter; //模板四
    Home_ColumnInfo columnInfo;
    TextView tv_title;  //标题
    LinearLayout ll_more;  //更多
    /**
     * Shared row listener: the adapter passes the clicked ColumnDataInfo, which RouterManager
     * opens by mod and id.
     */
    CommCallBack itemClick = new CommCallBack() {
        @Override
        public void onResult(Object value) {
            Home_ColumnInfo.ColumnDataInfo info = (Home_ColumnInfo.ColumnDataInfo) value;
            RouterManager.clickItem(mContext, info.mod, info.id);
        }
    };
    /**
     * Relies on the adapter from initView, so it must come after construction, with data.rows
     * present. Type 2 hides the header, and nothing here reverses that on a later call.
     */
    public void setColumnInfo(Home_ColumnInfo columnInfo){
        this.columnInfo = columnInfo;
        adapter.setData(columnInfo.data.rows);
        tv_title.setText(columnInfo.title);
        if(columnInfo.type == 2){ //type为2时隐藏头部
            ll_head.setVisibility(GONE);
        }
    }

    public HomeList_View4(Context context) {
        super(context);
        mContext = context;
        initView(null);
    }

    public HomeList_View4(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(attrs);
    }

    public HomeList_View4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    /**
     * Inflates view_home_item1, wires more, and sets up the grid, its spacing and the adapter.
     */
    private void initView(AttributeSet attrs) {
        View.inflate(mContext, R.layout.view_home_item1, this);
        recyclerview = findViewById(R.id.recyclerview);
        tv_title = findViewById(R.id.tv_title);
        ll_more = findViewById(R.id.ll_more);
        ll_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v){
                // columnInfo is read at click time, so it is null until setColumnInfo runs.
                RouterManager.ClickMore(mContext, columnInfo);
            }
        });
        ll_head = findViewById(R.id.ll_head);
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Adds 10dp of spacing, converted to pixels by Util.dip2px; its column count of 2 matches
        // the grid's span count above and should change with it.
        recyclerview.addItemDecoration(new GridSpacingItemDecoration(2,Util.dip2px(mContext,10.0f),false));
        adapter = new HomeList_Item4_ItemAdapter(mContext, itemClick);
        recyclerview.setAdapter(adapter);
    }

}

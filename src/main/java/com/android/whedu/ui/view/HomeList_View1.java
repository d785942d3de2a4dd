/*
 * Custom view that shows one home-page column: a header with the column title and a more button,
 * above a vertical list filled by HomeList_Item2_ItemAdapter. setColumnInfo supplies the rows and
 * the title. Tapping a row routes by that row's mod and id, and tapping more routes with the whole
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
import com.android.whedu.adapter.HomeList_Item2_ItemAdapter;
import com.android.whedu.bean.Home_ColumnInfo;
import com.android.whedu.manager.RouterManager;

public class HomeList_View1 extends LinearLayout {
    Context mContext;
    LinearLayout ll_head;
    RecyclerView recyclerview;
    HomeList_Item2_ItemAdapter adapter; //模板二
    Home_ColumnInfo columnInfo;
    TextView tv_title; //标题
    TextView tv_content; //内容
    LinearLayout ll_more;  //更多
    /**
     * Shared by all rows. The adapter passes back the clicked row, which is cast to ColumnDataInfo
     * and opened through RouterManager by its mod and id.
     */
    CommCallBack itemClick = new CommCallBack() {
        @Override
        public void onResult(Object value) {
            Home_ColumnInfo.ColumnDataInfo info = (Home_ColumnInfo.ColumnDataInfo) value;
            RouterManager.clickItem(mContext, info.mod, info.id);
        }
    };
    /**
     * Uses the adapter built in initView, so it only works after construction, and
     * columnInfo.data.rows must be set. Type 2 hides the header, and nothing here shows it again
     * on a later call.
     */
    public void setColumnInfo(Home_ColumnInfo columnInfo){
        this.columnInfo = columnInfo;
        adapter.setData(columnInfo.data.rows);
        tv_title.setText(columnInfo.title);
        if(columnInfo.type == 2){ //type为2时隐藏头部
            ll_head.setVisibility(GONE);
        }
    }

    public HomeList_View1(Context context) {
        super(context);
        mContext = context;
        initView(null);
    }

    public HomeList_View1(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(attrs);
    }

    public HomeList_View1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    /**
     * Inflates view_home_item1 into this view, wires the more button and attaches the adapter with
     * a vertical linear layout.
     */
    private void initView(AttributeSet attrs) {
        View.inflate(mContext, R.layout.view_home_item1, this);
        recyclerview = findViewById(R.id.recyclerview);
        tv_title = findViewById(R.id.tv_title);
        ll_more = findViewById(R.id.ll_more);
        ll_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads columnInfo when clicked, so it stays null until setColumnInfo has run.
                RouterManager.ClickMore(mContext, columnInfo);
            }
        });
        ll_head = findViewById(R.id.ll_head);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HomeList_Item2_ItemAdapter(mContext, itemClick);
        recyclerview.setAdapter(adapter);
    }

}

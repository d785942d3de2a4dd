/*
 * Shows a single message: the title and content strings passed to startActivity as intent extras
 * go into two TextViews under a fixed header title. getData is empty.
 */
package com.android.whedu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.android.baselibrary.view.Comm_HeadView;
import com.android.whedu.R;

public class MineMsgDetailActivity extends BaseActivity {

    @BindView(R.id.comm_title)
    Comm_HeadView comm_title;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_content)
    TextView tv_content;

    public static void startActivity(Context context, String title, String content) {
        Intent intent = new Intent(context, MineMsgDetailActivity.class);
        // These extra keys must match the ones read in initView.
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

        comm_title.setTitle("消息详情");

        // A missing extra yields null, which setText shows as empty text.
        tv_title2.setText(getIntent().getStringExtra("title"));
        tv_content.setText(getIntent().getStringExtra("content"));


    }

    @Override
    protected void initData() {

        getData();
    }

    private void getData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_msg_detail;
    }
}

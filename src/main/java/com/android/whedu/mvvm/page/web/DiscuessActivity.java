/*
 * Collects one comment from the user and hands it back to the launching screen as an activity
 * result. onCreate wires two taps: the close view finishes with no result, and the add view checks
 * the text and then returns it. The text is trimmed only for the empty check, and the untrimmed
 * text is sent back under "_msg" with result code 1000, so a caller must launch this with
 * startActivityForResult and match that code.
 */
package com.android.whedu.mvvm.page.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.gx.city.ActivityEventHandler;
import cn.gx.city.InputUtils;
import cn.gx.city.MessageEvent;
import cn.gx.city.Nullable;

import com.android.whedu.R;
import com.android.whedu.mvvm.base.activity.BaseEmptyActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

public class DiscuessActivity extends BaseEmptyActivity implements ActivityEventHandler {
    private EditText commentEdit;
    private TextView addTextView;
    private View closeView;
    private String gaojianId;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuess);

        // Null when the launching intent carries no "_gaojianId" extra.
        gaojianId = getIntent().getStringExtra("_gaojianId");

        addTextView = findViewById(R.id.tv_add);
        closeView = findViewById(R.id.view);
        commentEdit = findViewById(R.id.et_edit);
        InputUtils.setup(this, commentEdit, true);

        // Finishing without setResult leaves Android's default RESULT_CANCELED for the caller.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        addTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input such as "   " trims to "" and is rejected with a toast,
                // and the screen stays open.
                if (TextUtils.isEmpty(getCommentEdit(DiscuessActivity.this).getText().toString().trim())) {
                    ToastUtils.showShort("评论内容不能为空");
                } else {
                    Intent intent = new Intent();
                    // The raw text is sent, so "  hi " comes back with its spaces.
                    intent.putExtra("_msg", getCommentEdit(DiscuessActivity.this).getText().toString());
                    // 1000 is a custom code, not RESULT_OK, so callers must compare against 1000.
                    setResult(1000, intent);
                    finish();
                }
            }
        });
    }


    /**
     * The click listeners reach the edit box through this static accessor.
     */
    public static EditText getCommentEdit(DiscuessActivity activity) {
        return activity.commentEdit;
    }

    @Override
    public void onMessageEvent(@Nullable MessageEvent event) {

    }

}

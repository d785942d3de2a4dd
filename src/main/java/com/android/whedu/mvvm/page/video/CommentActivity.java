/*
 * Shows the paged comment list for one content item and lets a logged-in user post a new comment.
 * The content id arrives as an intent extra. fetchComments loads page 1 at start-up and again
 * after a successful post, and the refresh layout's load-more gesture fetches the following pages.
 * The page field tracks the last requested page and is rolled back when a later page fails. Both
 * network calls are bound to the DESTROY event, so their callbacks stop arriving once the activity
 * is destroyed.
 */
package com.android.whedu.mvvm.page.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.ActivityLauncher;
import cn.gx.city.ApiCallback;
import cn.gx.city.CommentAdapter;
import cn.gx.city.CommentApi;
import cn.gx.city.InputHelper;
import cn.gx.city.LoginManager;
import cn.gx.city.LogUtils2;

import com.android.whedu.R;
import com.android.whedu.mvvm.base.activity.BaseEmptyActivity;
import com.android.whedu.mvvm.page.login.activity.LoginActivity;
import com.android.whedu.net.resp.CommentListResp;
import com.android.whedu.net.resp.base.BaseResp;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.trello.rxlifecycle4.android.ActivityEvent;

/**
 * @描述：评论页面
 */
public class CommentActivity extends BaseEmptyActivity {

    private View rootView;
    private View maskView;
    private SmartRefreshLayout refreshLayout;
    private TextView writeView;
    private RecyclerView recyclerView;

    private EditText commentEdit;
    private View dismissLayout;
    private LinearLayout commentLayout;
    private Button sendButton;

    private CommentAdapter adapter;
    private InputHelper inputHelper;
    private int contentId;
    private int commentNum;//评论数
    private int position;//当前item的位置
    /**
     * Last page requested, starting at 1; load-more asks for page+1, so after page 2 has loaded
     * the next request is for page 3.
     */
    private int page = 1;
    private InputMethodManager inputMethodManager;



    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();


    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtils2.log("视频评论页面");

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.black)
                .navigationBarDarkIcon(true)
                .init();


        Intent intent = getIntent();
        // Missing extras fall back to 0, so without CONTENT_ID the list is requested for content
        // id "0".
        contentId = intent.getIntExtra("CONTENT_ID", 0);
        commentNum = intent.getIntExtra("COMMENT_NUM", 0);
        position = intent.getIntExtra("POSITION", 0);

        // The layout must be inflated before initViews looks up views, and initData must come
        // after initViews because it uses rootView and commentLayout.
        setContentView(R.layout.activity_comment);

        initViews();
        initData();
    }


    private void initViews() {
        rootView = findViewById(R.id.commont_root_rl);
        maskView = findViewById(R.id.comment_mask);
        refreshLayout = findViewById(R.id.comment_refresh_layout);
        writeView = findViewById(R.id.comment_write);
        //下面的评论输入栏
        dismissLayout = findViewById(R.id.comment_dismiss_comment_layout);
        commentLayout = findViewById(R.id.comment_comment_layout);
        commentEdit = findViewById(R.id.comment_comment_edit);
        sendButton = findViewById(R.id.comment_comment_send);


        recyclerView = findViewById(R.id.comment_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        adapter = new CommentAdapter();
        recyclerView.setAdapter(adapter);


        // Reads page at gesture time, so a rolled-back page is retried rather than skipped.
        refreshLayout.setOnLoadMoreListener(layout -> fetchComments(contentId,page+1));


        // Tapping the mask area around the list closes the page.
        maskView.setOnClickListener(view -> onBackClicked(view));
        writeView.setOnClickListener(view -> onWriteClicked(view));



        sendButton.setOnClickListener(view -> onSendClicked(view));
        dismissLayout.setOnClickListener(view -> hideCommentInput());
    }



    /**
     * pageNum 1 replaces the adapter contents, and any higher page is appended. Only later pages
     * end the load-more animation.
     */
    private void fetchComments(int contentId, final int pageNum) {
        // Recorded before the request is sent; onError restores the previous page if the call
        // fails.
        this.page = pageNum;

        new CommentApi()
                .getComments(String.valueOf(contentId),pageNum)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiCallback<CommentListResp>() {
                    @Override
                    public void onError(int code, @NonNull String tip) {
                        // A failed page 3 sets page back to 2, so the next load-more asks for 3
                        // again. A failed page 1 leaves page at 1 and does not touch the load-more
                        // state.
                        if (pageNum != 1) {
                            page = pageNum - 1;
                            refreshLayout.finishLoadMore(false);
                        }
                        ToastUtils.showShort("加载评论失败>" + code + " " + tip);
                    }

                    @Override
                    public void onSuccess(@NonNull CommentListResp resp) {
                        if (pageNum == 1) {
                            // Page 1 is used both for the initial load and for the reload after
                            // posting, so old rows are replaced instead of duplicated.
                            adapter.setData(resp.getData().getList_rows());
                        } else {
                            refreshLayout.finishLoadMore();
                            adapter.addData(resp.getData().getList_rows());
                        }

                        // A full notify after either setData or addData, because the adapter is
                        // not told which rows changed.
                        adapter.notifyDataSetChanged();
                    }
                });


    }



    private void initData() {
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputHelper = new InputHelper(this);

        // Runs after initViews, so both views passed in are already non-null.
        inputHelper.bind(rootView,commentLayout);



        fetchComments(contentId,1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {

        fetchComments(contentId,page+1);
    }



    private void onBackClicked(View view) {

        finish();
    }

    private void onWriteClicked(View view) {
        // Without a login, the login screen opens and the input panel stays hidden; the user must
        // tap again after logging in.
        if (!LoginManager.isLoggedIn()) {
            Intent intent = new Intent(this, LoginActivity.class);
            ActivityLauncher.startActivity(intent);
            return;
        }

        showCommentInput();


    }

    private void onSendClicked(View view) {
        if (!LoginManager.isLoggedIn()) {
            Intent intent = new Intent(this, LoginActivity.class);
            ActivityLauncher.startActivity(intent);
            return;
        }

        // Only a zero-length text is rejected; text made only of spaces is still sent.
        if (TextUtils.isEmpty(commentEdit.getText().toString())) {

            ToastUtils.showShort("评论不能为空！");
            return;
        }

        sendComment();
    }

    private void onDismissClicked(View view) {


        hideCommentInput();
    }

    private void sendComment() {
        // Sends the content id as a string together with the typed text. The edit box is never
        // cleared, so the text remains after either outcome.
        new CommentApi()
                .postComment(String.valueOf(contentId),"0",commentEdit.getText().toString())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiCallback<BaseResp>() {
                    @Override
                    public void onError(int code, @NonNull String tip) {
                        ToastUtils.showShort("发表评论失败>" + code + " " + tip);
                        // The input panel is closed on failure as well, so the user must reopen it
                        // to retry.
                        hideCommentInput();
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResp resp) {
                        ToastUtils.showShort("发表评论成功！");
                        // Reloading page 1 shows the new comment and resets page to 1, dropping
                        // any appended pages.
                        fetchComments(contentId,1);
                        hideCommentInput();

                    }
                });
    }



    /**
     * The panel is made visible before the focus request and the keyboard call, since a view that
     * is GONE cannot take focus.
     */
    private void showCommentInput() {
        commentLayout.setVisibility(View.VISIBLE);
        dismissLayout.setVisibility(View.VISIBLE);

        commentEdit.requestFocus();
        inputMethodManager.showSoftInput(commentEdit, InputMethodManager.SHOW_IMPLICIT);
    }



    private void hideCommentInput() {
        commentLayout.setVisibility(View.GONE);
        dismissLayout.setVisibility(View.GONE);

        // Uses the edit box's window token to close whichever keyboard that window has open.
        inputMethodManager.hideSoftInputFromWindow(commentEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void onBackClick(View view) {
        finish();
    }


    public void showKeyboard(final EditText editText) {
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 1);
    }

}

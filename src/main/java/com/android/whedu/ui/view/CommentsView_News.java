/*
 * Builds the comment, like, collect and share bar for one news item, whose state lives in info.
 * Taps on like and collect pick the add or cancel request from info's current flags, and the input
 * opens a dialog whose text is posted as a comment. Each successful request notifies callBack with
 * null and then refetches the detail, which replaces info and redraws counts and icons through
 * bindUI. setInfo must be called before any tap, and the context must be a FragmentActivity, since
 * the dialogs are shown with its fragment manager.
 */
package com.android.whedu.ui.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommLoading;
import com.android.baselibrary.tool.CommToast;
import com.android.whedu.R;
import com.android.whedu.bean.CommSourceInfo;
import com.android.whedu.constants.Constants;
import com.android.whedu.dialog.CommentsInput_DialogFragment;
import com.android.whedu.dialog.Share_DialogFragment;
import com.android.whedu.manager.Api_Home_Manager;
import com.android.whedu.ui.activity.HomeMain_News_Comms_ListActivity;

import java.util.HashMap;
import java.util.Map;

// 新闻详情   - 评论 点赞 收藏 分享 - View
public class CommentsView_News extends LinearLayout {


    /**
     * Each constructor sets mContext before initView, because both the inflation and the click
     * handlers use it.
     */
    public CommentsView_News(Context context) {
        super(context);
        mContext = context;
        initView(null);
    }


    public CommentsView_News(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(attrs);
    }

    public CommentsView_News(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    Context mContext;
    CommSourceInfo info;
    int type;// 0资讯

    /**
     * Optional; when set, it is told with a null result after each successful comment, like,
     * unlike, collect or uncollect, before the detail is refetched.
     */
    CommCallBack callBack;

    /**
     * Redraws right away, so info must not be null; the click handlers also read info, so this
     * must come before the user can tap.
     */
    public void setInfo(CommSourceInfo info) {
        this.info = info;
        bindUI();
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCallBack(CommCallBack callBack) {
        this.callBack = callBack;
    }

    TextView tv_commcount;
    TextView tv_dianzancount;

    LinearLayout ll_comments;
    LinearLayout ll_dianzan;
    ImageView iv_dianzan;
    ImageView iv_shoucang;
    LinearLayout ll_shoucang;
    LinearLayout ll_share;

    TextView tv_input;


    private void initView(AttributeSet attrs) {
        // Inflated with this view as parent, so the layout's children are attached here and the
        // findViewById calls below find them.
        View.inflate(mContext, R.layout.view_comments_video, this);

        tv_commcount=findViewById(R.id.tv_commcount);
        tv_dianzancount=findViewById(R.id.tv_dianzancount);

        ll_comments = findViewById(R.id.ll_comments);
        ll_dianzan = findViewById(R.id.ll_dianzan);
        iv_dianzan = findViewById(R.id.iv_dianzan);
        iv_shoucang = findViewById(R.id.iv_shoucang);
        ll_shoucang = findViewById(R.id.ll_shoucang);
        ll_share = findViewById(R.id.ll_share);

        tv_input = findViewById(R.id.tv_input);
        tv_input.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast to FragmentActivity throws ClassCastException if the view was built
                // with any other context; the returned dialog is cast to the input dialog type.
                CommentsInput_DialogFragment dialogFragment = (CommentsInput_DialogFragment) CommentsInput_DialogFragment.showDialog(((FragmentActivity) mContext).getSupportFragmentManager(), null);
                dialogFragment.setCallback(new CommCallBack() {
                    @Override
                    public void onResult(Object object) {
                        // The dialog hands back the typed text as an Object, which is posted as
                        // is.
                        String content=(String)object;

                        add_comments(content);
                    }
                });
            }
        });

        ll_comments.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only type 0, the int default, opens the comment list; any other type makes this
                // tap do nothing. The activity gets info under the extra key newsInfo.
                if (type == 0) {  // 跳转到评论列表
                    Intent intent = new Intent(mContext, HomeMain_News_Comms_ListActivity.class);
                    intent.putExtra("newsInfo", info);
                    mContext.startActivity(intent);
                }

            }
        });

        ll_dianzan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag only changes when getDetail brings back fresh info, so a tap before
                // that sends the same request again.
                if (info.is_likes)// 取消点赞
                {
                    article_cancellikes();
                } else {            // 点赞

                    article_likes();
                }
            }
        });

        ll_shoucang.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info.is_collect)// 取消收藏
                {
                    article_cancelcollect();
                } else {            // 收藏

                    article_collect();
                }
            }
        });

        ll_share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share dialog receives the current info under the key info.
                Map<String, Object> map = new HashMap<>();
                map.put("info", info);

                Share_DialogFragment.showDialog(((FragmentActivity) mContext).getSupportFragmentManager(), map);
            }
        });

    }

    /**
     * On success the server's message is shown, the caller is told and the detail is refetched so
     * the comment count updates. On failure only the loading indicator is dismissed and the
     * network error shown, leaving info unchanged.
     */
    private void add_comments(String content) {
        Api_Home_Manager.home_news_comments_add(mContext, info.id, content, new OkHttpCallBack<BaseResponce<Object>>() {

            @Override
            public void onSuccess(BaseResponce<Object> responce) {
                CommToast.showToast(mContext, responce.msg);

                if(callBack!=null){
                    callBack.onResult(null);
                }

                getDetail();

            }

            @Override
            public void onFailure(BaseResponce<Object> responce) {
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }

    // 点赞
    private void article_likes() {
        Api_Home_Manager.home_news_likes(mContext, info.id, new OkHttpCallBack<BaseResponce<Object>>() {

            @Override
            public void onSuccess(BaseResponce<Object> responce) {
                // Same success path as add_comments but with a fixed toast; the icon and count
                // change only after getDetail returns.
                CommToast.showToast(mContext, "已点赞");

                if(callBack!=null){
                    callBack.onResult(null);
                }

                getDetail();

            }

            @Override
            public void onFailure(BaseResponce<Object> responce) {
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }

    // 取消点赞
    private void article_cancellikes() {
        Api_Home_Manager.home_news_cancellikes(mContext, info.id, new OkHttpCallBack<BaseResponce<Object>>() {

            @Override
            public void onSuccess(BaseResponce<Object> responce) {
                // Mirrors article_likes; the filled icon goes back to plain once the refetched
                // info has is_likes false.
                CommToast.showToast(mContext, "已取消点赞");

                if(callBack!=null){
                    callBack.onResult(null);
                }

                getDetail();
            }

            @Override
            public void onFailure(BaseResponce<Object> responce) {
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }

    // 收藏
    private void article_collect() {
        Api_Home_Manager.home_news_collect(mContext, info.id, new OkHttpCallBack<BaseResponce<Object>>() {

            @Override
            public void onSuccess(BaseResponce<Object> responce) {
                // Mirrors article_likes for the collect flag.
                CommToast.showToast(mContext, "已收藏");

                if(callBack!=null){
                    callBack.onResult(null);
                }

                getDetail();
            }

            @Override
            public void onFailure(BaseResponce<Object> responce) {
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }

    // 取消收藏
    private void article_cancelcollect() {
        Api_Home_Manager.home_news_cancelcollect(mContext, info.id, new OkHttpCallBack<BaseResponce<Object>>() {

            @Override
            public void onSuccess(BaseResponce<Object> responce) {
                // Mirrors article_cancellikes for the collect flag.
                CommToast.showToast(mContext, "已取消收藏");

                if(callBack!=null){
                    callBack.onResult(null);
                }
                getDetail();
            }

            @Override
            public void onFailure(BaseResponce<Object> responce) {
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }

    // 获取详情
    private void getDetail() {
        // Fetches the item by its current id and swaps in the server's copy, so later taps read id
        // and flags from the new object.
        Api_Home_Manager.home_news_detail(mContext, info.id, new OkHttpCallBack<BaseResponce<CommSourceInfo>>() {

            @Override
            public void onSuccess(BaseResponce<CommSourceInfo> responce) {

                info = responce.getData();
                bindUI();
            }

            @Override
            public void onFailure(BaseResponce<CommSourceInfo> responce) {
                // On failure, info and the drawn state stay as they were.
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }

    /**
     * Counts become text by string concatenation, and each icon is chosen from its flag, filled
     * when true, so calling this after info changes is enough to redraw the bar.
     */
    public void bindUI() {
        tv_commcount.setText(info.comment_count + "");
        tv_dianzancount.setText(info.likes_count + "");

        if (info.is_likes) {
            iv_dianzan.setImageResource(R.drawable.ico_comment_yidianzan);
        } else {
            iv_dianzan.setImageResource(R.drawable.ico_comment_dianzan);
        }
        if (info.is_collect) {
            iv_shoucang.setImageResource(R.drawable.ico_comment_yishoucang);
        } else {
            iv_shoucang.setImageResource(R.drawable.ico_comment_shoucang);
        }

    }
}

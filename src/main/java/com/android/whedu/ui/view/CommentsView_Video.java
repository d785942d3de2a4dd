/*
 * Shows a bottom bar for one CommSourceInfo item, with comment and like counts and buttons for
 * comment input, like, collect and share, and sends each action to Api_Home_Manager. Every action
 * picks its request by info.mod: 2 goes to the home_news_* call, and any other value goes to the
 * home_video_* call. After a successful action, getDetail reloads the item, replaces info and
 * calls bindUI, so counts and icons follow the server rather than being flipped locally. setInfo
 * must run before any button is used, and the view's Context must be a FragmentActivity for the
 * dialogs to open.
 */
package com.android.whedu.ui.view;

import android.content.Context;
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

import java.util.HashMap;
import java.util.Map;

//底部评论点赞收藏分享布局
public class CommentsView_Video extends LinearLayout {
    Context mContext;
    TextView tv_commcount; //评论数
    TextView tv_dianzancount; //点赞数
    LinearLayout ll_comments;
    LinearLayout ll_dianzan; //点赞
    TextView tv_input;  //输入
    LinearLayout ll_shoucang; //收藏
    LinearLayout ll_share;  //分享
    ImageView iv_dianzan;
    ImageView iv_shoucang;
    /**
     * Current item; every click handler reads it, and each successful detail reload replaces it as
     * a whole.
     */
    CommSourceInfo info;
    /**
     * Optional outer listener, told only after a comment is added successfully; it always receives
     * null as its value.
     */
    CommCallBack callBack;
    /**
     * Stores the item and paints counts and icons right away, which works because the constructors
     * have already run initView and found the views.
     */
    public void setInfo(CommSourceInfo info){
        this.info = info;
        bindUI();
    }
    public void setCallBack(CommCallBack callBack){
        this.callBack = callBack;
    }

    public CommentsView_Video(Context context) {
        super(context);
        mContext = context;
        initView(null);
    }

    public CommentsView_Video(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(attrs);
    }

    public CommentsView_Video(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }



    /**
     * Inflates the bar into this view and wires all four click handlers; attrs is accepted but not
     * read.
     */
    private void initView(AttributeSet attrs) {
        View.inflate(mContext, R.layout.view_comments_video, this);
        tv_commcount = findViewById(R.id.tv_commcount);
        tv_dianzancount = findViewById(R.id.tv_dianzancount);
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
                // Casts the Context to FragmentActivity to reach its fragment manager; null params
                // opens the input dialog with no extra data.
                CommentsInput_DialogFragment dialog = (CommentsInput_DialogFragment)CommentsInput_DialogFragment.showDialog(((FragmentActivity) mContext).getSupportFragmentManager(), null);
                dialog.setCallback(new CommCallBack() {
                    @Override
                    public void onResult(Object value) {
                        // The dialog must hand back the typed text as a String, or this cast
                        // throws.
                        String comments = (String) value;
                        home_video_comments_add(comments);
                    }
                });
            }
        });

        ll_dianzan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses unlike or like from the last state loaded into info; the icon only
                // changes once getDetail returns.
                if(info.is_likes){
                    home_video_cancellikes();
                }else{
                    home_video_likes();
                }
            }
        });

        ll_shoucang.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle pattern as likes, driven by is_collect.
                if(info.is_collect){
                    home_video_cancelcollect();
                }else{
                    home_video_collect();
                }
            }
        });

        ll_share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v){
                // The share dialog receives the whole current item under the key "info".
                Map<String, Object> params = new HashMap<>();
                params.put("info", info);
                Share_DialogFragment.showDialog(((FragmentActivity) mContext).getSupportFragmentManager(), params);
            }
        });
    }

    /**
     * Posts a new comment for info.id. On success it shows the server's msg, notifies the outer
     * listener, then refreshes so comment_count updates.
     */
    private void home_video_comments_add(String comments){
        OkHttpCallBack callBack1 = new OkHttpCallBack<BaseResponce<Object>>() {
            @Override
            public void onSuccess(BaseResponce<Object> responce) {
                CommToast.showToast(mContext, responce.msg);
                if(callBack != null){
                    callBack.onResult(null);
                }
                getDetail();
            }

            @Override
            public void onFailure(BaseResponce<Object> responce) {
                // Every failure path in this class hides the shared loading indicator and shows
                // the generic network error, whatever the server's response says.
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        };
        // Example: an item with mod 2 posts through home_news_comments_add, while mod 0 or 1 posts
        // through home_video_comments_add, both with the same id and text.
        if(info.mod == 2){
            Api_Home_Manager.home_news_comments_add(mContext, info.id, comments, callBack1);
        }else{
            Api_Home_Manager.home_video_comments_add(mContext, info.id, comments, callBack1);
        }
    }

    /**
     * Sends a like, then reloads so likes_count and is_likes come from the server.
     */
    private void home_video_likes(){
        OkHttpCallBack callBack1 = new OkHttpCallBack<BaseResponce<Object>>() {
            @Override
            public void onSuccess(BaseResponce<Object> responce) {
                CommToast.showToast(mContext, "已点赞");
                getDetail();
            }

            @Override
            public void onFailure(BaseResponce<Object> responce) {
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        };
        if(info.mod == 2){
            Api_Home_Manager.home_news_likes(mContext, info.id,  callBack1);
        }else{
            Api_Home_Manager.home_video_likes(mContext, info.id,  callBack1);
        }
    }

    /**
     * Removes the like, with the same refresh flow as home_video_likes.
     */
    private void home_video_cancellikes(){
        OkHttpCallBack callBack1 = new OkHttpCallBack<BaseResponce<Object>>() {
            @Override
            public void onSuccess(BaseResponce<Object> responce) {
                CommToast.showToast(mContext, "已取消点赞");
                getDetail();
            }

            @Override
            public void onFailure(BaseResponce<Object> responce) {
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        };
        if(info.mod == 2){
            Api_Home_Manager.home_news_cancellikes(mContext, info.id,  callBack1);
        }else{
            Api_Home_Manager.home_video_cancellikes(mContext, info.id,  callBack1);
        }
    }

    /**
     * Marks the item collected, then refreshes so the collect icon switches.
     */
    private void home_video_collect(){
        OkHttpCallBack callBack1 = new OkHttpCallBack<BaseResponce<Object>>() {
            @Override
            public void onSuccess(BaseResponce<Object> responce) {
                CommToast.showToast(mContext, "已收藏");
                getDetail();
            }

            @Override
            public void onFailure(BaseResponce<Object> responce) {
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        };
        if(info.mod == 2){
            Api_Home_Manager.home_news_collect(mContext, info.id,  callBack1);
        }else{
            Api_Home_Manager.home_video_collect(mContext, info.id,  callBack1);
        }
    }

    /**
     * Removes the collect mark, then refreshes the icon the same way.
     */
    private void home_video_cancelcollect(){
        OkHttpCallBack callBack1 = new OkHttpCallBack<BaseResponce<Object>>() {
            @Override
            public void onSuccess(BaseResponce<Object> responce) {
                CommToast.showToast(mContext, "已取消收藏");
                getDetail();
            }

            @Override
            public void onFailure(BaseResponce<Object> responce) {
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        };
        if(info.mod == 2){
            Api_Home_Manager.home_news_cancelcollect(mContext, info.id,  callBack1);
        }else{
            Api_Home_Manager.home_video_cancelcollect(mContext, info.id,  callBack1);
        }
    }

    /**
     * Fetches the item again by its current mod and id and rebinds. The local variable named
     * callBack shadows the field, so the outer listener is not called from here.
     */
    private void getDetail(){
        OkHttpCallBack callBack = new OkHttpCallBack<BaseResponce<CommSourceInfo>>() {
            @Override
            public void onSuccess(BaseResponce<CommSourceInfo> responce) {
                // The fresh copy becomes info, so later clicks toggle from the new is_likes and
                // is_collect.
                info = responce.getData();
                bindUI();
            }

            @Override
            public void onFailure(BaseResponce<CommSourceInfo> responce) {
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        };
        if(info.mod == 2){
            Api_Home_Manager.home_news_detail(mContext, info.id, callBack);
        }else{
            Api_Home_Manager.home_video_detail(mContext, info.id, callBack);
        }
    }

    /**
     * Public, so it can also be called from outside to repaint after info's fields change.
     */
    public void bindUI(){
        // Appending an empty string turns the count into a String for display; for example, 12
        // becomes "12".
        tv_commcount.setText(info.comment_count + "");
        tv_dianzancount.setText(info.likes_count + "");
        // Shows the filled or the outline icon according to the flag; collect below works the same
        // way.
        if(info.is_likes){
            iv_dianzan.setImageResource(R.drawable.ico_comment_yidianzan);
        }else{
            iv_dianzan.setImageResource(R.drawable.ico_comment_dianzan);
        }
        if(info.is_collect){
            iv_shoucang.setImageResource(R.drawable.ico_comment_yishoucang);
        }else{
            iv_shoucang.setImageResource(R.drawable.ico_comment_shoucang);
        }
    }


}

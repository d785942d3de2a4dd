/*
 * Personal center screen. initView shows the avatar and nickname from the locally stored user
 * info. Each onResume fetches fresh user info from the server to update the like and collect
 * counts. Clicks on the menu rows go through one handler that opens the matching screen or does
 * nothing.
 */
package com.android.whedu.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommLoading;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.util.GlideUtil;
import com.android.baselibrary.view.Comm_HeadView;
import com.android.whedu.R;
import com.android.whedu.bean.UserInfo;
import com.android.whedu.manager.Api_Mine_Manager;
import com.android.whedu.manager.UserManager;

/**
 * 个人中心
 */
public class UserActivity extends BaseActivity{
    @BindView(R.id.comm_title)
    Comm_HeadView comm_title;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_likes_num)
    TextView tv_likes_num;
    @BindView(R.id.tv_collect_num)
    TextView tv_collect_num;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        comm_title.setTitle("个人中心");

        //用户信息
        UserInfo userInfo = UserManager.getUserInfo(mContext);
        // Uses a default square image while the avatar loads or if it is missing.
        GlideUtil.displayImage(mContext, userInfo.avatar, img_head, R.drawable.ico_default_img_fang);
        tv_user_name.setText(userInfo.nickname);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the foreground, so counts refresh after coming back from a
        // sub-screen.
        getData();
    }

    private void getData() {
        Api_Mine_Manager.user_info(mContext, new OkHttpCallBack<BaseResponce<UserInfo>>() {
            @Override
            public void onSuccess(BaseResponce<UserInfo> data) {
                UserInfo userInfo = data.getData();
                // Appending "" turns the count into text, so setText is not given a number, which
                // it would treat as a resource id.
                tv_likes_num.setText(userInfo.likes_count+"");
                tv_collect_num.setText(userInfo.collect_count+"");
            }

            @Override
            public void onFailure(BaseResponce<UserInfo> data) {
                CommLoading.dismissLoading();
                // On failure this shows the server's msg text, not a generic network error.
                CommToast.showToast(mContext, data.msg);
            }
        });
    }

    @OnClick({R.id.ll_info, R.id.ll_msg, R.id.ll_history, R.id.ll_set_pwd, R.id.ll_night_mode, R.id.ll_helper, R.id.ll_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_info:
                MineLikeCollectActivity.startActivity(mContext);
                break;
            case R.id.ll_msg:
                MineMsgActivity.startActivity(mContext);
                break;
            case R.id.ll_history:
                MineHistoryActivity.startActivity(mContext);
                break;
            // The password, night mode and helper rows are bound but do nothing when clicked.
            case R.id.ll_set_pwd:
                break;
            case R.id.ll_night_mode:
                break;
            case R.id.ll_helper:
                break;
            case R.id.ll_set:
                MineSetActivity.startActivity(mContext);
                break;
        }
    }
}

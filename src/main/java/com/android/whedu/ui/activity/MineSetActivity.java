/*
 * Settings screen whose controls read and write stored preferences. Night mode is kept in the
 * saved UserInfo, while the font level, the sw_yingsi switch and the sw_gexinghua switch are kept
 * under SPUtil keys. initView sets each control from its stored value before attaching its
 * listener, so the initial state is not written back. Row clicks open the update check, about,
 * feedback and web pages, or show confirm dialogs. Logging out and a successful account deletion
 * both post Event_Token_Failure on EventBus.
 */
package com.android.whedu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselibrary.dialog.Comm_DialogFragment;
import com.android.baselibrary.event.Event_Token_Failure;
import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.tool.Log;
import com.android.baselibrary.tool.SPUtil;
import com.android.baselibrary.util.Util;
import com.android.baselibrary.view.Comm_HeadView;
import com.android.baselibrary.view.SwitchButton;
import com.android.whedu.R;
import com.android.whedu.bean.UserInfo;
import com.android.whedu.constants.URLConstants;
import com.android.whedu.manager.Api_Mine_Manager;
import com.android.whedu.manager.UpdateManager;
import com.android.whedu.manager.UserManager;

import cn.gx.city.EventBus;

public class MineSetActivity extends BaseActivity {

    @BindView(R.id.comm_title)
    Comm_HeadView comm_title;
    @BindView(R.id.sb_night)
    SwitchButton sb_night;
    @BindView(R.id.sw_yingsi)
    SwitchCompat sw_yingsi;
    @BindView(R.id.sw_gexinghua)
    SwitchCompat sw_gexinghua;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.rl_logout)
    RelativeLayout rl_logout;
    @BindView(R.id.tv_version)
    TextView tv_version;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MineSetActivity.class);
        context.startActivity(intent);
    }

    UserInfo userInfo;
    /**
     * Read once in initView. The switch listener closes the activity right after changing it.
     */
    boolean isNightMode;

    @Override
    protected void initView() {

        Log.i("cx", "initView");
        // userInfo is the instance the night switch edits and passes to saveUserInfo.
        userInfo = UserManager.getUserInfo(mContext);
        isNightMode = UserManager.getUserInfo(mContext).isNightMode;

        comm_title.setTitle("设置");

        // The switch is set before its listener is attached, so this cannot fire toggleToOn.
        if (isNightMode) {
            sb_night.setOpened(isNightMode);
        }
        sb_night.setOnStateChangedListener(new SwitchButton.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchButton view) {
                // Applies the mode app-wide, stores it in UserInfo for the next read in initView,
                // and then closes the screen.
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                userInfo.isNightMode = true;
                UserManager.saveUserInfo(mContext, userInfo);
                finish();
            }

            @Override
            public void toggleToOff(SwitchButton view) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                userInfo.isNightMode = false;
                UserManager.saveUserInfo(mContext, userInfo);
                finish();
            }
        });


        // fontLv doubles as a child index into radiogroup, with a default of 1. The listener below
        // writes only 0, 1 or 2, for tb_repeat1 to tb_repeat3, and any stored value must name an
        // existing child.
        int fontlv = SPUtil.getIntValue(mContext, "fontLv", 1);
        radiogroup.check(radiogroup.getChildAt(fontlv).getId());
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id is ignored, and nothing is saved for it.
                switch (checkedId) {
                    case R.id.tb_repeat1:
                        SPUtil.putValue(mContext, "fontLv", 0);
                        break;
                    case R.id.tb_repeat2:
                        SPUtil.putValue(mContext, "fontLv", 1);
                        break;
                    case R.id.tb_repeat3:
                        SPUtil.putValue(mContext, "fontLv", 2);
                        break;
                }
            }
        });

        // The value is stored inverted: the switch is on when HasAcceptLogin is false. With no
        // stored value it starts on, and turning it off stores true.
        boolean yinsi = !SPUtil.getBoolValue(mContext, "HasAcceptLogin", false);
        sw_yingsi.setChecked(yinsi);
        sw_yingsi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtil.putValue(mContext, "HasAcceptLogin", !isChecked);
            }
        });


        // Stored as-is, with a default of false.
        boolean gexinghua = SPUtil.getBoolValue(mContext, "GeXingHua", false);
        sw_gexinghua.setChecked(gexinghua);
        sw_gexinghua.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtil.putValue(mContext, "GeXingHua", isChecked);
            }
        });

        //版本
        tv_version.setText("v" + Util.getVersionName(mContext));
    }


    @Override
    protected void initData() {

        getData();
    }

    /**
     * This only logs. Together with the log in initView, it shows whether the screen was rebuilt
     * or only restarted.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i("cx", "onRestart");
    }


    /**
     * One handler serves all seven rows, dispatched on the view id. Ids not listed in the
     * annotation never reach it.
     */
    @OnClick({R.id.rl_updated_version, R.id.rl_translate, R.id.rl_about, R.id.rl_fankui, R.id.rl_unregist, R.id.rl_yingsi, R.id.rl_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_updated_version://更新版本
                UpdateManager.get_version(mContext, getSupportFragmentManager(), true);
                break;
            case R.id.rl_translate://清除缓存
                CommToast.showToast(mContext, "缓存已清除");
                break;
            case R.id.rl_about://关于我们
                StartActivity(AboutUsActivity.class);
                break;
            case R.id.rl_fankui://意见反馈
                StartActivity(FeedBackAcitivty.class);
                break;
            case R.id.rl_unregist://注销账号
                // user_logoff runs only from the confirm button. null is passed for the cancel
                // action.
                Comm_DialogFragment.showCommDialog(MineSetActivity.this,
                        "",
                        "确定注销账号?", "确定", "取消",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                user_logoff();
                            }
                        }, null);
                break;
            case R.id.rl_yingsi://隐私政策
                // Opens the in-app web view, with URLConstants.URL_xieyi1 passed as the url extra.
                Intent intent = new Intent(mContext, MyWebviewActivity.class);
                intent.putExtra("url", URLConstants.URL_xieyi1);
                startActivity(intent);
                break;
            case R.id.rl_logout://退出登录
                Comm_DialogFragment.showCommDialog(MineSetActivity.this,
                        "",
                        "确定退出登录?", "确定", "取消",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Logging out here is only this event post, the same one
                                // user_logoff sends after a successful deletion.
                                EventBus.getDefault().post(new Event_Token_Failure());
                            }
                        }, null);
                break;
        }
    }

    /**
     * Sends the account deletion request. On success it shows a toast and posts
     * Event_Token_Failure; on failure it only shows a toast.
     */
    private void user_logoff() {

        Api_Mine_Manager.user_logoff(
                mContext,
                new OkHttpCallBack<BaseResponce<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseResponce<UserInfo> responce) {
                        CommToast.showToast(mContext, "注销成功");
                        EventBus.getDefault().post(new Event_Token_Failure());
                    }

                    @Override
                    public void onFailure(BaseResponce<UserInfo> responce) {
                        CommToast.showToast(mContext, "注销失败");

                    }
                }
        );
    }

    private void getData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_set;
    }
}

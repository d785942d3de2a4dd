/*
 * Login screen whose logic lives in a LoginViewModel, which drives this activity through the
 * LoginView callbacks. Besides toggling the forgot-password entry and the switch-mode label, it
 * listens on the event bus for the results of third-party logins. A WeChat response code or a
 * one-key login token is passed back to the view model to finish signing in. Registration happens
 * in initEvents and is undone in onDestroy, so events arrive only while the activity lives.
 */
package com.android.whedu.mvvm.page.login.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import cn.gx.city.EventBus;
import cn.gx.city.ImageLoaderHelper;
import cn.gx.city.LogUtils2;
import cn.gx.city.LoginView;
import cn.gx.city.LoginViewModel;
import cn.gx.city.Subscribe;

import com.android.whedu.R;
import com.android.whedu.data.event.AliLoginEvent;
import com.android.whedu.data.event.WxLoginEntity;
import com.android.whedu.databinding.LoginBinding;
import com.android.whedu.mvvm.base.activity.BaseMVVMActivity;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity
        extends BaseMVVMActivity<LoginViewModel, LoginBinding>
        implements LoginView {


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void initPresenter() {
        this.presenter = new LoginViewModel(this, binding);
        presenter.attachView(this);
    }

    @Override
    public void initView() {
        // Colours the status bar and uses dark icons so they stay readable against that colour.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
                    .statusBarColor(R.color.aabc8ff)
            .statusBarDarkFont(true)
            .init();

        ImageLoaderHelper.applyStatusBarPadding(this,binding.rootLayout);

    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvents() {
        super.initEvents();
        EventBus.getDefault().register(this);
    }


    @Override
    public void setLoginBarVisibility(int visibility) {
        switch (visibility) {
            case 2:
                binding.loginForgetPassword.setVisibility(View.GONE);
                break;
            case 1:
                binding.loginForgetPassword.setVisibility(View.VISIBLE);
                break;
            case 0:
                binding.loginForgetPassword.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(WxLoginEntity message) {
        // Only the authorization code from the WeChat response goes to the view model, on the main
        // thread.
        presenter.loginByWechat(message.getResp().code);
    }


    /**
     * 更新登录类型文本
     *
     * @param loginType 登录类型
     */
    @Override
    public void updateLoginTypeText(int loginType) {
        // The label names the mode the user would switch to; a type that is neither SMS nor
        // password leaves the text unchanged.
        if (loginType == LoginViewModel.LOGIN_TYPE_SMS) {
            binding.tvChangeLogin.setText("切换密码登录");
        } else if (loginType == LoginViewModel.LOGIN_TYPE_PASSWORD) {
            binding.tvChangeLogin.setText("切换手机验证码登录");
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AliLoginEvent message) {
        LogUtils2.log("一键登录>");
        presenter.loginWithToken(message.getToken());
    }
}

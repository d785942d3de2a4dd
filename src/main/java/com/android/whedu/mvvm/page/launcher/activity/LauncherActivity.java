/*
 * Launch screen that hands its logic to a LauncherPresenter through the LauncherView interface,
 * and otherwise only sets a dark status-bar font. When the presenter asks for it, the screen shows
 * a privacy dialog whose answer decides what happens next. Agreeing records that the first launch
 * is over and lets the presenter navigate to the main screen. Declining closes the launcher.
 */
package com.android.whedu.mvvm.page.launcher.activity;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import cn.gx.city.LauncherPresenter;
import cn.gx.city.LauncherView;
import cn.gx.city.PreferenceManager;

import com.android.whedu.R;
import com.android.whedu.databinding.LauncherBinding;
import com.android.whedu.mvvm.base.activity.BaseMVVMActivity;
import com.android.whedu.mvvm.dialog.PrivacyDialog;
import com.gyf.immersionbar.ImmersionBar;

public class LauncherActivity
        extends BaseMVVMActivity<LauncherPresenter, LauncherBinding>
        implements LauncherView {

    private int retryCount = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void initPresenter() {
        // The presenter is built with the binding and then attached, so it can call back into
        // showPrivacyDialog.
        this.presenter = new LauncherPresenter(this, binding);
        presenter.attachView(this);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    public void initView() {


    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void showPrivacyDialog() {
        PrivacyDialog mPrivacyDialog = new PrivacyDialog(this);
        mPrivacyDialog.show();
        mPrivacyDialog.setListener(new PrivacyDialog.Listener() {
            @Override
            public void onConfirm() {
                mPrivacyDialog.dismiss();
                // Only agreeing clears this flag; declining leaves it untouched and just finishes
                // the activity.
                PreferenceManager.getInstance().putBoolean("is_first_in",
                        false);
                presenter.navigateToMain();
            }

            @Override
            public void onCancel() {
                mPrivacyDialog.dismiss();
                finish();
            }
        });
    }


}

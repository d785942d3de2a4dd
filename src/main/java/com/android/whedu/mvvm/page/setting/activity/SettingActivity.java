/*
 * Settings screen whose main control is a two-state switch kept in the "_size" preference. An
 * empty or missing value means off, and any other value means on. initView reads the preference
 * once to set the switch image and switchState, and each tap then asks for confirmation in a
 * dialog. On confirm, the stored value and the image are flipped and a toast is shown. After two
 * seconds all activities are finished, the app's launch activity is started and the process exits.
 * initIntent forwards a cache-added flag from the caller to the view model.
 */
package com.android.whedu.mvvm.page.setting.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import cn.gx.city.ImageLoaderHelper;
import cn.gx.city.ActivityManager;
import cn.gx.city.LogUtils2;
import cn.gx.city.SettingView;
import cn.gx.city.SpUtils;
import cn.gx.city.SettingViewModel;
import cn.gx.city.ConfirmDialog;

import com.android.whedu.R;
import com.android.whedu.databinding.SettingBinding;
import com.android.whedu.mvvm.base.activity.BaseMVVMActivity;
import com.blankj.utilcode.util.ToastUtils;

public class SettingActivity extends BaseMVVMActivity<SettingViewModel, SettingBinding> implements SettingView {

    public static final String EXTRA_CACHE_ADDED = "is_cache_added";

    private int switchState = 0;// 0 关闭  1  开启


    @Override
    public void initPresenter() {
        presenter = new SettingViewModel(this, binding);
        presenter.attachView(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        LogUtils2.log("设置页面");
        ImageLoaderHelper.setup(this, binding.clRoot);
        // TextUtils.isEmpty treats both null and "" as empty, so a key that was never written and
        // a blank one both give state 0.
        String size = SpUtils.getString("_size");
        if (TextUtils.isEmpty(size)) {
            binding.mySwitch.setImageResource(R.mipmap.kaiguan_n);
            switchState = 0;
        } else {
            binding.mySwitch.setImageResource(R.mipmap.kaiguan_y);
            switchState = 1;
        }

        binding.mySwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ConfirmDialog dialog = new ConfirmDialog(SettingActivity.this, R.style.SubmitDialog, "需要重启APP即可生效，是否立即重启?");
                dialog.show();
                dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSuccess() {
                        // switchState holds the value read in initView. The process restarts after
                        // this branch, so the next start reads the flipped preference fresh.
                        if (switchState == 0) {
                            binding.mySwitch.setImageResource(R.mipmap.kaiguan_y);
                            SpUtils.putString("_size", "1");
                        } else {
                            binding.mySwitch.setImageResource(R.mipmap.kaiguan_n);
                            // Null is the off marker that the isEmpty check in initView pairs
                            // with.
                            SpUtils.putString("_size", null);
                        }
                        ToastUtils.showShort("设置成功，系统重启中...");

                        // Close all activities, relaunch the app and end the current process
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // Runs 2000 ms after the confirm, so the toast is visible first.
                                // All tracked activities are finished before the launch activity
                                // is started again.
                                ActivityManager.getInstance().finishAll();
                                Intent intent = SettingActivity.this.getPackageManager().
                                        getLaunchIntentForPackage(SettingActivity.this.getPackageName());
                                // getLaunchIntentForPackage returns null when the package has no
                                // launcher activity, and the process still exits in that case.
                                if (intent != null) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    SettingActivity.this.startActivity(intent);
                                }
                                System.exit(0);
                            }
                        }, 2000);
                    }
                });
            }
        });
    }

    @Override
    public void initIntent(Intent intent) {
        // Defaults to false when the caller did not put the extra.
        boolean isCacheAdded = intent.getBooleanExtra(EXTRA_CACHE_ADDED, false);
        presenter.setCacheAdded(isCacheAdded);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

}

/*
 * Shows the splash screen and gates entry on the "HasAccept" flag stored through SPUtil. When the
 * flag is already set, a task posted on the shared handler calls goToMain after 1500 ms. When it
 * is not set, an agreement dialog is shown, and a refusal shows it once more with "isSecond" set.
 * Accepting in either dialog stores the flag and calls goToMain, which opens MainActivity or
 * LoginActivity depending on UserManager.isLogin and then finishes this screen. onDestroy clears
 * the handler, so the delayed task cannot run after the activity is gone.
 */
package com.android.whedu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.WindowManager;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.tool.SPUtil;
import com.android.whedu.R;
import com.android.whedu.dialog.XieYi_DialogFragment;
import com.android.whedu.manager.UserManager;
import com.android.whedu.mvvm.page.main.activity.MainActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

/**
 * 启动界面
 */
public class LoadingActivity extends BaseActivity {
    /**
     * Assigned at the start of initView, before any callback that reads it can run.
     */
    Context mContext;

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).init();
        mContext = this;
        setContentView(R.layout.activity_loading);
        // Defaults to false, so the very first launch always takes the dialog branch.
        boolean isAccept = SPUtil.getBoolValue(mContext, "HasAccept", false);
        if (isAccept) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    goToMain();
                }
            }, 1500);
        } else {
            XieYi_DialogFragment dialogFragment = (XieYi_DialogFragment) XieYi_DialogFragment.showDialog(getSupportFragmentManager(), null);
            dialogFragment.setCallback(new CommCallBack() {
                @Override
                public void onResult(Object o) {
                    // Unboxing cast: the dialog must report a Boolean, and a null result would
                    // throw here.
                    boolean accept = (boolean) o;
                    if (!accept) {
                        // Show the agreement a second time before giving up
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("isSecond", true);

                        // Only an accept in this second dialog stores the flag. A refusal stores
                        // nothing, so the next launch reads false and shows the dialog again.
                        XieYi_DialogFragment dialogFragment2 = (XieYi_DialogFragment) XieYi_DialogFragment.showDialog(getSupportFragmentManager(), map);
                        dialogFragment2.setCallback(new CommCallBack() {
                            @Override
                            public void onResult(Object o) {
                                boolean accept = (boolean) o;
                                if (accept) {
                                    SPUtil.putValue(mContext, "HasAccept", true);
                                    goToMain();
                                }
                            }
                        });
                    } else {
                        SPUtil.putValue(mContext, "HasAccept", true);
                        goToMain();
                    }
                }
            });
        }
    }

    /**
     * Created when the activity is constructed, so it posts to that thread's looper.
     */
    Handler handler = new Handler();

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, including the 1500 ms goToMain, so the next
        // screen is not started from a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void goToMain() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        Intent intent = null;
        if (UserManager.isLogin(mContext)) {
            intent = new Intent(mContext, MainActivity.class);
        } else {
            intent = new Intent(mContext, LoginActivity.class);
        }
        mContext.startActivity(intent);
        overridePendingTransition(R.anim.main_activity_in, R.anim.splash_out);
        // Removes the splash from the back stack, so pressing back on the next screen does not
        // return here.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loading;
    }
}

package com.android.whedu;

import android.app.Application;

import com.android.baselibrary.event.Event_Token_Failure;
import com.android.whedu.manager.UserManager;
import com.blankj.utilcode.util.Utils;

import org.greenrobot.eventbus.Subscribe;

import cn.gx.city.ActivityManager;
import cn.gx.city.ContextHolder;
import cn.gx.city.EventBus;

/**
 * Sets up what the static helpers need before any screen starts: the application Context
 * (ContextHolder, and utilcodex's Utils for its ToastUtils and friends) and the stack of live
 * activities (ActivityManager), through which ActivityLauncher/ActivityNavigator start screens
 * without a Context. It also ends the login when Event_Token_Failure is posted (logout, account
 * removal).
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextHolder.init(this);
        Utils.init(this);
        registerActivityLifecycleCallbacks(ActivityManager.getInstance());
        EventBus.getDefault().register(this);
    }

    /**
     * Removing the stored token is the sign-out: every login check reads it.
     */
    @Subscribe
    public void onTokenFailure(Event_Token_Failure event) {
        UserManager.saveToken(this, null);
    }
}

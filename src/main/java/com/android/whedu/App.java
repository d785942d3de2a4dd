package com.android.whedu;

import android.app.Application;

import com.android.baselibrary.event.Event_Token_Failure;
import com.android.whedu.manager.UserManager;
import com.blankj.utilcode.util.Utils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import cn.gx.city.ActivityManager;
import cn.gx.city.ContextHolder;
import cn.gx.city.EventBus;

/**
 * Sets up what the static helpers need before any screen starts: the application Context
 * (ContextHolder, and utilcodex's Utils for its ToastUtils and friends) and the stack of live
 * activities (ActivityManager), through which ActivityLauncher/ActivityNavigator start screens
 * without a Context. It also ends the login when Event_Token_Failure is posted (logout, account
 * removal). Every SmartRefreshLayout gets the classic header and footer unless its layout names
 * its own, so each list can be pulled down to refresh and up to load more.
 */
public class App extends Application {

    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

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

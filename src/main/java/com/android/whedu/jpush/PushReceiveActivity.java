/*
 * Activity that turns a push payload into navigation and then always finishes. onCreate picks the
 * JSON text in order: the intent's data URI, then the "JMessageExtra" extra, then
 * "cn.jpush.android.EXTRA" as set by JPushReceiver. The first two are parsed as HWPushBean and
 * unwrapped to n_extras; the last is parsed directly as JPushBean. If MainActivity is alive,
 * PushNavigator handles the bean at once; otherwise the bean is parked in
 * MainActivity.pendingJPushBean and LauncherActivity is started.
 */
package com.android.whedu.jpush;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.gx.city.JsonUtils2;
import cn.gx.city.ActivityManager;
import cn.gx.city.LogUtils;
import cn.gx.city.PushNavigator;

import com.android.whedu.jpush.data.HWPushBean;
import com.android.whedu.jpush.data.JPushBean;
import com.android.whedu.mvvm.page.launcher.activity.LauncherActivity;
import com.android.whedu.mvvm.page.main.activity.MainActivity;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

/**
 * 极光推送统一调度页面
 */

public class PushReceiveActivity extends RxAppCompatActivity {


    private final String logTag = getClass().getSimpleName() + " JPush";


    public static final String ARTICLE_TYPE = "article";

    public static final String PERMALINK_TYPE = "permalink";

    public static final String GOODS_TYPE = "goods";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //兼容华为推送带来的的
        String data = null;
        boolean useJPushData;

        if (getIntent().getData() != null) {
            LogUtils.log(logTag, "is huawei push!!!");
            data = getIntent().getData().toString();
        }

        // Checked only when the data URI was absent or gave an empty string.
        if (TextUtils.isEmpty(data) && getIntent().getExtras() != null) {
            LogUtils.log(logTag, "is not huawei push!!!");
            data = getIntent().getExtras().getString("JMessageExtra");
        }

        // Reached when both earlier sources are empty; the flag then selects JPushBean parsing,
        // even if this extra is missing too and data stays null.
        if (TextUtils.isEmpty(data)) {
            LogUtils.log(logTag, "maybe jpush!!!");
            data = getIntent().getStringExtra("cn.jpush.android.EXTRA");
            useJPushData = true;
        } else {
            useJPushData = false;
        }

        LogUtils.log(logTag, "data=" + data);

        JPushBean pushBean = null;
        if (!useJPushData) {
            try {
                // Any exception, including one from a null parse result, leaves pushBean null and
                // is handled by the check below.
                pushBean = JsonUtils2.fromJson(data, HWPushBean.class).getN_extras();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                pushBean = JsonUtils2.fromJson(data, JPushBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        LogUtils.log(logTag, "pushBean111");

        // With nothing to route, the activity closes without showing anything.
        if (pushBean == null) {
            finish();
            return;
        }

        LogUtils.log(logTag, "pushBean222");

        // A live MainActivity means the app is already running, so navigation happens directly.
        if (ActivityManager.getInstance().findActivity(MainActivity.class) != null) {
            LogUtils.log(logTag, "pushBean333");
            PushNavigator.handlePush(this, pushBean);
        } else {
            LogUtils.log(logTag, "pushBean444");
            Intent intent = new Intent(this, LauncherActivity.class);
            // The bean is passed on through a static field rather than the intent, and it is set
            // before the launch starts.
            MainActivity.pendingJPushBean = pushBean;
            startActivity(intent);
        }
        // Runs on both branches, so this activity never stays on the back stack.
        finish();
    }
}

package cn.gx.city;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Facts about the installed app.
 */
public class AppInfo {

    public static String getVersionName() {
        return AppUtils.getAppVersionName();
    }

    public static final AppInfo provider = new AppInfo();

    /**
     * The running app.
     */
    public static Context current() {
        return Utils.getApp();
    }

    /**
     * The app id (package name) of the given app.
     */
    public String getAppId(Context app) {
        return app.getPackageName();
    }
}

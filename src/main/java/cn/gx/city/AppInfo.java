package cn.gx.city;

import com.blankj.utilcode.util.AppUtils;

/**
 * Facts about the installed app.
 */
public class AppInfo {

    public static String getVersionName() {
        return AppUtils.getAppVersionName();
    }
}

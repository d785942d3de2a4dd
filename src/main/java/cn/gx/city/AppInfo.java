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

    /**
     * Compares dotted versions part by part; missing parts count as zero.
     */
    public static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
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

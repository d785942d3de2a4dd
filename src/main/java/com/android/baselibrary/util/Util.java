package com.android.baselibrary.util;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

import cn.gx.city.AppInfo;
import cn.gx.city.DensityUtils;
import cn.gx.city.ScreenUtils;

/**
 * Screen and app facts for the older screens, handing on to the app's own helpers.
 */
public class Util {

    public static int dip2px(Context context, float dp) {
        return DensityUtils.dp2px(dp);
    }

    public static int getStatusBarHeight(Context context) {
        return ScreenUtils.getStatusBarHeight();
    }

    public static String getVersionName(Context context) {
        return AppInfo.getVersionName();
    }

    /** Shows the soft keyboard for view, or hides it. */
    public static void showKeyBoard(boolean show, Context context, View view) {
        if (show) {
            KeyboardUtils.showSoftInput(view);
        } else {
            KeyboardUtils.hideSoftInput(view);
        }
    }
}

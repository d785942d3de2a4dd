package com.android.baselibrary.tool;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Toasts of the older screens: hands on to the app's toast helper ({@link ToastUtils}).
 */
public class CommToast {

    public static void showToast(Context context, String msg) {
        ToastUtils.showShort(msg);
    }
}

package com.android.baselibrary.tool;

import androidx.appcompat.app.AppCompatActivity;

import com.android.whedu.mvvm.dialog.LoadingDialog;

/**
 * The loading spinner of the older screens: the app's {@link LoadingDialog}, one at a time;
 * dismissLoading closes the one shown last (and does nothing when none is shown).
 */
public class CommLoading {

    private static LoadingDialog loading;

    public static void showLoading(AppCompatActivity activity) {
        dismissLoading();
        loading = new LoadingDialog(activity);
        loading.show();
    }

    public static void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        loading = null;
    }
}

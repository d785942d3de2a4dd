package com.android.whedu.manager;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommLoading;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.tool.Log;
import com.android.baselibrary.util.Util;
import com.android.whedu.bean.VersionInfo;
import com.android.whedu.dialog.Update_DialogFragment;

import java.util.HashMap;
import java.util.Map;

public class UpdateManager {

    public static void get_version(Context mContext, FragmentManager supportFragmentManager, boolean hasToast) {
        API_Manager.get_version(mContext, new OkHttpCallBack<BaseResponce<VersionInfo>>() {

            @Override
            public void onSuccess(BaseResponce<VersionInfo> o) {
                VersionInfo versionInfo = o.getData();
                // Dots are stripped and the digits are read as one number, e.g. "1.2.3" becomes
                // 123. Names must hold only digits and dots, or parseInt throws.
                String currentVersion = Util.getVersionName(mContext).replace(".","");
                String newVersion = versionInfo.version.replace(".","");
                Log.i("currentVersion:"+currentVersion + " newVersion:"+newVersion);
                // The dialog shows only when the server number is strictly larger, so an equal
                // number counts as current.
                if (compareVersion(Util.getVersionName(mContext), versionInfo.version) < 0) {
                    Map<String, Object> mHashMap = new HashMap<>();
                    mHashMap.put("versionInfo", versionInfo);
                    Update_DialogFragment fragment = (Update_DialogFragment) Update_DialogFragment.showDialog(supportFragmentManager, mHashMap);
                } else {
                    // hasToast only affects this path, and a failure never shows a toast.
                    if (hasToast) CommToast.showToast(mContext, "已是最新版");
                }
            }

            @Override
            public void onFailure(BaseResponce<VersionInfo> o) {
                // Failure only closes any loading indicator the caller showed.
                CommLoading.dismissLoading();
            }
        });
    }

    /**
     * Compares dotted versions part by part; missing parts count as zero.
     */
    private static int compareVersion(String a, String b) {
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

}

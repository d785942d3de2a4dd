/*
 * Asks the server for the latest app version through API_Manager.get_version and, in the success
 * callback, either opens Update_DialogFragment with the VersionInfo or reports that the app is
 * current. The dialog is shown on the FragmentManager passed in, and hasToast decides whether an
 * up-to-date result is announced. All work happens in the callback, so the method returns before
 * any result is known.
 */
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

import cn.gx.city.AppInfo;

import java.util.HashMap;
import java.util.Map;

public class UpdateManager {

    public static void get_version(Context mContext, FragmentManager supportFragmentManager, boolean hasToast) {
        API_Manager.get_version(mContext, new OkHttpCallBack<BaseResponce<VersionInfo>>() {

            @Override
            public void onSuccess(BaseResponce<VersionInfo> o) {
                VersionInfo versionInfo = o.getData();
                // The log shows both versions with the dots stripped.
                String currentVersion = Util.getVersionName(mContext).replace(".","");
                // Example: versions 1.2.10 and 1.3.0 log as 1210 and 130; these stripped strings
                // are only logged, never compared.
                String newVersion = versionInfo.version.replace(".","");
                Log.i("currentVersion:"+currentVersion + " newVersion:"+newVersion);
                // The dialog shows only when the server version is strictly newer, compared part
                // by part, so an equal version counts as current.
                if (AppInfo.compareVersions(Util.getVersionName(mContext), versionInfo.version) < 0) {
                    Map<String, Object> mHashMap = new HashMap<>();
                    // The dialog receives the VersionInfo in a map under the key versionInfo.
                    mHashMap.put("versionInfo", versionInfo);
                    Update_DialogFragment fragment = (Update_DialogFragment) Update_DialogFragment.showDialog(supportFragmentManager, mHashMap);
                } else {
                    // With hasToast false an up-to-date result shows nothing.
                    if (hasToast) CommToast.showToast(mContext, "已是最新版");
                }
            }

            @Override
            public void onFailure(BaseResponce<VersionInfo> o) {
                // A failed check only dismisses the loading indicator through CommLoading, with no
                // toast even when hasToast is true.
                CommLoading.dismissLoading();
            }
        });
    }

}

package com.android.whedu.manager;

import android.content.Context;
import android.text.TextUtils;

import com.android.whedu.bean.UserInfo;
import com.android.whedu.constants.SPConstants;
import com.google.gson.Gson;

import cn.gx.city.LoginManager;
import cn.gx.city.PreferenceManager;

/**
 * Token and user of the older screens, kept in the app's one preference store: the token under
 * the key LoginManager reads, so both agree on who is logged in and requests carry that token.
 */
public class UserManager {

    public static boolean isLogin(Context context) {
        return LoginManager.isLoggedIn();
    }

    public static void saveToken(Context context, String token) {
        PreferenceManager.getInstance().putString(LoginManager.KEY_TOKEN, token);
    }

    public static String getToken(Context context) {
        return LoginManager.getToken();
    }

    public static void saveUserInfo(Context context, UserInfo userInfo) {
        PreferenceManager.getInstance().putString(SPConstants.UserInfo, new Gson().toJson(userInfo));
    }

    /**
     * The stored user, or an empty one when none is stored.
     */
    public static UserInfo getUserInfo(Context context) {
        String json = PreferenceManager.getInstance().getString(SPConstants.UserInfo, "");
        if (TextUtils.isEmpty(json)) {
            return new UserInfo();
        }
        return new Gson().fromJson(json, UserInfo.class);
    }
}

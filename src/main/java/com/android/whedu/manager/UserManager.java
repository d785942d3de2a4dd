package com.android.whedu.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.whedu.bean.UserInfo;
import com.google.gson.Gson;

/**
 * Login state of the legacy screens, kept in the preference store "user_info" (token under
 * "user_token").
 */
public class UserManager {
    private static final String PREFS = "user_info";
    private static final String KEY_TOKEN = "user_token";
    private static final String KEY_USER = "user_info";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getToken(Context context) {
        return prefs(context).getString(KEY_TOKEN, "");
    }

    public static void saveToken(Context context, String token) {
        prefs(context).edit().putString(KEY_TOKEN, token).apply();
    }

    public static boolean isLogin(Context context) {
        return !TextUtils.isEmpty(getToken(context));
    }

    public static void saveUserInfo(Context context, UserInfo userInfo) {
        prefs(context).edit().putString(KEY_USER, new Gson().toJson(userInfo)).apply();
    }

    /** The saved user, or an empty one when none is saved. */
    public static UserInfo getUserInfo(Context context) {
        UserInfo info = new Gson().fromJson(prefs(context).getString(KEY_USER, null), UserInfo.class);
        return info == null ? new UserInfo() : info;
    }
}

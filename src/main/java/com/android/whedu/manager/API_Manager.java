/*
 * Static helpers with no fields, so nothing is cached or shared between calls and they can be
 * called in any order. Three of them send fields taken from their arguments, while userInfo,
 * user_activity and get_version send an empty params map. Each builds a new headers map that
 * nothing is put into, and passes null in the slot between headers and params.
 */
package com.android.whedu.manager;

import android.content.Context;

import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.whedu.constants.ApiConstants;
import com.lzy.okgo.model.HttpMethod;

import java.util.HashMap;
import java.util.Map;

/**
 * Sign-in, the signed-in user and the app version.
 * Each method posts one endpoint (ApiConstants) under Config.SERVER_HOST with its fields as the
 * JSON body, like Api_Video_Manager, and reports the result only through the callback.
 */
public class API_Manager {
    // 获取短信验证码
    public static void sendcode(Context context, String mobile, OkHttpCallBack<?> okHttpCallBack) {
        // The URL is plain concatenation with no separator added, so the host and path constants
        // must join into a valid URL as they stand.
        String url = Config.SERVER_HOST + ApiConstants.sendcode;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        // Only the mobile number goes in the body, and the result of the request reaches the
        // caller only through okHttpCallBack, since the method returns void.
        params.put("mobile", mobile);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 账号密码登录
    public static void login(Context context, String account, String password, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.login;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        // Account and password are put in the map as given, with no trimming or checks here, so an
        // empty string is sent like any other.
        params.put("account", account);
        params.put("password", password);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 手机验证码登录
    public static void mobilelogin(Context context, String mobile, String captcha, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.mobilelogin;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        // Mobile and captcha pass unchecked, and a null value is stored in the HashMap as null
        // rather than left out.
        params.put("mobile", mobile);
        params.put("captcha", captcha);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 获取个人信息
    public static void userInfo(Context context, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.userInfo;
        Map<String, Object> headers = new HashMap<>();
        // Nothing in these params identifies a user, and the method adds nothing beyond the URL
        // and the two empty maps.
        Map<String, Object> params = new HashMap<String, Object>();
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 会员活动
    public static void user_activity(Context context, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.user_activity;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 获取版本
    public static void get_version(Context context, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.get_version;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        // The reply reaches the callback, and Update_DialogFragment expects a VersionInfo under
        // the key "versionInfo" in the map it is shown with.
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }
}

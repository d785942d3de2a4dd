/*
 * Static wrappers for the signed-in user's own data that keep no state, so calls may come in any
 * order. The four list calls send only page_num and page_size, user_info and user_logoff send an
 * empty body, and user_profile sends the two editable fields. Each call's outcome reaches the
 * caller only through its OkHttpCallBack.
 */
package com.android.whedu.manager;

import android.content.Context;

import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.whedu.constants.ApiConstants;
import com.lzy.okgo.model.HttpMethod;

import java.util.HashMap;
import java.util.Map;

/**
 * The signed-in user's own pages: messages, likes, collects, profile, log-off.
 * Each method posts one endpoint (ApiConstants) under Config.SERVER_HOST with its fields as the
 * JSON body, like Api_Video_Manager, and reports the result only through the callback.
 */
public class Api_Mine_Manager {
    // 信息列表
    public static void message_lists(Context context, int page_num, int page_size, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.message_lists;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        // Page numbers and sizes are boxed to Integer and sent unchecked. For page_num 2 and
        // page_size 15, the body holds exactly those two keys with those values.
        params.put("page_num", page_num);
        params.put("page_size", page_size);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 我的收藏
    public static void user_collects(Context context, int page_num, int page_size, OkHttpCallBack<?> okHttpCallBack) {
        // The four list calls share one body shape and differ only in their ApiConstants path, so
        // adding a filter to one leaves the others unchanged.
        String url = Config.SERVER_HOST + ApiConstants.user_collects;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("page_num", page_num);
        params.put("page_size", page_size);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 我的点赞
    public static void user_likes(Context context, int page_num, int page_size, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.user_likes;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("page_num", page_num);
        params.put("page_size", page_size);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 浏览记录
    public static void user_reads(Context context, int page_num, int page_size, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.user_reads;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("page_num", page_num);
        params.put("page_size", page_size);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 我的资料
    public static void user_info(Context context, OkHttpCallBack<?> okHttpCallBack) {
        // Uses ApiConstants.user_info, a different constant from the ApiConstants.userInfo used by
        // API_Manager.userInfo, though both send an empty body.
        String url = Config.SERVER_HOST + ApiConstants.user_info;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 注销
    public static void user_logoff(Context context, OkHttpCallBack<?> okHttpCallBack) {
        // No confirmation or argument is taken here, and one call posts the log-off request, so
        // any asking must happen before it is called.
        String url = Config.SERVER_HOST + ApiConstants.user_logoff;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 修改资料
    public static void user_profile(Context context, String nickname, String avatar, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.user_profile;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        // Both fields are put every time, even when only one changed, and a null nickname or
        // avatar is stored in the map as null rather than left out.
        params.put("nickname", nickname);
        params.put("avatar", avatar);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }
}

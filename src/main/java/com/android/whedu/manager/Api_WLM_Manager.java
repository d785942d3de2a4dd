package com.android.whedu.manager;

import android.content.Context;

import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.whedu.constants.ApiConstants;
import com.lzy.okgo.model.HttpMethod;

import java.util.HashMap;
import java.util.Map;

/**
 * The alliance ("wei lian meng") link lists.
 * Each method posts one endpoint (ApiConstants) under Config.SERVER_HOST with its fields as the
 * JSON body, like Api_Video_Manager, and reports the result only through the callback.
 */
public class Api_WLM_Manager {
    public static void alliance_lists1(Context context, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.alliance_lists1;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    public static void alliance_lists2(Context context, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.alliance_lists2;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    public static void alliance_lists3(Context context, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.alliance_lists3;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }
}

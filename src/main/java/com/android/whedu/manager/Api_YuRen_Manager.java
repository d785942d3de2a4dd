package com.android.whedu.manager;

import android.content.Context;

import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.whedu.constants.ApiConstants;
import com.lzy.okgo.model.HttpMethod;

import java.util.HashMap;
import java.util.Map;

/**
 * The "yu ren" page's column navigation.
 * Each method posts one endpoint (ApiConstants) under Config.SERVER_HOST with its fields as the
 * JSON body, like Api_Video_Manager, and reports the result only through the callback.
 */
public class Api_YuRen_Manager {
    // 栏目导航
    public static void yuren_column_nav(Context context, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.yuren_column_nav;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }
}

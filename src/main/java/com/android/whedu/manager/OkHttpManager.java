/*
 * Sits between the API classes and OkGoUtil and adds the login token to each request before
 * passing it on. okHttpRequest_Json is okHttpRequest with isJson fixed to true, and the file
 * upload path uses the same token step. The token is read from UserManager.getToken at call time,
 * not cached here.
 */
package com.android.whedu.manager;

import android.content.Context;

import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.manager.OkGoUtil;
import com.lzy.okgo.model.HttpMethod;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class OkHttpManager {

    public static void okHttpRequest_Json(Context context, HttpMethod httpMethod, String url, Map<String, Object> headers, Map<String, Object> params, Map<String, Object> jsonparams, final OkHttpCallBack<?> okHttpCallBack) {
        okHttpRequest(context, httpMethod, url, headers, params, jsonparams, okHttpCallBack, true);
    }

    public static void okHttpRequest(Context context, HttpMethod httpMethod, String url, Map<String, Object> headers, Map<String, Object> params, Map<String, Object> jsonparams, final OkHttpCallBack<?> okHttpCallBack, boolean isJson) {
        // A null params map is replaced so the token always has a map to go in; a non-null map is
        // the caller's own and gets the token written into it.
        if (params == null) params = new HashMap<String, Object>();

        // put replaces any token entry the caller already set.
        params.put("token", UserManager.getToken(context));

        OkGoUtil.okHttpRequest(context, httpMethod, url, headers, params, jsonparams, okHttpCallBack, isJson);
    }

    public static void okHttpFileUpload(Context context, String api, Map<String, Object> params, Map<String, Object> headers, File file, final OkHttpCallBack okHttpCallBack) {
        // Same null handling and token step as okHttpRequest, then the single file goes to
        // OkGoUtil.uploadByOkhttp.
        if (params == null) params = new HashMap<String, Object>();

        params.put("token", UserManager.getToken(context));

        OkGoUtil.uploadByOkhttp(context, api, params, headers, file, okHttpCallBack);
    }

}

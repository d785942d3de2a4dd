/*
 * Lists services, saves the user's chosen services, fetches two link lists and counts a service
 * click. Every request gets an empty header map and null as the fourth argument to
 * OkHttpManager.okHttpRequest_Json. Only services_save and addserviceclickcount put fields into
 * the params map; the other three send it empty.
 */
package com.android.whedu.manager;

import android.content.Context;

import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.whedu.constants.ApiConstants;
import com.lzy.okgo.model.HttpMethod;

import java.util.HashMap;
import java.util.Map;

/**
 * Services: the user's services and the link lists.
 * Each method posts one endpoint (ApiConstants) under Config.SERVER_HOST with its fields as the
 * JSON body, like Api_Video_Manager, and reports the result only through the callback.
 */
public class Api_Server_Manager {
    // 服务列表
    public static void service_list(Context context, OkHttpCallBack<?> okHttpCallBack) {
        // The endpoint constant is appended to the host as is; no separator is added between them.
        String url = Config.SERVER_HOST + ApiConstants.service_list;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        // The params map is empty here, so this request carries no fields.
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 服务列表-保存（ids 以逗号分隔）
    public static void services_save(Context context, String ids, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.services_save;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        // ids goes out as one string, not a list, for example "3,7,12" for three services; a null
        // ids is stored in the HashMap as is.
        params.put("ids", ids);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    /**
     * Built the same way as service_list, against the first link list endpoint, with no fields.
     */
    public static void extlink_lists1(Context context, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.extlink_lists1;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    /**
     * Same as extlink_lists1, against the second link list endpoint.
     */
    public static void extlink_lists2(Context context, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.extlink_lists2;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 服务点击计数
    public static void addserviceclickcount(Context context, int service_id, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.addserviceclickcount;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        // service_id is stored as a boxed Integer, unlike the String ids in services_save.
        params.put("service_id", service_id);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }
}

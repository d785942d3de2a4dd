/*
 * Wraps the video endpoints: each static method builds its URL from Config.SERVER_HOST, puts its
 * arguments into a fresh map and hands it to OkHttpManager.okHttpRequest_Json as a POST. The
 * argument map goes in the jsonparams slot while the params slot is null, so OkHttpManager creates
 * that map and puts the user token in it. Results arrive only through the caller's OkHttpCallBack;
 * nothing is returned or kept between calls.
 */
package com.android.whedu.manager;

import android.content.Context;

import com.android.baselibrary.interface_.OkHttpCallBack;
import com.lzy.okgo.model.HttpMethod;

import java.util.HashMap;
import java.util.Map;

public class Api_Video_Manager {
    // 视频直播列表等数据
    public static void weblive_lists(Context context, int page_num, int page_size, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + "/weblive/lists";
        // An empty headers map; no method in this class sets a header.
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("page_num", page_num);
        params.put("page_size", page_size);
        // null fills the params slot so OkHttpManager builds a new map for the token, and the
        // argument map is passed as jsonparams; for example, page 1 of 20 items sends page_num 1
        // and page_size 20.
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }


    // 网络直播详情页
    public static void weblive_info(Context context, int detail_id, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + "/weblive/info";
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("detail_id", detail_id);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 网络直播的直播评论
    public static void weblive_comment_add(Context context, int detail_id, String content, OkHttpCallBack<?> okHttpCallBack) {
        // Unlike the list call, which posts to /weblive/comments, adding posts to /weblive/comment
        // with the query string add attached to the URL itself.
        String url = Config.SERVER_HOST + "/weblive/comment?add";
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("detail_id", detail_id);
        params.put("content", content);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }


    /**
     * Pages through the comments of one live item, using the same detail_id key as weblive_info
     * plus the paging pair.
     */
    public static void weblive_comment_list(Context context, int detail_id, int page_num, int page_size, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + "/weblive/comments";
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("detail_id", detail_id);
        params.put("page_num", page_num);
        params.put("page_size", page_size);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 录播列表查询
    public static void weblive_records(Context context, int detail_id, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + "/weblive/records";
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        // The server key here is live_id, not detail_id, although the argument carries the same
        // value as detail_id elsewhere.
        params.put("live_id", detail_id);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 网络直播详情的播放地址
    public static void weblive_stream_info(Context context, int detail_id, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + "/weblive/stream_info";
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("detail_id", detail_id);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 获取电视回放列表
    public static void tvlive_records(Context context, int channel_id, String begin_time, String end_time, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + "/tvlive/records";
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("channel_id", channel_id);
        // begin_time and end_time are sent as the caller's strings unchanged, so their format is
        // set entirely by the caller.
        params.put("begin_time", begin_time);
        params.put("end_time", end_time);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }


    // 电视频道
    public static void tvlive_channel(Context context, int page_num, int page_size, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + "/tvlive/channel";
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("page_num", page_num);
        params.put("page_size", page_size);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 电视频道节目单
    public static void tvlive_program(Context context, int channel_id, String play_date, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + "/tvlive/program";
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("channel_id", channel_id);
        // play_date is likewise passed through as a raw string with no parsing here.
        params.put("play_date", play_date);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }


}

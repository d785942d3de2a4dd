/*
 * Static request builders for the home feed, with no fields and no state shared between calls.
 * Most methods differ only in their ApiConstants path and the keys they put: an "id", paging as
 * "page_num" and "page_size", or text fields. Paired actions such as like and cancel-like are
 * separate endpoints with the same body, so callers pick the one that matches the current state.
 * common_upload sends a File through okHttpFileUpload instead, and extlink_gaoxiao picks its path
 * from an int.
 */
package com.android.whedu.manager;

import android.content.Context;

import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.whedu.constants.ApiConstants;
import com.lzy.okgo.model.HttpMethod;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Home: columns, news, videos, short videos, search, reports and uploads.
 * Each method posts one endpoint (ApiConstants) under Config.SERVER_HOST with its fields as the
 * JSON body, like Api_Video_Manager, and reports the result only through the callback.
 */
public class Api_Home_Manager {
    // 投诉建议
    public static void complaintadd(Context context, String content, String phone, String imgurl, OkHttpCallBack<?> okHttpCallBack) {
        // The three strings below go in as given, so a null phone or imgurl is stored in the map
        // as null rather than dropped.
        String url = Config.SERVER_HOST + ApiConstants.complaintadd;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("content", content);
        params.put("phone", phone);
        params.put("imgurl", imgurl);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 爆料提交
    public static void disclosure_add(Context context, String title, String content, String imgs, String vods, String mobile, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.disclosure_add;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("title", title);
        params.put("content", content);
        // imgs and vods are single strings put into the map unchanged, and this method does not
        // split, join or check them.
        params.put("imgs", imgs);
        params.put("vods", vods);
        params.put("mobile", mobile);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 爆料列表
    public static void disclosure_lists(Context context, int page_num, int page_size, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.disclosure_lists;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        // The int page values are boxed to Integer in the map. No range check happens here, so
        // page 0 or a negative size is sent as is.
        params.put("page_num", page_num);
        params.put("page_size", page_size);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 爆料回复
    public static void disclosure_replys(Context context, int id, int page_num, int page_size, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.disclosure_replys;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        // Here "id" names the item whose replies are wanted, and page_num and page_size page
        // through those replies, for example id 7, page 1, size 20.
        params.put("id", id);
        params.put("page_num", page_num);
        params.put("page_size", page_size);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 栏目信息
    public static void home_column(Context context, Integer tab_id, Integer nav_id, int page_num, int page_size, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.home_column;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        // tab_id and nav_id are Integer, so callers may pass null. HashMap keeps a null value
        // under its key, and writing it into the request is left to OkHttpManager.
        params.put("tab_id", tab_id);
        params.put("nav_id", nav_id);
        params.put("page_num", page_num);
        params.put("page_size", page_size);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 栏目分类
    public static void home_tab(Context context, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.home_tab;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        // No body fields are sent, and the column categories come back only through the callback.
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 搜索
    public static void home_search(Context context, Integer source, String keyWord, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.home_search;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        // source is a nullable Integer like tab_id, and keyWord is sent exactly as typed, empty or
        // not, with no trimming.
        params.put("source", source);
        params.put("keyWord", keyWord);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 资讯列表
    public static void news_lists(Context context, int page_num, int page_size, int category_id, int rule, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.news_lists;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("page_num", page_num);
        params.put("page_size", page_size);
        // category_id and rule are plain ints, so a caller must always pass a value and cannot
        // leave them out the way home_column can with its Integer ids.
        params.put("category_id", category_id);
        params.put("rule", rule);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 新闻详情
    public static void home_news_detail(Context context, int id, OkHttpCallBack<?> okHttpCallBack) {
        // The path constant is news_info, not one named after the method, and the body holds only
        // the id.
        String url = Config.SERVER_HOST + ApiConstants.news_info;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 新闻阅读
    public static void home_news_read(Context context, int id, OkHttpCallBack<?> okHttpCallBack) {
        // Posts the article id to ApiConstants.article_read, and nothing here stops the same id
        // from being sent twice.
        String url = Config.SERVER_HOST + ApiConstants.article_read;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 新闻评论列表
    public static void home_news_comments(Context context, int id, int page_num, int page_size, OkHttpCallBack<?> okHttpCallBack) {
        // Comment pages use the same id, page_num and page_size keys as disclosure_replys, and
        // only the path differs.
        String url = Config.SERVER_HOST + ApiConstants.article_comments;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        params.put("page_num", page_num);
        params.put("page_size", page_size);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 新闻评论
    public static void home_news_comments_add(Context context, int id, String content, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.article_comments_add;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        // The comment text goes under the content key as given, so an empty string is sent like
        // any other.
        params.put("content", content);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 新闻点赞
    public static void home_news_likes(Context context, int id, OkHttpCallBack<?> okHttpCallBack) {
        // Like and cancel-like send identical bodies holding only the id to different paths.
        // Neither call toggles, so the caller must choose between them by the current state.
        String url = Config.SERVER_HOST + ApiConstants.article_likes;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 取消点赞
    public static void home_news_cancellikes(Context context, int id, OkHttpCallBack<?> okHttpCallBack) {
        // Same body as home_news_likes, sent instead to ApiConstants.article_cancellikes.
        String url = Config.SERVER_HOST + ApiConstants.article_cancellikes;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 新闻收藏
    public static void home_news_collect(Context context, int id, OkHttpCallBack<?> okHttpCallBack) {
        // Collect and cancel-collect follow the same pairing as the like calls above, one path
        // each for the same id body.
        String url = Config.SERVER_HOST + ApiConstants.article_collect;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 取消收藏
    public static void home_news_cancelcollect(Context context, int id, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.article_cancelcollect;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 最新推荐
    public static void home_news_lately(Context context, int id, OkHttpCallBack<?> okHttpCallBack) {
        // Sends an id like the detail call but to its own path, and the list it asks for arrives
        // through the callback.
        String url = Config.SERVER_HOST + ApiConstants.home_news_lately;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 视频详情
    public static void home_video_detail(Context context, int id, OkHttpCallBack<?> okHttpCallBack) {
        // The video calls mirror the news ones key for key, each with its own home_video_
        // constant, so a change to one group's body does not carry over to the other.
        String url = Config.SERVER_HOST + ApiConstants.home_video_detail;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 视频阅读
    public static void home_video_read(Context context, int id, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.home_video_read;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 视频评论列表
    public static void home_video_comments(Context context, int id, int page_num, int page_size, OkHttpCallBack<?> okHttpCallBack) {
        // Same id and paging keys as home_news_comments, posted to
        // ApiConstants.home_video_comments.
        String url = Config.SERVER_HOST + ApiConstants.home_video_comments;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        params.put("page_num", page_num);
        params.put("page_size", page_size);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 视频评论
    public static void home_video_comments_add(Context context, int id, String content, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.home_video_comments_add;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        // The comment text is put under content unchanged, as in home_news_comments_add.
        params.put("content", content);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 视频点赞
    public static void home_video_likes(Context context, int id, OkHttpCallBack<?> okHttpCallBack) {
        // The like and collect pairs for videos work like the news pairs: same id body, separate
        // paths, and the caller picks which to send.
        String url = Config.SERVER_HOST + ApiConstants.home_video_likes;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 取消点赞
    public static void home_video_cancellikes(Context context, int id, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.home_video_cancellikes;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 视频收藏
    public static void home_video_collect(Context context, int id, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.home_video_collect;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 取消收藏
    public static void home_video_cancelcollect(Context context, int id, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.home_video_cancelcollect;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 社区号视频
    public static void home_video_lately(Context context, int id, OkHttpCallBack<?> okHttpCallBack) {
        // Posts only the id to ApiConstants.home_video_lately, and the id is passed unchanged.
        String url = Config.SERVER_HOST + ApiConstants.home_video_lately;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 短视频列表（一个分组）
    public static void shortvideo_lists(Context context, int page_num, int page_size, int id, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.shortvideo_lists;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("page_num", page_num);
        params.put("page_size", page_size);
        // Here "id" selects one group and page_num and page_size page within it, for example
        // page_num 1, page_size 10, id 3.
        params.put("id", id);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 短视频分组
    public static void shortvideo_lists1(Context context, OkHttpCallBack<?> okHttpCallBack) {
        // Takes no fields and sends an empty params map, unlike shortvideo_lists, which needs a
        // group id.
        String url = Config.SERVER_HOST + ApiConstants.shortvideo_lists1;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 短视频详情
    public static void shortvideo_info(Context context, int id, OkHttpCallBack<?> okHttpCallBack) {
        // Short-video detail posts only the id, like the news and video detail calls.
        String url = Config.SERVER_HOST + ApiConstants.shortvideo_info;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 短视频评论列表
    public static void shortvideo_comments(Context context, int id, int page_num, int page_size, OkHttpCallBack<?> okHttpCallBack) {
        // Same id and paging keys as the news and video comment lists, posted to
        // ApiConstants.shortvideo_comments.
        String url = Config.SERVER_HOST + ApiConstants.shortvideo_comments;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        params.put("page_num", page_num);
        params.put("page_size", page_size);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 短视频评论
    public static void shortvideo_comments_add(Context context, int id, String content, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.shortvideo_comments_add;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        params.put("content", content);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 短视频点赞
    public static void shortvideo_likes(Context context, int id, OkHttpCallBack<?> okHttpCallBack) {
        // Short videos have only a like and cancel-like pair here, with no collect pair in this
        // class.
        String url = Config.SERVER_HOST + ApiConstants.shortvideo_likes;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 短视频取消点赞
    public static void shortvideo_cancellikes(Context context, int id, OkHttpCallBack<?> okHttpCallBack) {
        String url = Config.SERVER_HOST + ApiConstants.shortvideo_cancellikes;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }

    // 上传文件（图片、视频），文件在表单字段 file 里
    public static void common_upload(Context context, File file, OkHttpCallBack<?> okHttpCallBack) {
        // Unlike the JSON calls, this one goes through okHttpFileUpload and passes params before
        // headers, the reverse of okHttpRequest_Json's order, so keep that order when editing.
        String url = Config.SERVER_HOST + ApiConstants.common_upload;
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        // params stays empty, so the File is the only payload this method adds, and no size or
        // type check happens here.
        OkHttpManager.okHttpFileUpload(context, url, params, headers, file, okHttpCallBack);
    }

    /** Type 5 lists the extlink_gaoxiao group, type 6 the extlink_chengqu group. */
    public static void extlink_gaoxiao(Context context, int type, OkHttpCallBack<?> okHttpCallBack) {
        // Any type other than 6 falls to extlink_gaoxiao: type 5 gives extlink_gaoxiao, 6 gives
        // extlink_chengqu, and 0 or 7 also give extlink_gaoxiao.
        String url = Config.SERVER_HOST + (type == 6 ? ApiConstants.extlink_chengqu : ApiConstants.extlink_gaoxiao);
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<String, Object>();
        // type only picks the path and is not put in the body, so both groups are requested with
        // an empty params map.
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, url, headers, null, params, okHttpCallBack);
    }
}

/*
 * Collects the server's endpoint paths as static final String constants, each a relative path that
 * begins with a slash. Because they are compile-time constants, Java copies their values into
 * every class that reads them, so changing one means recompiling those classes. Several paths end
 * in an action after a question mark, such as ?add, ?cancel, ?save or ?delete. Any further query
 * parameters must be joined with an ampersand, not a second question mark.
 */
package com.android.whedu.constants;

public class ApiConstants {
    /**
     * 获取短信验证码
     */
    public static final String sendcode = "/sms/send";
    /**
     * 登录
     */
    public static final String login = "/user/login";
    /**
     * A separate path from login; the two differ only in the last segment.
     */
    public static final String mobilelogin = "/user/mobilelogin";
    /**
     * Lives under /disclosure, like disclosure_add and the list paths further down.
     */
    public static final String complaintadd = "/disclosure/complaintadd";

    /**
     * 获取版本接口
     */
    public static final String get_version = "/app/version";

    /**
     * 退出登录，注销
     */
    public static final String user_logoff = "/user/logoff";

    /**
     * 获取我的资料
     * /user/profile
     */
    public static final String user_profile = "/user/profile";

    /**
     * 获取我的点赞列表
     */
    public static final String user_likes = "/user/likes";

    /**
     * 获取我的阅读列表
     */
    public static final String user_reads = "/user/reads";

    /**
     * 获取我的收藏列表
     */
    public static final String user_collects = "/user/collects";

    /**
     * 阅读列表删除记录
     */
    public static final String read_delete = "/user/read?delete";

    /**
     * 信息列表
     */
    public static final String message_lists = "/message/lists";

    /**
     * 会员活动
     * /user/activity
     */
    public static final String user_activity = "/user/activity";

    /**
     * 服务列表
     */
    public static final String service_list = "/user/services";

    /**
     * 服务列表-保存
     * /user/services?save
     */
    public static final String services_save = "/user/services?save";

    /**
     * 栏目信息
     * /app/column
     */
    public static final String home_column = "/app/column";

    /**
     * 栏目分类
     * /app/tab
     */
    public static final String home_tab = "/app/tab";

    /**
     * 最新推荐
     */
    public static final String home_news_lately = "/article/lately";

    /**
     * 资讯列表
     * /article/lists
     */
    public static final String news_lists = "/article/lists";

    /**
     * A plain path with no action suffix, unlike the like and collect variants below.
     */
    public static final String article_read = "/article/read";

    /**
     * 新闻详情
     */
    public static final String news_info = "/article/info";

    /**
     * The list path uses plural comments, while the add path uses singular comment with ?add, so
     * neither can be built from the other by appending a suffix.
     */
    public static final String article_comments = "/article/comments";
    public static final String article_comments_add = "/article/comment?add";
    /**
     * Each cancel path is its matching action path plus ?cancel, so a change to one base path must
     * be made to both.
     */
    public static final String article_cancelcollect = "/article/collect?cancel";
    public static final String article_collect = "/article/collect";
    public static final String article_cancellikes = "/article/likes?cancel";
    public static final String article_likes = "/article/likes";

    /**
     * The video list path; the /video group below follows the same pattern as the /article
     * actions.
     */
    public static final String home_video_list = "/video/lists";

    /**
     * Sits under /app with home_column and home_tab.
     */
    public static final String yuren_column_nav = "/app/column_nav";
    /**
     * Distinct from user_profile and from the /v2.0 userInfo path at the end; user_info and
     * userInfo are different constants.
     */
    public static final String user_info = "/user/info";


    /**
     * 社区号视频
     */
    public static final String home_video_lately = "/video/lately";
    /**
     * The /video paths follow the article pattern: plural comments to list, singular comment?add
     * to post, and ?cancel to undo likes and collect.
     */
    public static final String home_video_detail = "/video/info";
    public static final String home_video_comments = "/video/comments";
    public static final String home_video_likes = "/video/likes";
    public static final String home_video_collect = "/video/collect";
    public static final String home_video_read = "/video/read";
    public static final String home_video_comments_add = "/video/comment?add";
    public static final String home_video_cancellikes = "/video/likes?cancel";
    public static final String home_video_cancelcollect = "/video/collect?cancel";

    /**
     * 互动问政
     */
    public static final String disclosure_lists = "/disclosure/lists";
    /**
     * Sits under /disclosure with complaintadd; disclosure_add has no ?add suffix, unlike the
     * comment-adding paths.
     */
    public static final String disclosure_replys = "/disclosure/replys";

    public static final String disclosure_add = "/disclosure/add";
    /**
     * 搜索
     * /common/search
     */
    public static final String home_search = "/common/search";

    /**
     * Two list paths for /clip: lists and index.
     */
    public static final String shortvideo_lists = "/clip/lists";
    public static final String shortvideo_lists1 = "/clip/index";
    public static final String shortvideo_info = "/clip/info";
    public static final String shortvideo_comments = "/clip/comments";
    public static final String shortvideo_likes = "/clip/likes";
    /**
     * The /clip group has likes and a ?cancel for them, but no collect path, unlike /article and
     * /video.
     */
    public static final String shortvideo_comments_add = "/clip/comment?add";
    public static final String shortvideo_cancellikes = "/clip/likes?cancel";
    /**
     * Each /extlink path fixes its category number in the last segment, and some use group_list
     * instead of lists, so a new category needs a new constant.
     */
    public static final String alliance_lists1 = "/extlink/lists/category/3";
    public static final String extlink_lists1 = "/extlink/lists/category/1";
    public static final String extlink_lists2 = "/extlink/lists/category/2";
    public static final String alliance_lists2 = "/extlink/group_list/category/4";
    public static final String alliance_lists3 = "/extlink/lists/category/5";
    public static final String extlink_gaoxiao = "/extlink/group_list/category/6";
    public static final String extlink_chengqu = "/extlink/group_list/category/7";

    /**
     * All three sit under /tvlive, and none takes an action suffix.
     */
    public static final String tvlive_channel = "/tvlive/channel";
    public static final String tvlive_program = "/tvlive/program";
    public static final String tvlive_records = "/tvlive/records";

    /**
     * Sits under /common alongside home_search.
     */
    public static final String common_upload = "/common/upload";

    /**
     * Like the paths above, this one is joined to Config.SERVER_HOST (which ends in /api), as are
     * updateInviteCode and userInfo.
     */
    public static final String mine_data = "/v2.0/personalCenter/getData";


    /**
     * 网络直播
     */
    public static final String weblive_lists = "/weblive/lists";
    /**
     * The /weblive comment paths follow the same pattern as the other groups: plural comments to
     * list, singular comment with ?add to post.
     */
    public static final String weblive_info = "/weblive/info";
    public static final String weblive_comment_list = "/weblive/comments";

    public static final String weblive_comment_add = "/weblive/comment?add";

    /**
     * stream_info and records extend the same /weblive prefix.
     */
    public static final String weblive_stream_info = "/weblive/stream_info";
    public static final String weblive_records = "/weblive/records";

    /**
     * The only path here under /index.
     */
    public static final String addserviceclickcount = "/index/addserviceclickcount";

    /**
     * Both carry the /v2.0 segment, like mine_data, and sit in the /personalCenter group.
     */
    public static final String updateInviteCode = "/v2.0/personalCenter/updateInviteCode";//编辑个人信息
    public static final String userInfo = "/v2.0/personalCenter/userinfo";//获取个人信息
}

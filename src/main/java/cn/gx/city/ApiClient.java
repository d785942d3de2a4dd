/*
 * Builds OkHttp requests for a GET with query parameters, a POST with form fields, or a multipart
 * upload, and hands each to call. call adds the bearer token and wraps execute in a cold
 * Observable. Nothing goes over the network until that Observable is subscribed, and each
 * subscription sends the request again. execute turns the reply into an instance of the requested
 * class, parsed by Gson, or into an ApiException, which is how errors reach subscribers. The
 * instance request methods compose the caller's transformer onto get and subscribe the callback;
 * Call wraps an Observable that is already built so it can be started later.
 */
package cn.gx.city;

import com.android.baselibrary.manager.ServerConfig;
import com.android.whedu.manager.UserManager;
import com.android.whedu.net.resp.AshSettingResp;
import com.android.whedu.net.resp.HomeImgResp;
import com.android.whedu.net.resp.MenuResp;
import com.android.whedu.net.resp.SingStatusResp;
import com.android.whedu.net.resp.UserInfoResp;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The newer ("v3") server API: the one place of its paths, and the requests over OkGo's
 * OkHttpClient. Each request sends the login token as {@code Authorization: Bearer}, runs in the
 * background and answers on the main thread with the parsed response class; an HTTP error or a
 * code other than 200 fails with an ApiException(code, message).
 */
public class ApiClient {
    /** Placeholder host of the API; ServerConfig points it at the server. */
    public static final String BASE = "https://api.example";
    /**
     * Compared with the "code" field of the JSON body, not with the HTTP status; see execute.
     */
    public static final int CODE_OK = 200;

    // app, menu and pages
    public static final String MENU = "/v3/menu";
    public static final String MENU_PAGE = "/v3/menu/page";
    public static final String PAGE_FEATURES = "/v3/page/features";
    public static final String HOME_IMAGES = "/v3/home/images";
    public static final String SIGN_STATUS = "/v3/sign/status";
    public static final String ASH_SETTING = "/v3/setting/ash";
    public static final String SPLASH = "/v3/splash";
    public static final String UPDATE = "/v3/app/update";
    public static final String TRENDS_PAGE = "/v3/trends/page";
    public static final String USER_PAGE = "/v3/user/page";
    public static final String ACTIVITIES = "/v3/activity/list";
    public static final String WEATHER = "/v3/weather";
    public static final String DISTRICTS = "/v3/district/list";
    public static final String JIEZHEN = "/v3/district/jiezhen";
    // user and sign-in
    public static final String USER_INFO = "/v3/user/info";
    public static final String USER_EXTRA = "/v3/user/extra";
    public static final String USER_TAGS = "/v3/user/tags";
    public static final String USER_LOGOFF = "/v3/user/logoff";
    public static final String CAPTCHA = "/v3/captcha";
    public static final String SMS_SEND = "/v3/sms/send";
    public static final String LOGIN_SMS = "/v3/login/sms";
    public static final String LOGIN_PASSWORD = "/v3/login/password";
    public static final String LOGIN_BIND = "/v3/login/bind";
    public static final String LOGIN_WECHAT = "/v3/login/wechat";
    public static final String LOGIN_ONEKEY = "/v3/login/onekey";
    public static final String PASSWORD_RESET = "/v3/password/reset";
    // news, sections, videos
    public static final String TOUTIAO_LIST = "/v3/info/toutiao";
    public static final String HOME_MAIN_LIST = "/v3/info/list";
    public static final String CIRCLE_LIST = "/v3/circle/list";
    public static final String VIDEO_LIST = "/v3/video/list";
    public static final String VIDEO_DETAIL = "/v3/video/detail";
    public static final String INFO_DETAIL = "/v3/info/infoDetail";
    public static final String SHORT_VIDEO_LIST = "/v3/page/short_video_list";
    public static final String INFO_SHARE = "/v3/info/share";
    public static final String LIKE = "/v3/info/like";
    public static final String UNLIKE = "/v3/info/unlike";
    public static final String COLLECT = "/v3/info/collect";
    public static final String UNCOLLECT = "/v3/info/uncollect";
    public static final String COMMENT_LIST = "/v3/comment/list";
    public static final String COMMENT_ADD = "/v3/comment/add";
    // accounts ("ronghehao") and subscriptions
    public static final String RONGHEHAO_LIST = "/v3/ronghehao/list";
    public static final String RONGHEHAO_RECOMMEND = "/v3/ronghehao/recommend";
    public static final String RONGHEHAO_LABELS = "/v3/ronghehao/labels";
    public static final String RONGHEHAO_LABEL_ROWS = "/v3/ronghehao/label/rows";
    public static final String RONGHEHAO_ACTION = "/v3/ronghehao/action";
    public static final String RONGHEHAO_INFO_DETAIL = "/v3/ronghehao/infoDetail";
    public static final String SUBSCRIBE = "/v3/ronghehao/subscribe";
    public static final String UNSUBSCRIBE = "/v3/ronghehao/unsubscribe";
    public static final String RONGHEHAO_REPORT = "/v3/ronghehao/report";
    public static final String SUBSCRIBE_HEADER = "/v3/subscribe/header";
    public static final String SUBSCRIBE_LIST = "/v3/subscribe/list";
    public static final String SUBSCRIBE_RECOMMEND = "/v3/subscribe/recommend";
    public static final String NEED_RECOMMEND = "/v3/subscribe/need_recommend";
    // live
    public static final String LIVE_LIST = "/v3/live/list";
    public static final String LIVE_RECOMMEND = "/v3/live/recommend";
    public static final String LIVE_RONGHEHAO = "/v3/live/ronghehao";
    public static final String LIVE_TIME = "/v3/live/time";
    public static final String LIVE_CHANNEL = "/v3/live/channel";
    public static final String LIVE_SHIELD = "/v3/live/shield";
    public static final String LIVE_SMALL = "/v3/live/small";
    public static final String LIVE_GOODS = "/v3/live/goods";
    public static final String LIVE_WNGLOU = "/v3/live/wnglou";
    // services
    public static final String SERVICE_LIST = "/v3/service/list";
    public static final String SERVICE_MY = "/v3/service/my";
    public static final String SERVICE_OTHER = "/v3/service/other";
    public static final String SERVICE_SAVE = "/v3/service/save";
    // share, upload, publish, report
    public static final String SHARE_POSTER = "/v3/share/poster";
    public static final String UPLOAD = "/v3/upload";
    public static final String PUBLISH_VIDEO = "/v3/publish/video";
    public static final String PUBLISH_ARTICLE = "/v3/publish/article";
    public static final String GOODS_LIST = "/v3/goods/list";
    public static final String REPORT_SUBMIT = "/v3/report/submit";

    /**
     * The message of an ApiException raised when no reply arrives (code -1). ApiException.of also
     * uses it when it wraps a throwable that has no message.
     */
    public static final String NET_ERROR = "网络连接失败，请稍后重试";
    /**
     * One shared Gson, used to map the checked JSON object onto the requested class.
     */
    private static final Gson GSON = new Gson();

    /** The app's menus. */
    public void requestMenu(ObservableTransformer<MenuResp, MenuResp> transformer,
                            ResponseCallback<MenuResp> callback) {
        get(MENU, null, MenuResp.class).compose(transformer).subscribe(callback);
    }

    /** The home header's pictures. */
    public void requestHomeImages(ObservableTransformer<HomeImgResp, HomeImgResp> transformer,
                                  ResponseCallback<HomeImgResp> callback) {
        get(HOME_IMAGES, null, HomeImgResp.class).compose(transformer).subscribe(callback);
    }

    /** Whether the signed-in user has signed in today. */
    public void requestSignStatus(ObservableTransformer<SingStatusResp, SingStatusResp> transformer,
                                  ResponseCallback<SingStatusResp> callback) {
        get(SIGN_STATUS, null, SingStatusResp.class).compose(transformer).subscribe(callback);
    }

    /** The global display setting (grey mode, home style). */
    public void requestAshSetting(ObservableTransformer<AshSettingResp, AshSettingResp> transformer,
                                  ResponseCallback<AshSettingResp> callback) {
        get(ASH_SETTING, null, AshSettingResp.class).compose(transformer).subscribe(callback);
    }

    /** The signed-in user. */
    public void requestUserInfo(ObservableTransformer<UserInfoResp, UserInfoResp> transformer,
                                ResponseCallback<UserInfoResp> callback) {
        get(USER_INFO, null, UserInfoResp.class).compose(transformer).subscribe(callback);
    }

    /**
     * Each entry of params becomes a query parameter, and a null value becomes an empty one;
     * params may be null for none. For example, MENU_PAGE with {page=2} asks for BASE +
     * /v3/menu/page?page=2, as rewritten by ServerConfig.
     */
    public static <T> Observable<T> get(String path, Map<String, ?> params, Class<T> type) {
        HttpUrl.Builder url = HttpUrl.parse(url(path)).newBuilder();
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) url.addQueryParameter(e.getKey(), text(e.getValue()));
        }
        return call(new Request.Builder().url(url.build()).get(), type);
    }

    /**
     * Handles params as get does, but sends them as an application/x-www-form-urlencoded body; a
     * null map posts an empty form.
     */
    public static <T> Observable<T> post(String path, Map<String, ?> params, Class<T> type) {
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) body.add(e.getKey(), text(e.getValue()));
        }
        return call(new Request.Builder().url(url(path)).post(body.build()), type);
    }

    /** Sends file as the multipart part "file" of the given type. */
    public static <T> Observable<T> upload(String path, File file, String mimeType, Class<T> type) {
        // The part's filename is the file's own name and its content type is mimeType. The file is
        // read when the request is sent, not here.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse(mimeType)))
                .build();
        return call(new Request.Builder().url(url(path)).post(body), type);
    }

    /**
     * Every path is joined onto BASE and passed through ServerConfig.rewrite before use.
     */
    private static String url(String path) {
        return ServerConfig.rewrite(BASE + path);
    }

    /**
     * null becomes an empty string and anything else its String.valueOf text, so the number 2 is
     * sent as "2".
     */
    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** The token is read on the calling thread, the request runs in the background. */
    private static <T> Observable<T> call(Request.Builder request, Class<T> type) {
        String token = UserManager.getToken(Utils.getApp());
        // Without a token no header is added, so signed-out requests go out without Authorization.
        if (token != null && !token.isEmpty()) request.header("Authorization", "Bearer " + token);
        // fromCallable defers execute until subscription, subscribeOn runs it on the io pool, and
        // observeOn delivers the result or the ApiException on the main thread. Each new
        // subscription calls execute again with the same builder.
        return Observable.fromCallable(() -> execute(request, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Blocks on the OkHttp call, so it must run off the main thread, as call arranges.
     */
    private static <T> T execute(Request.Builder request, Class<T> type) throws ApiException {
        String text;
        int status;
        String reason;
        // try-with-resources closes the response. The body text, status and reason are copied out
        // first because the body can be read only once and not after closing.
        try (Response response = OkGo.getInstance().getOkHttpClient().newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            text = body == null ? "" : body.string();
            status = response.code();
            reason = response.message();
        } catch (IOException e) {
            // Any I/O failure, such as no connection or a timeout, maps to code -1 with NET_ERROR.
            throw new ApiException(-1, NET_ERROR);
        }
        JsonObject json;
        try {
            // An empty body, a non-JSON body or a JSON array all throw here. An array fails
            // getAsJsonObject, and an empty string parses to JSON null, which fails it too.
            json = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            // For an unparsable body, a 2xx reply gives code -1 and any other reply gives its HTTP
            // status, both with the HTTP reason phrase. For example, a 502 HTML page gives
            // ApiException(502, reason).
            throw new ApiException(status >= 200 && status < 300 ? -1 : status, reason);
        }
        // Without a primitive "code" field, the HTTP status is used as the code.
        int code = json.has("code") && json.get("code").isJsonPrimitive() ? json.get("code").getAsInt() : status;
        // Fails on any non-2xx status, or on a 2xx reply whose body has a code other than 200.
        // HTTP 200 with {"code":401,"msg":"x"} gives ApiException(401, "x"); HTTP 200 with no code
        // field passes; HTTP 404 with {} gives ApiException(404, reason).
        if (status < 200 || status >= 300 || (json.has("code") && code != CODE_OK)) {
            throw new ApiException(code, message(json, reason));
        }
        // The whole object, code and message included, is mapped onto type.
        return GSON.fromJson(json, type);
    }

    /**
     * "message" is tried before "msg"; a missing or non-primitive value falls back to the HTTP
     * reason phrase.
     */
    private static String message(JsonObject json, String fallback) {
        for (String key : new String[]{"message", "msg"}) {
            JsonElement e = json.get(key);
            if (e != null && e.isJsonPrimitive()) return e.getAsString();
        }
        return fallback;
    }

    /** Failure of a request: the server's code (or HTTP status, -1 without an answer) and message. */
    public static class ApiException extends Exception {
        /**
         * The server's code, the HTTP status, or -1 when no usable answer came; see execute.
         */
        public final int code;

        public ApiException(int code, String message) {
            super(message);
            this.code = code;
        }

        static ApiException of(Throwable e) {
            // Passes an ApiException through unchanged. Any other throwable becomes code -1 with
            // its own message, or with NET_ERROR if it has none.
            return e instanceof ApiException ? (ApiException) e : new ApiException(-1, e.getMessage() == null ? NET_ERROR : e.getMessage());
        }
    }

    /** A request not yet started: enqueue, subscribe or execute starts it and reports to the callback. */
    public static class Call<T> {
        /**
         * Nothing starts until a method below subscribes. Each call to enqueue, subscribe or
         * execute subscribes anew, and with an Observable from get or post that sends the request
         * again.
         */
        private final Observable<T> observable;

        public Call(Observable<T> observable) {
            this.observable = observable;
        }

        /**
         * enqueue, subscribe and execute all do the same thing: they subscribe the callback and
         * return. With an Observable from call none of them blocks, since the work runs on the io
         * pool.
         */
        public void enqueue(ResponseCallback<T> callback) {
            observable.subscribe(callback);
        }

        public void subscribe(ResponseCallback<T> callback) {
            observable.subscribe(callback);
        }

        public void execute(ResponseCallback<T> callback) {
            observable.subscribe(callback);
        }

        /**
         * Gives the wrapped Observable to callers that compose it themselves, for example with a
         * lifecycle binding.
         */
        public Observable<T> toObservable() {
            return observable;
        }
    }
}

/*
 * Sends legacy HTTP requests through OkGo and turns each text answer into the caller's own
 * response type before reporting it. okHttpRequest and uploadByOkhttp pass the URL through
 * ServerConfig.rewrite, fill in parameters and headers, tag the request with the context and hand
 * it to ParsingCallback. That callback finds the target type with responseType, parses the body
 * with the shared Gson, and sends a parse error, a null result or a result other than 1 to
 * onFailure. HTTP errors go to onFailure as well, as a BaseResponce built by failure from whatever
 * result and msg the body carries.
 */
package com.android.baselibrary.manager;

import android.content.Context;
import android.util.Log;

import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * Runs the legacy requests on OkGo. The response text is parsed into the callback's type
 * (BaseResponce&lt;X&gt;); result 1 goes to onSuccess, anything else (a server refusal, an HTTP error,
 * no connection) to onFailure with the message in msg.
 */
public class OkGoUtil {
    private static final String TAG = "OkGoUtil";
    public static final String NET_ERROR = "网络连接失败，请稍后重试";
    private static final Gson GSON = new Gson();

    /**
     * headers go as request headers; with isJson, jsonparams is the JSON body and params ride in
     * the query string; without it, params are the query (GET) or form fields (POST).
     */
    public static void okHttpRequest(Context context, HttpMethod httpMethod, String url, Map<String, Object> headers,
                                     Map<String, Object> params, Map<String, Object> jsonparams,
                                     OkHttpCallBack<?> okHttpCallBack, boolean isJson) {
        // Rewriting comes first, so the JSON branch below builds its query on the server URL
        // rather than on the placeholder host.
        url = ServerConfig.rewrite(url);
        Request<String, ?> request;
        if (httpMethod == HttpMethod.GET) {
            GetRequest<String> get = OkGo.get(url);
            putParams(get, params);
            request = get;
        } else if (isJson) {
            // The body holds the JSON, so params are appended to the URL's query by hand, and a
            // null value becomes an empty string: {page=1, q=null} gives ?page=1&q=.
            HttpUrl.Builder withQuery = HttpUrl.parse(url).newBuilder();
            if (params != null) {
                for (Map.Entry<String, Object> e : params.entrySet()) {
                    withQuery.addQueryParameter(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
                }
            }
            PostRequest<String> post = OkGo.post(withQuery.build().toString());
            // A null jsonparams is sent as an empty object {} rather than as no body.
            post.upJson(GSON.toJson(jsonparams == null ? new java.util.HashMap<String, Object>() : jsonparams));
            request = post;
        } else {
            PostRequest<String> post = OkGo.post(url);
            putParams(post, params);
            // In form mode both maps become form fields, params first and then jsonparams.
            putParams(post, jsonparams);
            request = post;
        }
        putHeaders(request, headers);
        // The context is the request's tag, which groups this request with the others started from
        // the same context.
        request.tag(context);
        request.execute(new ParsingCallback(okHttpCallBack));
    }

    /** Sends file as the multipart part "file", with params as form fields. */
    public static void uploadByOkhttp(Context context, String url, Map<String, Object> params, Map<String, Object> headers,
                                      File file, OkHttpCallBack okHttpCallBack) {
        PostRequest<String> post = OkGo.post(ServerConfig.rewrite(url));
        putParams(post, params);
        putHeaders(post, headers);
        // Multipart is switched on, so the form fields travel as parts beside the file part.
        post.isMultipart(true);
        post.params("file", file);
        post.tag(context);
        post.execute(new ParsingCallback(okHttpCallBack));
    }

    private static void putParams(Request<String, ?> request, Map<String, Object> params) {
        if (params == null) return;
        for (Map.Entry<String, Object> e : params.entrySet()) {
            request.params(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
        }
    }

    private static void putHeaders(Request<String, ?> request, Map<String, Object> headers) {
        if (headers == null) return;
        for (Map.Entry<String, Object> e : headers.entrySet()) {
            request.headers(e.getKey(), String.valueOf(e.getValue()));
        }
    }

    /** The type argument of the callback's OkHttpCallBack, BaseResponce when it has none. */
    static Type responseType(Object callback) {
        // Walks up from the callback's own class, so a callback extending a typed base class still
        // finds its type; new OkHttpCallBack<BaseResponce<User>>(){} yields BaseResponce<User>. A
        // raw or absent OkHttpCallBack falls through to BaseResponce.
        for (Class<?> c = callback.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == OkHttpCallBack.class) {
                    return ((ParameterizedType) t).getActualTypeArguments()[0];
                }
            }
        }
        return BaseResponce.class;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static class ParsingCallback extends StringCallback {
        private final OkHttpCallBack callBack;

        ParsingCallback(OkHttpCallBack callBack) {
            this.callBack = callBack;
        }

        @Override
        public void onSuccess(Response<String> response) {
            Object parsed;
            try {
                // Gson throws on malformed text or on a type mismatch; that case is reported as a
                // failure carrying whatever result and msg the body still has.
                parsed = GSON.fromJson(response.body(), responseType(callBack));
            } catch (RuntimeException e) {
                Log.w(TAG, "unreadable answer: " + response.body(), e);
                callBack.onFailure(failure(response.body(), "数据解析失败"));
                return;
            }
            // Only a BaseResponce is checked against result 1, and any other parsed type goes
            // straight to onSuccess. A missing msg gets the fixed NET_ERROR text, so the caller
            // has a message to show.
            if (parsed instanceof BaseResponce && ((BaseResponce) parsed).result != 1) {
                if (((BaseResponce) parsed).msg == null) ((BaseResponce) parsed).msg = NET_ERROR;
                callBack.onFailure(parsed);
            } else if (parsed == null) {
                callBack.onFailure(failure(null, NET_ERROR));
            } else {
                callBack.onSuccess(parsed);
            }
        }

        @Override
        public void onError(Response<String> response) {
            Log.w(TAG, "request failed: " + response.code(), response.getException());
            // HTTP errors and lost connections end here; the body, when there is one, may still
            // carry the server's result and msg.
            callBack.onFailure(failure(response.body(), NET_ERROR));
        }

        /** A BaseResponce carrying the server's result and msg when the text has them. */
        private static BaseResponce<Object> failure(String body, String fallback) {
            // result stays 0 when the body has none, and msg stays the fallback unless the body
            // has a primitive msg. A body of {"result":3,"msg":"x"} gives result 3 and msg x,
            // while an HTML body keeps 0 and the fallback.
            BaseResponce<Object> r = new BaseResponce<>();
            r.msg = fallback;
            try {
                // A null or non-JSON body, or a result that is not a number, throws here; the
                // exception is swallowed below, and the fields already set are kept.
                JsonObject o = JsonParser.parseString(body).getAsJsonObject();
                if (o.has("result") && o.get("result").isJsonPrimitive()) r.result = o.get("result").getAsInt();
                if (o.has("msg") && o.get("msg").isJsonPrimitive()) r.msg = o.get("msg").getAsString();
            } catch (RuntimeException ignored) {
                // not JSON: keep the fixed text
            }
            return r;
        }
    }
}

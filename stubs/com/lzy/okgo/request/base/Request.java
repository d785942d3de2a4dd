/*
 * Stand-in for OkGo (not served by any registry): one request being built (url, tag, parameters,
 * headers) and run over the OkHttpClient of OkGo. execute(Callback) runs it in the background and
 * reports on the main thread: an HTTP status outside 2xx or an I/O failure goes to onError (with the
 * converted body when there is one), anything else to onSuccess.
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public abstract class Request<T, R extends Request> implements Serializable {
    protected String url;
    protected transient Object tag;
    protected HttpParams params = new HttpParams();
    protected LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    public abstract HttpMethod getMethod();

    /** The body of this request, or null for methods that carry none. */
    protected abstract RequestBody generateRequestBody();

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, int value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public HttpParams getParams() {
        return params;
    }

    /** The URL with the plain parameters as query string (what a GET sends). */
    protected String urlWithParams() {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("not an http(s) url: " + url);
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String v : e.getValue()) builder.addQueryParameter(e.getKey(), v);
        }
        return builder.build().toString();
    }

    protected String requestUrl() {
        return url;
    }

    public okhttp3.Request generateRequest() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(requestUrl());
        for (Map.Entry<String, String> e : headers.entrySet()) builder.header(e.getKey(), e.getValue());
        builder.method(getMethod().toString(), generateRequestBody());
        if (tag != null) builder.tag(Object.class, tag);
        return builder.build();
    }

    public Call getRawCall() {
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
    }

    /** Runs the request in the background and reports to the callback on the main thread. */
    @SuppressWarnings("unchecked")
    public void execute(final Callback<T> callback) {
        final Call call = getRawCall();
        callback.onStart((Request<T, ? extends Request>) this);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliver(callback, Response.<T>error(c, null, e), false);
            }

            @Override
            public void onResponse(Call c, okhttp3.Response raw) {
                try (okhttp3.Response r = raw) {
                    T body = callback.convertResponse(r);
                    if (r.isSuccessful()) {
                        deliver(callback, Response.success(body, c, r), true);
                    } else {
                        Response<T> error = Response.error(c, r,
                                new IOException("HTTP " + r.code() + " " + r.message()));
                        error.setBody(body);
                        deliver(callback, error, false);
                    }
                } catch (Throwable e) {
                    deliver(callback, Response.<T>error(c, raw, e), false);
                }
            }
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> response, final boolean ok) {
        OkGo.getInstance().getDelivery().post(() -> {
            if (ok) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}

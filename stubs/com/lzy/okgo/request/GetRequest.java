/*
 * Stand-in for OkGo (not served by any registry): a GET request; its parameters go in the query.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.request.base.Request;

import okhttp3.RequestBody;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.GET;
    }

    @Override
    protected String requestUrl() {
        return urlWithParams();
    }

    @Override
    protected RequestBody generateRequestBody() {
        return null;
    }
}

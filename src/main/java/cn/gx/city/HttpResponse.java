package cn.gx.city;

import com.lzy.okgo.model.Response;

/**
 * OkGo's Response as the app's callbacks receive it.
 */
public class HttpResponse<T> extends Response<T> {
    public HttpResponse(Response<T> response) {
        setBody(response.body());
        setException(response.getException());
        setRawCall(response.getRawCall());
        setRawResponse(response.getRawResponse());
    }

    public T getBody() {
        return body();
    }
}

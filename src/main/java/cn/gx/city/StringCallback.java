package cn.gx.city;

import com.lzy.okgo.model.Response;

/**
 * OkGo's StringCallback for the app's code: the outcome arrives as onSuccess/onError with an
 * HttpResponse, or under the other names d (success) and c (error) with a dp4.
 */
public abstract class StringCallback extends com.lzy.okgo.callback.StringCallback {
    @Override
    public void onSuccess(Response<String> response) {
        d(new dp4<>(response));
    }

    @Override
    public void onError(Response<String> response) {
        c(new dp4<>(response));
    }

    public void d(dp4<String> response) {
        onSuccess((HttpResponse<String>) response);
    }

    public void c(dp4<String> response) {
        onError((HttpResponse<String>) response);
    }

    public void onSuccess(HttpResponse<String> response) {
    }

    public void onError(HttpResponse<String> response) {
        super.onError(response);
    }
}

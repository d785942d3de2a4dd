package cn.gx.city;

import com.lzy.okgo.model.Response;

/**
 * OkGo's StringCallback for the app's code: the outcome arrives as onSuccess/onError with an
 * HttpResponse.
 */
public abstract class StringCallback extends com.lzy.okgo.callback.StringCallback {
    @Override
    public void onSuccess(Response<String> response) {
        onSuccess(new HttpResponse<>(response));
    }

    @Override
    public void onError(Response<String> response) {
        onError(new HttpResponse<>(response));
    }

    public void onSuccess(HttpResponse<String> response) {
    }

    public void onError(HttpResponse<String> response) {
        super.onError(response);
    }
}

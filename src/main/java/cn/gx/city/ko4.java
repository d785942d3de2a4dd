package cn.gx.city;

import com.lzy.okgo.model.Response;

/**
 * OkGo's StringCallback under another name: d is success and c is error, each with an
 * HttpResponse.
 */
public abstract class ko4 extends com.lzy.okgo.callback.StringCallback {
    @Override
    public void onSuccess(Response<String> response) {
        d(new HttpResponse<>(response));
    }

    @Override
    public void onError(Response<String> response) {
        c(new HttpResponse<>(response));
    }

    public void d(HttpResponse<String> response) {
    }

    public void c(HttpResponse<String> response) {
        super.onError(response);
    }
}

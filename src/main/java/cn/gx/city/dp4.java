package cn.gx.city;

import com.lzy.okgo.model.Response;

/**
 * HttpResponse under its other name: a() is the body.
 */
public class dp4<T> extends HttpResponse<T> {
    public dp4(Response<T> response) {
        super(response);
    }

    public T a() {
        return body();
    }
}

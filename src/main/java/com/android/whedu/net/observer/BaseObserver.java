package com.android.whedu.net.observer;

import cn.gx.city.ResponseCallback;

/**
 * Rx observer of the newer layer whose failure arrives as onFail(code, msg).
 */
public abstract class BaseObserver<T> extends ResponseCallback<T> {
    @Override
    public void onFailure(int code, String msg) {
        onFail(code, msg);
    }

    public void onFail(int code, String msg) {
    }
}

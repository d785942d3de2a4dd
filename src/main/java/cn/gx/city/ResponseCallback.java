package cn.gx.city;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Result of one request of the newer layer, delivered on the main thread: onSuccess with the
 * parsed answer, or onFailure with the code (server code or HTTP status, -1 without an answer)
 * and message; onFailure hands on to onError, so either one may be overridden. Usable as the Rx
 * observer of ApiClient's observables.
 */
public abstract class ResponseCallback<T> implements Observer<T> {
    public abstract void onSuccess(T t);

    public void onFailure(int code, String msg) {
        onError(code, msg);
    }

    public void onError(int code, String msg) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        ApiClient.ApiException error = ApiClient.ApiException.of(e);
        onFailure(error.code, error.getMessage());
    }

    @Override
    public void onComplete() {
    }
}

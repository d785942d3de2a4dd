package com.android.baselibrary.interface_;

/**
 * Result of one request made through OkGoUtil, delivered on the main thread. T is the type the
 * response text is parsed into (read from the implementing class's type argument).
 */
public interface OkHttpCallBack<T> {
    void onSuccess(T t);

    void onFailure(T t);
}

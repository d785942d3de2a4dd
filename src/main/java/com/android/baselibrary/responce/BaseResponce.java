package com.android.baselibrary.responce;

/**
 * Envelope of every legacy server answer: {@code {"result": 1, "msg": "...", "data": ...}}.
 * result 1 is success; anything else is a failure whose msg says why.
 */
public class BaseResponce<T> {
    public int result;
    public String msg;
    public T data;

    public T getData() {
        return data;
    }

    public String getMessage() {
        return msg;
    }
}

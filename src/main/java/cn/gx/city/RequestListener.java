package cn.gx.city;

/**
 * ResponseCallback under another name (onSuccess, and onFailure or onError).
 */
public abstract class RequestListener<T> extends ResponseCallback<T> {
}

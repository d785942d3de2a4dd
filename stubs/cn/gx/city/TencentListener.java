package cn.gx.city;

/**
 * Stand-in for the QQ open SDK's UI listener, under the name this app uses.
 */
public interface TencentListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}

package cn.gx.city;

/**
 * Stand-in for the Weibo SDK's authorization listener, under the name this app uses.
 */
public interface WeiboAuthListener {

    void onSuccess(WeiboToken token);

    void onFailure(WeiboError error);

    void onCancel();
}

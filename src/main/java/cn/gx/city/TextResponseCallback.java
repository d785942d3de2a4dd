package cn.gx.city;

/**
 * OkGo's StringCallback under another name.
 */
public abstract class TextResponseCallback extends com.lzy.okgo.callback.StringCallback {
}

package cn.gx.city;

/**
 * OkGo's StringCallback under another name.
 */
public abstract class TextCallback extends com.lzy.okgo.callback.StringCallback {
}

package cn.gx.city;

/**
 * StringCallback under another name.
 */
public abstract class TextCallback extends StringCallback {
}

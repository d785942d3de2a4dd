package cn.gx.city;

/**
 * {@link LogUtil} under another name.
 */
public class AppLog extends LogUtil {
}

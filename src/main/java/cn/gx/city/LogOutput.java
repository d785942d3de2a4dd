package cn.gx.city;

/**
 * {@link LogUtils} under another name; print writes a line under the given tag.
 */
public class LogOutput extends LogUtils {

    public static void print(String tag, String msg) {
        log(tag, msg);
    }
}

package cn.gx.city;

/**
 * {@link LogUtils} under another name.
 */
public class TimingLog extends LogUtils {
}

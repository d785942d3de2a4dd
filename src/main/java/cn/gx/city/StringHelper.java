package cn.gx.city;

/**
 * {@link StringUtils} under another name.
 */
public class StringHelper extends StringUtils {
}

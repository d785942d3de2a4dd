package cn.gx.city;

public class StringUtils {
    /**
     * Null and zero-length strings count as empty; whitespace does not.
     */
    public static boolean isEmpty(String name) {
        if (null == name || name.length() <= 0) {
            return true;
        }

        return false;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
}

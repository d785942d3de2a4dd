package cn.gx.city;

import java.util.List;

/**
 * List checks of the media picker.
 */
public class ListUtils {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}

package cn.gx.city;

import com.blankj.utilcode.util.ResourceUtils;

/**
 * Resource ids looked up by name.
 */
public class ResourceHelper {

    /**
     * The id of the app's drawable of that name, 0 when there is none.
     */
    public static int getResId(String name) {
        return ResourceUtils.getDrawableIdByName(name);
    }
}

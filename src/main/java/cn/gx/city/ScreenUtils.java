package cn.gx.city;

import com.blankj.utilcode.util.BarUtils;

/**
 * Sizes of the screen's bars.
 */
public class ScreenUtils {

    public static int getStatusBarHeight() {
        return BarUtils.getStatusBarHeight();
    }
}

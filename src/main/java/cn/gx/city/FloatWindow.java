package cn.gx.city;

/**
 * {@link FloatViewManager} under the name the web page uses.
 */
public class FloatWindow extends FloatViewManager {

    private FloatWindow() {
    }
}

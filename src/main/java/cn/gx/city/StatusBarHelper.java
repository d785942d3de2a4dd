package cn.gx.city;

/**
 * {@link ImmersionBar} under another name.
 */
public class StatusBarHelper extends ImmersionBar {

    private StatusBarHelper() {
        super(null);
    }
}

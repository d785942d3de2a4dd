package cn.gx.city;

/**
 * {@link ImmersionBar} under another name.
 */
public class StatusBarConfig extends ImmersionBar {

    private StatusBarConfig() {
        super(null);
    }
}

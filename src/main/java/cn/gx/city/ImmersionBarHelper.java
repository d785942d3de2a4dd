package cn.gx.city;

/**
 * {@link ImmersionBar} under another name.
 */
public class ImmersionBarHelper extends ImmersionBar {

    private ImmersionBarHelper() {
        super(null);
    }
}

package cn.gx.city;

/**
 * {@link ImmersionBar} under its obfuscated name.
 */
public class nh4 extends ImmersionBar {

    private nh4() {
        super(null);
    }
}

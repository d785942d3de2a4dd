package cn.gx.city;

/**
 * {@link HostFragment} under its other name.
 */
public abstract class of5 extends HostFragment {
}

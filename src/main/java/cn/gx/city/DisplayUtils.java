package cn.gx.city;

/**
 * {@link DensityUtils} under another name.
 */
public class DisplayUtils extends DensityUtils {
}

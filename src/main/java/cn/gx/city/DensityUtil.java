package cn.gx.city;

/**
 * {@link DensityUtils} under another name.
 */
public class DensityUtil extends DensityUtils {
}

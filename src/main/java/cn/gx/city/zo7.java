package cn.gx.city;

/**
 * Second base of TypedSource; it declares nothing itself.
 */
public interface zo7 {
}

package cn.gx.city;

/**
 * Untyped base of TypedBridge; it declares nothing itself.
 */
public interface MarkerContract {
}

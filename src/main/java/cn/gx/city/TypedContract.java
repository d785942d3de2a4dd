package cn.gx.city;

/**
 * Typed base of TypedBridge; it declares nothing itself.
 */
public interface TypedContract<T> {
}

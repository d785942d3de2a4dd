package cn.gx.city;

/**
 * Base of ItemMapper; it declares nothing itself.
 */
public interface BaseMapper<T> {
}

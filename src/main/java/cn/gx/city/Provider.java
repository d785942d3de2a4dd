/*
 * Generic supplier contract: get returns a value of type T.
 */
package cn.gx.city;

public interface Provider<T> {
	T get();
}

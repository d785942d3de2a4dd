package cn.gx.city;

/**
 * A source of results of type T, as ValueProvider supplies it; it declares nothing itself.
 */
public interface ResultSource<T> {
}

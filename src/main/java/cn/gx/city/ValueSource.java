package cn.gx.city;

/**
 * A source of values of type T, as SourceProvider supplies it; it declares nothing itself.
 */
public interface ValueSource<T> {
}

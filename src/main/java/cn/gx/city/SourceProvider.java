package cn.gx.city;

/**
 * Supplies a ValueSource for values of type T.
 */
public interface SourceProvider<T> {

    @NonNull2
    ValueSource<T> source();
}

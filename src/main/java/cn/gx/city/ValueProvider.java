package cn.gx.city;

public interface  ValueProvider<T> {
    /**
     * Supplies a ResultSource of T on each call.
     */
    @NonNull2
    ResultSource<T> provide();
}

package cn.gx.city;

/**
 * Callback for a result on the given RefreshLayout. The layout is declared non-null.
 */
public interface ResultListener {
    void onResult(@NonNull RefreshLayout layout);
}

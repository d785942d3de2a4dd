package cn.gx.city;

import androidx.annotation.NonNull;

/**
 * Supplies a non-null ValueSource of T through its single source method.
 */
public interface SourceProvider<T> {

    @NonNull
    ValueSource<T> source();
}

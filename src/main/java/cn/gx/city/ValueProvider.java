/*
 * Generic supplier whose provide method promises a non-null ResultSource of its type.
 */
package cn.gx.city;

import androidx.annotation.NonNull;

public interface  ValueProvider<T> {
    @NonNull
    ResultSource<T> provide();
}

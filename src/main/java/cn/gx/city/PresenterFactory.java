/*
 * Declares a factory that builds a non-null Presenter from a Context and arguments.
 */
package cn.gx.city;

import android.content.Context;
import androidx.annotation.NonNull;

public interface PresenterFactory {
    @NonNull
    Presenter create(@NonNull Context context, @NonNull Presenter.PresenterArgs args);
}

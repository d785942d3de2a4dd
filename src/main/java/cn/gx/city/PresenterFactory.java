package cn.gx.city;

import android.content.Context;

/**
 * Implementations create a Presenter from a context and its arguments.
 */
public interface PresenterFactory {
    @e1
    Presenter create(@e1 Context context, @e1 Presenter.PresenterArgs args);
}

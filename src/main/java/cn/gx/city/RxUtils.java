package cn.gx.city;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Holds the app's live subscriptions (of the {@link RxBus} and others) until each is disposed.
 */
public class RxUtils {

    static final CompositeDisposable SUBSCRIPTIONS = new CompositeDisposable();

    public static void add(Disposable disposable) {
        SUBSCRIPTIONS.add(disposable);
    }

    public static void addDisposable(Disposable disposable) {
        SUBSCRIPTIONS.add(disposable);
    }

    /**
     * Disposes the subscription and lets go of it.
     */
    public static void dispose(Disposable disposable) {
        SUBSCRIPTIONS.remove(disposable);
    }
}

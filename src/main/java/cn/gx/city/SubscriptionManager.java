package cn.gx.city;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * {@link RxUtils} under another name: remove disposes the subscription and lets go of it.
 */
public class SubscriptionManager extends RxUtils {

    public static void remove(Disposable disposable) {
        SUBSCRIPTIONS.remove(disposable);
    }
}

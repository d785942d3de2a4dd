/*
 * Provides one shared Flowable that completes every subscriber at once without emitting any item,
 * and also acts as a scalar supplier.
 */
package cn.gx.city;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.operators.ScalarSupplier;
import org.reactivestreams.Subscriber;
import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription;

/**
 * Represents a constant empty instance of a Flowable.
 */
public final class EmptyFlowable extends Flowable<Object> implements ScalarSupplier<Object> {

    public static final Flowable<Object> EMPTY = new EmptyFlowable();

    private EmptyFlowable() {
        // singleton
    }

    @Override
    public void subscribeActual(Subscriber<? super Object> s) {
        EmptySubscription.complete(s);
    }

    @Override
    public Object get() {
        // A null scalar marks the source as empty for RxJava's scalar fusion.
        return null;
    }
}

/*
 * Flowable that calls its supplier anew for each subscriber and subscribes that subscriber to the
 * returned Publisher, so the source is chosen at subscription time.
 */
package cn.gx.city;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Supplier;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription;

import java.util.Objects;

public final class DeferredFlowable<T> extends Flowable<T> {
    public final Supplier<? extends Publisher<? extends T>> supplier;

    public DeferredFlowable(final Supplier<? extends Publisher<? extends T>> supplier) {
        this.supplier = supplier;
    }

    @Override
    public void subscribeActual(final Subscriber<? super T> s) {
        Publisher<? extends T> pub;

        // A null publisher, or a non-fatal exception from the supplier, reaches the subscriber as
        // an error with an empty subscription. Fatal errors are rethrown by throwIfFatal.
        try {
            pub = Objects.requireNonNull(supplier.get(), "The publisher supplied is null");
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            EmptySubscription.error(t, s);
            return;
        }

        pub.subscribe(s);
    }

}

package cn.gx.city;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.Objects;

/**
 * Reduce the upstream values with a BiFunction and emit the final result,
 * starting with a seed value.
 *
 * @param <T> the source value type
 * @param <R> the value type
 */
public final class ReduceSeedObservable<T, R> extends Observable<R> {
    public final ObservableSource<T> source;

    public final Supplier<R> seedSupplier;

    public final BiFunction<R, ? super T, R> reducer;

    public ReduceSeedObservable(ObservableSource<T> source, Supplier<R> seedSupplier, BiFunction<R, ? super T, R> reducer) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.reducer = reducer;
    }

    /**
     * A new seed is taken for each subscription, so every subscriber reduces from its own starting
     * value.
     */
    @Override
    public void subscribeActual(MaybeObserver<? super R> observer) {
        R r;
        try {
            r = seedSupplier.get();
            // A null seed is treated as a failure, like an exception thrown by the supplier.
            Objects.requireNonNull(r, "The seedSupplier returned a null value");
        } catch (Throwable ex) {
            // Fatal errors are rethrown. Other failures go to the observer and the source is never
            // subscribed.
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.q(ex, observer);
            return;
        }

        source.subscribe(new ReduceSeedOperator.ReduceSeedObserver<>(observer, reducer, r));
    }

}

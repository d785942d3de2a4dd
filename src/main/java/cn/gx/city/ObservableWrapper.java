/*
 * Completable that subscribes to a CompletableSource through WrapperObserver. WrapperObserver
 * hands itself to the downstream as its Disposable and passes completion and errors straight
 * through. Disposing it disposes the upstream and then marks that upstream DISPOSED.
 */
package cn.gx.city;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class ObservableWrapper extends Completable {

    public final CompletableSource source;

    public ObservableWrapper(final CompletableSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(final CompletableObserver observer) {
        source.subscribe(new WrapperObserver(observer));
    }

    /**
     * Sits between source and downstream, so the downstream holds this wrapper rather than the
     * upstream Disposable.
     */
    public static final class WrapperObserver implements CompletableObserver, Disposable {

        public final CompletableObserver downstream;
        /**
         * Null until onSubscribe runs; isDisposed and dispose dereference it, so they need
         * onSubscribe to have run first.
         */
        public Disposable upstream;

        public WrapperObserver(final CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(final Disposable d) {
            // validate accepts only the first Disposable. A later one is disposed and reported by
            // DisposableHelper, and the downstream is not notified a second time.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
            // Replacing upstream with DISPOSED keeps isDisposed returning true after dispose.
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(final Throwable e) {
            downstream.onError(e);
        }
    }
}

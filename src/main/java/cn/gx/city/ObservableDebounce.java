/*
 * Debounces an Observable with a separate source for each item. Each upstream item gets a rising
 * index and its own selected ObservableSource, and it reaches downstream only if that source
 * signals while its index is still the latest. DebounceObserver keeps the latest inner subscriber
 * in debounceSlot and disposes the previous one on each new item. DebounceInner emits at most
 * once, on the first onNext or onComplete of its source. Upstream completion flushes the pending
 * item before completing, and an error from the selector, the upstream or an inner source ends the
 * downstream.
 */
package cn.gx.city;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Emits an upstream item only when the source selected for that item signals
 * before a newer upstream item arrives.
 */
public final class ObservableDebounce<T, U> extends AbstractObservableWithUpstream<T, T> {
    public final Function<? super T, ? extends ObservableSource<U>> itemDebounceSelector;

    public static final class DebounceObserver<T, U> implements Observer<T>, Disposable {
        /**
         * Volatile because inner sources may signal on other threads and read it in emitIfCurrent.
         */
        public volatile long index;
        public boolean done;
        public final Observer<? super T> downstream;
        public final Function<? super T, ? extends ObservableSource<U>> itemDebounceSelector;
        public Disposable upstream;
        public final AtomicReference<Disposable> debounceSlot = new AtomicReference<>();

        public DebounceObserver(Observer<? super T> observer, Function<? super T, ? extends ObservableSource<U>> debounceSelector) {
            this.downstream = observer;
            this.itemDebounceSelector = debounceSelector;
        }

        /**
         * Example: item a gets index 1, then item b arrives before a's source signals and sets
         * index to 2. A late signal for a then passes 1 here and is dropped.
         */
        public void emitIfCurrent(long itemIndex, T value) {
            if (itemIndex == this.index)
                this.downstream.onNext(value);
        }

        @Override // cn.gx.city.Disposable
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override // cn.gx.city.Observer
        public void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // cn.gx.city.Disposable
        public void dispose() {
            this.upstream.dispose();
            DisposableHelper.dispose(this.debounceSlot);
        }

        @Override // cn.gx.city.Observer
        public void onComplete() {
            if (this.done)
                return;
            this.done = true;
            // The pending item, if any, is flushed first so the last upstream item is not lost. If
            // the slot was already disposed, neither the item nor the completion is sent.
            Disposable disposable = this.debounceSlot.get();
            if (disposable != DisposableHelper.DISPOSED) {
                DebounceInner debounceInner = (DebounceInner) disposable;
                if (debounceInner != null)
                    debounceInner.emit();
                DisposableHelper.dispose(this.debounceSlot);
                this.downstream.onComplete();
            }
        }

        @Override // cn.gx.city.Observer
        public void onError(Throwable error) {
            DisposableHelper.dispose(this.debounceSlot);
            this.downstream.onError(error);
        }

        @Override // cn.gx.city.Observer
        public void onNext(T value) {
            if (this.done)
                return;
            long itemIndex = this.index + 1;
            this.index = itemIndex;
            Disposable disposable = this.debounceSlot.get();
            // Disposing the previous inner stops its source, and the index bump above already
            // makes any late signal from it stale.
            if (disposable != null)
                disposable.dispose();
            ObservableSource observableSource;
            try {
                observableSource = ObjectHelper.requireNonNull(this.itemDebounceSelector.apply(value), "The ObservableSource supplied is null");
            } catch (Throwable error) {
                Exceptions.b(error);
                dispose();
                this.downstream.onError(error);
                return;
            }
            DebounceInner debounceInner = new DebounceInner(this, itemIndex, value);
            // The swap succeeds only if the slot still holds the value read above. A concurrent
            // dispose that set the slot to DISPOSED therefore prevents the new source from being
            // subscribed.
            if (this.debounceSlot.compareAndSet(disposable, debounceInner))
                observableSource.subscribe(debounceInner);
        }

        /**
         * Waits for the first signal of the selected source and then emits its item once.
         */
        public static final class DebounceInner<T, U> extends DisposableObserver<U> {
            public boolean done;
            /**
             * Prevents a double emit when the parent's onComplete flushes at the same time as this
             * inner's own source signals.
             */
            public final AtomicBoolean emitted = new AtomicBoolean();
            public final DebounceObserver<T, U> parent;
            public final long index;
            public final T value;

            public DebounceInner(DebounceObserver<T, U> parent, long index, T value) {
                this.parent = parent;
                this.index = index;
                this.value = value;
            }

            public void emit() {
                if (this.emitted.compareAndSet(false, true))
                    this.parent.emitIfCurrent(this.index, this.value);
            }

            @Override // cn.gx.city.Observer
            public void onComplete() {
                if (this.done)
                    return;
                this.done = true;
                emit();
            }

            @Override // cn.gx.city.Observer
            public void onError(Throwable error) {
                if (this.done) {
                    // Once this inner has terminated, a further error cannot go to the parent, so
                    // it is handed to RxJavaPlugins.onError.
                    RxJavaPlugins.onError(error);
                    return;
                }
                this.done = true;
                this.parent.onError(error);
            }

            @Override // cn.gx.city.Observer
            public void onNext(U item) {
                if (this.done)
                    return;
                this.done = true;
                // Only the first item matters, so the source is disposed right away.
                dispose();
                emit();
            }
        }
    }

    public ObservableDebounce(ObservableSource<T> observableSource, Function<? super T, ? extends ObservableSource<U>> debounceSelector) {
        super(observableSource);
        this.itemDebounceSelector = debounceSelector;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // SerializedObserver wraps the downstream because inner sources and the upstream can call
        // it from different threads.
        this.source.subscribe(new DebounceObserver(new SerializedObserver(observer), this.itemDebounceSelector));
    }
}

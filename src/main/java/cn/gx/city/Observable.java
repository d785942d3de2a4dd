package cn.gx.city;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * RxJava's Observable under the names some files call, handing on to the served library:
 * {@code D3} interval, {@code B4} observeOn, {@code m6} subscribe.
 */
public class Observable<T> {

    private final io.reactivex.rxjava3.core.Observable<T> source;

    private Observable(io.reactivex.rxjava3.core.Observable<T> source) {
        this.source = source;
    }

    public static Observable<Long> D3(long period, TimeUnit unit) {
        return new Observable<>(io.reactivex.rxjava3.core.Observable.interval(period, unit));
    }

    public <R> Observable<R> compose(ObservableTransformer<? super T, ? extends R> transformer) {
        return new Observable<>(source.compose(transformer));
    }

    public Observable<T> B4(Scheduler scheduler) {
        return new Observable<>(source.observeOn(scheduler));
    }

    public b06 m6(io.reactivex.rxjava3.functions.Consumer<? super T> onNext) {
        final Disposable disposable = source.subscribe(onNext);
        return new b06() {
            @Override
            public boolean b() {
                return disposable.isDisposed();
            }

            @Override
            public void e() {
                disposable.dispose();
            }
        };
    }
}

/*
 * Always-empty RxJava fusion queue. Both offer methods throw, poll returns null and isEmpty is
 * true. Clear, request and the cancellation methods do nothing.
 */
package cn.gx.city;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.operators.QueueDisposable;
import io.reactivex.rxjava3.operators.QueueSubscription;

/**
 * Base class for a disabled queue.
 *
 * @param <T> the value type
 */
public abstract class NoOpQueue<T> implements QueueSubscription<T>, QueueDisposable<T> {

    @Override
    public final boolean offer(@NonNull T a, @NonNull T b) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(@NonNull T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    /**
     * Grants only the ASYNC bit: a request of ANY (3) yields 2, while SYNC (1) alone yields 0,
     * meaning no fusion.
     */
    @Override
    public final int requestFusion(int mode) {
        return mode & 2;
    }

    @Override
    public final void request(long n) {

    }

    /**
     * Not final, so subclasses may track disposal; here it is always false.
     */
    @Override
    public boolean isDisposed() {
        return false;
    }

    @Override
    public void dispose() {

    }

    @Override
    public final T poll() throws Throwable {
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void clear() {

    }

    @Override
    public void cancel() {

    }
}

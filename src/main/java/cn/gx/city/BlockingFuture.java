/*
 * Blocks a caller until an RxJava stream completes, then hands back the stored value or rethrows
 * the stored error. Subclasses fill value and error from the onNext and onError methods, which
 * this class leaves to them. onComplete opens the one-count latch. dispose sets the flag and
 * cancels upstream, and onSubscribe cancels at once if dispose came first.
 */
package cn.gx.city;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.concurrent.CountDownLatch;

public abstract class BlockingFuture<T> extends CountDownLatch implements Observer<T>, Disposable {

    public Throwable error;
    public T value;
    public Disposable upstream;
    public volatile boolean disposed;

    public BlockingFuture() {
        super(1);
    }

    public final T getResult() {
        if (getCount() != 0) {
            try {
                ThreadAssert.assertNoMainThread();
                await();
            } catch (InterruptedException ex) {
                // An interrupted wait cancels upstream before the interruption is rethrown, so the
                // stream stops producing for a caller that has left.
                dispose();
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }

        Throwable ex = error;
        if (ex != null) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
        return value;
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        upstream = d;
        if (disposed) {
            d.dispose();
        }
    }

    @Override
    public final void dispose() {
        disposed = true;
        Disposable d = upstream;
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public final void onComplete() {
        countDown();
    }
}

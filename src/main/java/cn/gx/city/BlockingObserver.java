/*
 * Turns one Maybe, Single or Completable signal into a one-shot latch. The on* callbacks store the
 * value or error, drop the upstream reference and count down, and a blocking call then waits on
 * the latch and replays the stored outcome to another observer. The count starts at one, so the
 * first terminal signal or dispose releases every waiter. Disposing before the wait ends makes the
 * replay deliver nothing.
 */
package cn.gx.city;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

import java.util.concurrent.CountDownLatch;
import androidx.annotation.NonNull;

public final class BlockingObserver<T> extends CountDownLatch implements MaybeObserver<T>, SingleObserver<T>, CompletableObserver, Disposable {
    /**
     * Written before countDown, so a thread returning from await sees it.
     */
    public Throwable error;
    /**
     * Replacing the upstream with Disposable.disposed() drops the reference without putting this
     * container in the disposed state, so isDisposed() stays false after a normal result and only
     * dispose() makes it true.
     */
    public final SequentialDisposable disposable = new SequentialDisposable();
    public T value;

    public BlockingObserver() {
        super(1);
    }

    /**
     * A count of zero means a result or a dispose already happened, so no wait and no main-thread
     * check are needed. On interrupt the observer disposes itself, which also releases other
     * waiters, and passes the InterruptedException on.
     */
    public void blockingSubscribeCompletable(CompletableObserver completableObserver) {
        if (getCount() != 0) {
            try {
                ThreadAssert.assertNotMainThread();
                await();
            } catch (InterruptedException e) {
                dispose();
                completableObserver.onError(e);
                return;
            }
        }
        // Reached after dispose(): the caller gets no signal at all.
        if (isDisposed()) {
            return;
        }
        Throwable th = this.error;
        if (th != null) {
            completableObserver.onError(th);
        } else {
            completableObserver.onComplete();
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposable.isDisposed();
    }

    public void blockingSubscribeMaybe(MaybeObserver<? super T> maybeObserver) {
        if (getCount() != 0) {
            try {
                ThreadAssert.assertNotMainThread();
                await();
            } catch (InterruptedException e) {
                dispose();
                maybeObserver.onError(e);
                return;
            }
        }
        if (isDisposed()) {
            return;
        }
        Throwable th = this.error;
        if (th != null) {
            maybeObserver.onError(th);
            return;
        }
        T t = this.value;
        // A null value means the Maybe completed empty, so it maps to onComplete; any stored value
        // maps to onSuccess.
        if (t == null) {
            maybeObserver.onComplete();
        } else {
            maybeObserver.onSuccess(t);
        }
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        // setOnce refuses a second subscription: the new Disposable is disposed and the protocol
        // error goes to the RxJava plugin handler.
        DisposableHelper.setOnce(this.disposable, disposable);
    }

    @Override
    public void dispose() {
        this.disposable.dispose();
        // Counting down here wakes blocked callers so they see isDisposed() and return quietly.
        countDown();
    }

    public void blockingSubscribeSingle(SingleObserver<? super T> singleObserver) {
        if (getCount() != 0) {
            try {
                ThreadAssert.assertNotMainThread();
                await();
            } catch (InterruptedException e) {
                dispose();
                singleObserver.onError(e);
                return;
            }
        }
        if (isDisposed()) {
            return;
        }
        Throwable th = this.error;
        if (th != null) {
            singleObserver.onError(th);
        } else {
            // The value is passed as stored, with no empty case as in the Maybe path.
            singleObserver.onSuccess(this.value);
        }
    }

    @Override
    public void onComplete() {
        this.disposable.lazySet(Disposable.disposed());
        countDown();
    }

    @Override
    public void onError(@NonNull Throwable th) {
        this.error = th;
        this.disposable.lazySet(Disposable.disposed());
        countDown();
    }

    @Override
    public void onSuccess(@NonNull T t) {
        this.value = t;
        this.disposable.lazySet(Disposable.disposed());
        countDown();
    }
}

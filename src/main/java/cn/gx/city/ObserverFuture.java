/*
 * Bridges a Maybe, Single or Completable to a CompletableFuture. The terminal callbacks complete
 * the future, and completing or cancelling the future from outside disposes the upstream
 * subscription. An empty completion yields defaultItem when hasDefault is true and otherwise fails
 * the future with NoSuchElementException.
 */
package cn.gx.city;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;
import androidx.annotation.NonNull;

public final class ObserverFuture<T> extends CompletableFuture<T> implements MaybeObserver<T>, SingleObserver<T>, CompletableObserver {
    public final boolean hasDefault;
    public final T defaultItem;
    /**
     * Holds the single upstream subscription, set once in onSubscribe and swapped for DISPOSED
     * when the future ends.
     */
    public final AtomicReference<Disposable> upstream;

    public ObserverFuture(boolean z, T t) {
        this.hasDefault = z;
        this.defaultItem = t;
        this.upstream = new AtomicReference<>();
    }

    public void disposeUpstream() {
        DisposableHelper.dispose(this.upstream);
    }

    public void clearUpstream() {
        // Marking the slot DISPOSED first means the disposeUpstream call inside complete finds
        // nothing to dispose, so a source that has already signalled is not disposed again.
        this.upstream.lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public boolean cancel(boolean z) {
        disposeUpstream();
        // The upstream is disposed before the future changes state, so cancelling stops the source
        // even when the future was already done.
        return super.cancel(z);
    }

    @Override
    public boolean complete(T t) {
        disposeUpstream();
        return super.complete(t);
    }

    @Override
    public boolean completeExceptionally(Throwable th) {
        disposeUpstream();
        return super.completeExceptionally(th);
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        DisposableHelper.setOnce(this.upstream, disposable);
    }

    @Override
    public void onComplete() {
        if (this.hasDefault) {
            complete(this.defaultItem);
        } else {
            completeExceptionally(new NoSuchElementException("The source was empty"));
        }
    }

    @Override
    public void onError(Throwable th) {
        clearUpstream();
        // False means the future was already completed or cancelled; the error then goes to the
        // global RxJava error handler instead of being dropped.
        if (!completeExceptionally(th)) {
            RxJavaPlugins.onError(th);
        }
    }

    @Override
    public void onSuccess(@NonNull T t) {
        clearUpstream();
        complete(t);
    }
}

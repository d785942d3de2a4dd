package cn.gx.city;

/**
 * Keeps the first value (or an error, if no value came first) and releases waiting threads.
 *
 * @param <T> the type of the received values
 */
public final class BlockingFirstSubscriber<T> extends BlockingSubscriber2<T> {

    /**
     * Stores the first value, cancels the upstream and releases waiting threads.
     */
    @Override
    public void onNext(final T item) {
        // Only the first item counts; items arriving before the cancel takes effect are ignored.
        if (this.value == null) {
            this.value = item;
            upstream.cancel();
            countDown();
        }
    }

    /**
     * Stores the throwable unless a value was already received, then counts down.
     */
    @Override
    public void onError(final Throwable throwable) {
        // An error after the first value is dropped, but waiting threads are still released.
        if (this.value == null) {
            this.error = throwable;
        }
        countDown();
    }
}

/*
 * Holds one value for a blocking wait: onNext only stores the latest value, while onError drops
 * any value, records the error and calls countDown.
 */
package cn.gx.city;

public final class SingleValueSubscriber<T> extends BlockingSubscriber<T> {
    @Override
    public void onError(final Throwable error) {
        this.value = null;
        this.error = error;
        this.countDown();
    }

    @Override
    public void onNext(final T value) {
        this.value = value;
    }
}

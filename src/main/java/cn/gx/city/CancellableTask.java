/*
 * Queue whose disposed state is a single volatile flag, set by either cancel or dispose, so a
 * cancellation made on one thread is visible to others.
 */
package cn.gx.city;

/**
 * 可取消任务
 */
public final class CancellableTask<T> extends NoOpQueue<T> {
    public volatile boolean cancelled;
    @Override
    public boolean isDisposed() {
        return cancelled;
    }
    @Override
    public void cancel() {
        this.cancelled = true;
    }
    @Override
    public void dispose() {
        this.cancelled = true;
    }
}

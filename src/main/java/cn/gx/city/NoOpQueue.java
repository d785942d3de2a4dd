package cn.gx.city;

/**
 * Base class for a disabled queue.
 *
 * @param <T> the value type
 */
public abstract class NoOpQueue<T> implements p16<T>, n16<T> {

    @Override
    public final boolean m(@zx5 T a, @zx5 T b) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(@zx5 T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final int i(int mode) {
        // Keeps only bit 2 of the requested mode. For example, mode 3 gives 2 and mode 1 gives 0.
        return mode & 2;
    }

    @Override
    public final void request(long n) {

    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public void e() {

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

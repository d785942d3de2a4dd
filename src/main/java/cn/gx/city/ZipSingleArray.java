/*
 * Combines the values of an iterable of sources through a zipper function and chooses a path by
 * how many sources the iterable yields. The sources are first copied into a growing array.
 */
package cn.gx.city;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.operators.single.SingleZipArray;

import java.util.Arrays;
import java.util.NoSuchElementException;

public final class ZipSingleArray<T, R> extends yi5<R> {
    /**
     * The iterable is traversed again on each c1 call.
     */
    public final Iterable<? extends ej5<? extends T>> sourcesIterable;
    public final ik5<? super Object[], ? extends R> zipper;

    public ZipSingleArray(Iterable<? extends ej5<? extends T>> sourcesIterable, ik5<? super Object[], ? extends R> zipper) {
        this.sourcesIterable = sourcesIterable;
        this.zipper = zipper;
    }

    /**
     * Used when there is exactly one source. It wraps that value in a one-element array before
     * calling the zipper, then passes the result and a null-value message to pk5.g.
     */
    public final class ElementMapper implements ik5<T, R> {
        @Override
        public R apply(T value) throws Exception {
            return pk5.g(ZipSingleArray.this.zipper.apply(new Object[]{value}), "The zipper returned a null value");
        }
    }

    @Override
    public void c1(final bj5<? super R> s) {
        int n;
        // The array starts with 8 slots and grows by a quarter when full: 8 becomes 10, then 12,
        // then 15.
        ej5<? extends T>[] sourceArray = new ej5[8];
        int n2 = 0;
        try {
            n = 0;
            for (ej5<? extends T> element : this.sourcesIterable) {
                // A null source stops collection at once and gives s a NullPointerException
                // through EmptyDisposable.n.
                if (element == null) {
                    EmptyDisposable.n(new NullPointerException("One of the sources is null"), s);
                    return;
                }
                if (n == sourceArray.length) {
                    sourceArray = (ej5[]) Arrays.copyOf(sourceArray, (n >> 2) + n);
                }
                n2 = n + 1;
                sourceArray[n] = element;
                n = n2;
            }
            n2 = n;
        } catch (Throwable ex) {
            rj5.b(ex);
            EmptyDisposable.n(ex, s);
            return;
        }
        // No sources gives s a NoSuchElementException. One source skips the coordinator and uses
        // ElementMapper.
        if (n2 == 0) {
            EmptyDisposable.n(new NoSuchElementException(), s);
        } else if (n2 == 1) {
            sourceArray[0].e(new zu5.a<>(s, new ElementMapper()));
        } else {
            // With two or more sources the coordinator is built for n2 slots and handed to s
            // before any source starts. The loop stops early as soon as parent.b() returns true.
            SingleZipArray.ZipCoordinator parent = new SingleZipArray.ZipCoordinator<>(s, n2, this.zipper);
            s.d(parent);
            for (int i = 0; i < n2; i++) {
                if (parent.b()) {
                    return;
                }
                sourceArray[i].e(parent.d[i]);
            }
        }
    }
}

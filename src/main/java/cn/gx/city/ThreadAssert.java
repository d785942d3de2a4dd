package cn.gx.city;

import io.reactivex.rxjava3.internal.util.BlockingHelper;

/**
 * The check that a blocking wait is not made where blocking is refused (RxJava's
 * {@link BlockingHelper#verifyNonBlocking()}), under the two names the blocking observers call.
 */
public final class ThreadAssert {
    private ThreadAssert() {
    }

    public static void assertNoMainThread() {
        BlockingHelper.verifyNonBlocking();
    }

    public static void assertNotMainThread() {
        BlockingHelper.verifyNonBlocking();
    }
}

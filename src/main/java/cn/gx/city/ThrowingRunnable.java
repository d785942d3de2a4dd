/*
 * Functional interface like Runnable whose run may throw any Throwable, checked exceptions
 * included.
 */
package cn.gx.city;

@FunctionalInterface
public interface ThrowingRunnable {
    void run() throws Throwable;
}

/*
 * Adds a thread-safe long counter, starting at zero, to BaseCounter.
 */
package cn.gx.city;

import java.util.concurrent.atomic.AtomicLong;

public class CounterHolder extends BaseCounter {
    public final AtomicLong count = new AtomicLong();
}

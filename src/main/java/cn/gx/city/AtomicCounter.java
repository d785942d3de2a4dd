/*
 * Wraps an AtomicInteger in a CounterBase subclass for atomic counting.
 */
package cn.gx.city;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicCounter extends CounterBase {
    public final AtomicInteger counter = new AtomicInteger();
}

package cn.gx.city;

/**
 * Base of AtomicCounter; it holds nothing itself.
 */
public class CounterBase {
}

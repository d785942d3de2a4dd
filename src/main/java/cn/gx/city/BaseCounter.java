package cn.gx.city;

/**
 * Base of CounterHolder; it holds nothing itself.
 */
public class BaseCounter {
}

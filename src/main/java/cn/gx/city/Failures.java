package cn.gx.city;

/**
 * Reports code that must never be reached: fail always throws.
 */
public class Failures {

    public static void fail() {
        throw new AssertionError("unreachable code reached");
    }
}

package cn.gx.city;

/**
 * A long[] read as unsigned values, as Kotlin's ULongArray.
 */
public final class UnsignedLongArray {

    public static long get(long[] values, int index) {
        return values[index];
    }
}

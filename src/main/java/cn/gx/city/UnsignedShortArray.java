package cn.gx.city;

/**
 * A short[] read as unsigned values, as Kotlin's UShortArray.
 */
public final class UnsignedShortArray {

    public static short get(short[] values, int index) {
        return values[index];
    }
}

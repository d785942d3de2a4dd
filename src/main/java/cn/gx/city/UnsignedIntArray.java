package cn.gx.city;

/**
 * A int[] read as unsigned values, as Kotlin's UIntArray.
 */
public final class UnsignedIntArray {

    public static int get(int[] values, int index) {
        return values[index];
    }
}

package cn.gx.city;

/**
 * A byte[] read as unsigned values, as Kotlin's UByteArray.
 */
public final class UnsignedByteArray {

    public static byte get(byte[] values, int index) {
        return values[index];
    }
}

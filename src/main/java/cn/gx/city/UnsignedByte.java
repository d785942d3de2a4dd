package cn.gx.city;

/**
 * An unsigned byte value held in a byte, as Kotlin's UByte: boxed when it is passed as an object.
 */
public final class UnsignedByte {

    private final byte data;

    private UnsignedByte(byte data) {
        this.data = data;
    }

    public static UnsignedByte box(byte data) {
        return new UnsignedByte(data);
    }

    @Override
    public String toString() {
        return String.valueOf(data & 0xFF);
    }
}

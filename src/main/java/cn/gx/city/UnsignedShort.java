package cn.gx.city;

/**
 * An unsigned short value held in a short, as Kotlin's UShort: boxed when it is passed as an object.
 */
public final class UnsignedShort {

    private final short data;

    private UnsignedShort(short data) {
        this.data = data;
    }

    public static UnsignedShort box(short data) {
        return new UnsignedShort(data);
    }

    @Override
    public String toString() {
        return String.valueOf(data & 0xFFFF);
    }
}

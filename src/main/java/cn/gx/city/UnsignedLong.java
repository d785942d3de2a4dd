package cn.gx.city;

/**
 * An unsigned long value held in a long, as Kotlin's ULong: boxed when it is passed as an object.
 */
public final class UnsignedLong {

    private final long data;

    private UnsignedLong(long data) {
        this.data = data;
    }

    public static UnsignedLong box(long data) {
        return new UnsignedLong(data);
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(data);
    }
}

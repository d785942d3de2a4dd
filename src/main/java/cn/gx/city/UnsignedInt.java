package cn.gx.city;

/**
 * An unsigned int value held in an int, as Kotlin's UInt: boxed when it is passed as an object.
 */
public final class UnsignedInt {

    private final int data;

    private UnsignedInt(int data) {
        this.data = data;
    }

    public static int of(int data) {
        return data;
    }

    public static UnsignedInt box(int data) {
        return new UnsignedInt(data);
    }

    public int getData() {
        return data;
    }

    @Override
    public String toString() {
        return Integer.toUnsignedString(data);
    }
}

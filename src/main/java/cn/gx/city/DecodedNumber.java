/*
 * Splits a number literal into its digit text and radix without checking the digits. parse reads
 * the prefix, strips it and keeps the result in an immutable instance.
 */
package cn.gx.city;

@Parcelable2
public final class DecodedNumber {
    public final String digits;
    public final int radix;

    private DecodedNumber(String digits, int radix) {
        this.digits = digits;
        this.radix = radix;
    }

    /**
     * A "0x" or "0X" prefix or a leading '#' gives radix 16, and a leading '0' followed by more
     * characters gives radix 8. Anything else stays radix 10. So "0x1F" gives ("1F", 16), "017"
     * gives ("17", 8), "0" gives ("0", 10), and "-0x5" gives ("-0x5", 10). An empty string throws.
     */
    public static DecodedNumber parse(String value) {
        if (value.length() == 0) {
            throw new NumberFormatException("empty string");
        }
        char first = value.charAt(0);
        int radix = 10;
        String digits = value;
        if (value.startsWith("0x") || value.startsWith("0X")) {
            radix = 16;
            digits = value.substring(2);
        } else if (first == '#') {
            radix = 16;
            digits = value.substring(1);
        } else if (first == '0' && value.length() > 1) {
            radix = 8;
            digits = value.substring(1);
        }
        return new DecodedNumber(digits, radix);
    }
}

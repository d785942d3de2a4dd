/*
 * Element that writes a fixed value of a given bit width through BitWriter, and prints it as a
 * bracketed binary string of exactly that width.
 */
package cn.gx.city;

public final class BitRangeElement extends Element {

  private final short bitValue;
  private final short bitWidth;

  public BitRangeElement(Element parent, int bitValue, int bitWidth) {
    super(parent);
    this.bitValue = (short) bitValue;
    this.bitWidth = (short) bitWidth;
  }

  @Override
  public void write(BitWriter out, byte[] placeholderData) {
    out.writeBits(bitValue, bitWidth);
  }

  @Override
  public String toString() {
    // Setting bit bitWidth keeps leading zeros through toBinaryString, and substring(1) drops that
    // bit again. For value 5 and width 4, bits is 10101, which prints as <0101>.
    int bits = 1 << bitWidth | bitValue & (1 << bitWidth) - 1;
    return '<' + Integer.toBinaryString(bits | 1 << bitWidth).substring(1) + '>';
  }
}

/*
 * Holds thirty single-bit long flags, bits 0 to 29, each distinct, so any set of them can be OR-ed
 * into one long and tested with AND without overlap.
 */
package cn.gx.city;

/**
 * Flag bits, one bit each, that {@link BitMasks} combines; the EXT_ bits follow the lettered ones.
 */
public class FlagConstants {
    /**
     * BIT_A is bit 0 (value 1), and each next letter shifts one place further, so BIT_Z is bit 25,
     * value 33554432.
     */
    public static final long BIT_A = 1L << 0;
    public static final long BIT_B = 1L << 1;
    public static final long BIT_C = 1L << 2;
    public static final long BIT_D = 1L << 3;
    public static final long BIT_E = 1L << 4;
    public static final long BIT_F = 1L << 5;
    public static final long BIT_G = 1L << 6;
    public static final long BIT_H = 1L << 7;
    public static final long BIT_I = 1L << 8;
    public static final long BIT_J = 1L << 9;
    public static final long BIT_K = 1L << 10;
    public static final long BIT_L = 1L << 11;
    public static final long BIT_M = 1L << 12;
    public static final long BIT_N = 1L << 13;
    public static final long BIT_O = 1L << 14;
    public static final long BIT_P = 1L << 15;
    public static final long BIT_Q = 1L << 16;
    public static final long BIT_R = 1L << 17;
    public static final long BIT_S = 1L << 18;
    public static final long BIT_T = 1L << 19;
    public static final long BIT_U = 1L << 20;
    public static final long BIT_V = 1L << 21;
    public static final long BIT_W = 1L << 22;
    public static final long BIT_X = 1L << 23;
    public static final long BIT_Y = 1L << 24;
    public static final long BIT_Z = 1L << 25;
    /**
     * The EXT_ bits go on from bit 26; EXT_BIT_D is bit 29, value 536870912, so all thirty
     * together make 2^30 - 1 and still fit in an int.
     */
    public static final long EXT_BIT_A = 1L << 26;
    public static final long EXT_BIT_B = 1L << 27;
    public static final long EXT_BIT_C = 1L << 28;
    public static final long EXT_BIT_D = 1L << 29;
}

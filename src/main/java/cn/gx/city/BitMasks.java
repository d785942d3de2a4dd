/*
 * Builds composite long masks by OR-ing bits from FlagConstants, most of them by extending an
 * earlier mask with more bits. The result is chains of growing supersets rooted at maskB. Each
 * field refers only to fields declared above it, so the declarations must stay in this order.
 */
package cn.gx.city;

/**
 * 由 {@link FlagConstants} 中的标志位组合而成的位掩码。
 */
public class BitMasks {
    /**
     * Holds a single bit and is not part of the maskB chain.
     */
    public static final long maskA = FlagConstants.BIT_C;
    /**
     * Base of most chains: every mask from maskC through maskAA and maskAC includes both BIT_A and
     * BIT_B, either directly or through the mask it extends.
     */
    public static final long maskB = FlagConstants.BIT_A | FlagConstants.BIT_B;
    public static final long maskC = maskB | FlagConstants.BIT_D;
    public static final long maskD = maskB | FlagConstants.BIT_I;
    public static final long maskE = maskB | FlagConstants.BIT_C;
    /**
     * Example of the chaining: maskE is maskB plus BIT_C, so maskF holds BIT_A, BIT_B, BIT_C and
     * BIT_D.
     */
    public static final long maskF = maskE | FlagConstants.BIT_D;
    public static final long maskG = maskE | FlagConstants.BIT_I;
    public static final long maskH = maskG | FlagConstants.BIT_D;
    /**
     * From here on, pairs of bits are added together, such as J with K, E with F and G with H.
     */
    public static final long maskI = maskB | FlagConstants.BIT_J | FlagConstants.BIT_K;
    public static final long maskJ = maskB | FlagConstants.BIT_E | FlagConstants.BIT_F;
    public static final long maskK = maskE | FlagConstants.BIT_J | FlagConstants.BIT_K;
    public static final long maskL = maskG | FlagConstants.BIT_D;
    public static final long maskM = maskE | FlagConstants.BIT_E | FlagConstants.BIT_F;
    public static final long maskN = maskK | FlagConstants.BIT_D;
    public static final long maskO = maskK | FlagConstants.BIT_I;
    /**
     * Resolves to maskB plus bits J, K, G and H.
     */
    public static final long maskP = maskI | FlagConstants.BIT_G | FlagConstants.BIT_H;
    public static final long maskQ = maskM | FlagConstants.BIT_I;
    public static final long maskR = maskL | FlagConstants.BIT_I;
    public static final long maskS = maskN | FlagConstants.BIT_I;
    public static final long maskT = maskP | FlagConstants.BIT_D;
    public static final long maskU = maskL | FlagConstants.BIT_E | FlagConstants.BIT_F;
    public static final long maskV = maskL | FlagConstants.BIT_G | FlagConstants.BIT_H;
    public static final long maskW = maskL | FlagConstants.BIT_E | FlagConstants.BIT_F;
    public static final long maskX = maskL | FlagConstants.BIT_G | FlagConstants.BIT_H;
    public static final long maskY = maskN | FlagConstants.BIT_G | FlagConstants.BIT_H;
    public static final long maskZ = maskK | FlagConstants.BIT_E | FlagConstants.BIT_I | FlagConstants.BIT_F;
    /**
     * Widest mask of the maskZ chain: it adds eight more bits, from M to V, on top of maskZ.
     */
    public static final long maskAA = maskZ | FlagConstants.BIT_U | FlagConstants.BIT_V | FlagConstants.BIT_P | FlagConstants.BIT_R | FlagConstants.BIT_Q | FlagConstants.BIT_N | FlagConstants.BIT_M | FlagConstants.BIT_O;
    /**
     * Built only from BIT_S and BIT_T, so it shares no bits with the maskB chain unless
     * FlagConstants gives them equal values.
     */
    public static final long maskAB = FlagConstants.BIT_S | FlagConstants.BIT_T;
    /**
     * Starts from maskN, which already holds A, B, C, D, J and K, and adds a long list of bits,
     * including the extended EXT_BIT_A to EXT_BIT_D.
     */
    public static final long maskAC = maskN |
            FlagConstants.BIT_G |
            FlagConstants.BIT_H |
            FlagConstants.BIT_I |
            FlagConstants.BIT_Y |
            FlagConstants.BIT_J |
            FlagConstants.BIT_K |
            FlagConstants.BIT_M |
            FlagConstants.BIT_O |
            FlagConstants.BIT_N |
            FlagConstants.BIT_L |
            FlagConstants.BIT_P |
            FlagConstants.BIT_R |
            FlagConstants.BIT_Z |
            FlagConstants.EXT_BIT_A |
            FlagConstants.BIT_Q |
            FlagConstants.EXT_BIT_B |
            FlagConstants.EXT_BIT_C |
            FlagConstants.EXT_BIT_D;
}

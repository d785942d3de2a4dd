/*
 * Groups four public integer constants under one class for shared reference.
 */
package cn.gx.city;

public class Codes {
    public static final int CODE_ZERO = 0; // 0
    public static final int CODE_TWENTY_SEVEN = 27; // 27
    public static final int CODE_ONE_SEVEN_THREE = 173; // 173
    public static final int CODE_LARGE = 86018; // 86018
}

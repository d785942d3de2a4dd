/*
 * Shared text values; static but non-final, so each read happens at runtime and sees any
 * assignment made earlier.
 */
package com.android.whedu.constants;

public class Constants {
    public static String Source = "示例频道";

    public static String NetError = "请求失败，请重试";

}

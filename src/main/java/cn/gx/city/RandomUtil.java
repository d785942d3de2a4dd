/*
 * Builds random strings of lowercase letters and digits, each char drawn from the 36 in CHARS by
 * one shared Random; a length of zero or less gives an empty string.
 */
package cn.gx.city;

import java.util.Random;

public class RandomUtil {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";
    private static final Random RANDOM = new Random();

    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        return sb.toString();
    }
}

package cn.gx.city;

import java.nio.charset.StandardCharsets;

/**
 * Text to bytes, as Kotlin's encodeToByteArray: UTF-8.
 */
public class ByteUtils {

    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}

/*
 * One shared Gson converts between JSON text and objects. Gson instances are thread-safe, so every
 * caller can use the same static one.
 */
package cn.gx.city;

/**
 * Static JSON helpers over one com.google.gson Gson.
 */
public class JsonUtils {

    private static final com.google.gson.Gson GSON = new com.google.gson.Gson();

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }

    public static String toJson(Object src) {
        return GSON.toJson(src);
    }
}

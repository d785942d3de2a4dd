/*
 * Each method ignores its argument and returns at once. No state is held, so calls may be made in
 * any order.
 */
package cn.gx.city;

// All hooks are intentionally no-ops.
public class ImageCacheUtils {

    public static void setCacheSize(int cacheSize) {
    }

    public static void clearCache() {
    }

    public static void setCacheLimit(int cacheLimit) {
    }

    public static void trimCache() {
    }

    public static void logCacheEvent(String event) {
    }

    public static void onTrimMemory(int level) {
    }
}

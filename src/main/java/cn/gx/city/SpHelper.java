package cn.gx.city;

/**
 * Static access to the app's one preference store ({@link PreferenceManager}).
 */
public class SpHelper {

    public static void putString(String key, String value) {
        PreferenceManager.getInstance().putString(key, value);
    }

    public static String getString(String key) {
        return PreferenceManager.getInstance().getString(key, null);
    }
}

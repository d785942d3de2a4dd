package cn.gx.city;

/**
 * Static access to the app's one preference store ({@link PreferenceManager}).
 */
public class LocalStore {

    public static void put(String key, String value) {
        PreferenceManager.getInstance().put(key, value);
    }
}

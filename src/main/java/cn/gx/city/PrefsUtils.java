package cn.gx.city;

/**
 * Static access to the app's one preference store ({@link PreferenceManager}).
 */
public class PrefsUtils {

    public static String getString(String key) {
        return PreferenceManager.getInstance().getString(key, null);
    }
}

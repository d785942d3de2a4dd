package cn.gx.city;

/**
 * Records a value under a name in the app's one preference store ({@link PreferenceManager}).
 */
public class AnalyticsHelper {

    public static void save(String key, String value) {
        PreferenceManager.getInstance().putString(key, value);
    }
}

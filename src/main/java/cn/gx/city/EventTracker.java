package cn.gx.city;

/**
 * Records a value under an event name in the app's one preference store
 * ({@link PreferenceManager}), where the rest of the app reads it back (e.g. "_choosevideo" is
 * read through SpHelper). A null value clears it.
 */
public class EventTracker {

    public static void onEvent(String event, String value) {
        PreferenceManager.getInstance().putString(event, value);
    }
}

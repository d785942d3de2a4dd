package cn.gx.city;

/**
 * The app's one preference store under another name: hands on to {@link PreferenceManager}.
 */
public class PrefsStore {

    public static PreferenceManager getDefault() {
        return PreferenceManager.getInstance();
    }

    public static PreferenceManager withName(String name) {
        return PreferenceManager.getInstance(name);
    }
}

package cn.gx.city;

/**
 * The app's one preference store under another name: hands on to {@link PreferenceManager}.
 */
public class PreferenceStore {

    public static PreferenceManager getInstance() {
        return PreferenceManager.getInstance();
    }
}

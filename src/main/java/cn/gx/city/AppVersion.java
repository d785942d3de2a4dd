package cn.gx.city;

/**
 * Holds constants only. The private constructor prevents instances.
 */
public final class AppVersion {
    private AppVersion() {
    }

    /**
     * The version name of this app.
     */
    public static final String VERSION_NAME = "2.10.1";
}

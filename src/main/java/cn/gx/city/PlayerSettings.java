package cn.gx.city;

/**
 * Settings of the player of the web pages: whether leaving a playing page keeps it in a floating
 * window (on unless turned off).
 */
public class PlayerSettings {

    public static final Companion Companion = new Companion();

    private static final PlayerSettings INSTANCE = new PlayerSettings();

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public static final class Companion {
        public PlayerSettings getInstance() {
            return INSTANCE;
        }
    }
}

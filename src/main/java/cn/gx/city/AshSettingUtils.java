package cn.gx.city;

/**
 * The app-wide ash (grey mode) setting the server sends at start: 1 turns the screens grey.
 */
public class AshSettingUtils {

    static boolean loaded;
    static int ashSetting;

    public static void setAshSetting(boolean loaded, int ashSetting) {
        AshSettingUtils.loaded = loaded;
        AshSettingUtils.ashSetting = ashSetting;
    }
}

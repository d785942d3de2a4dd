package com.android.baselibrary.tool;

import android.content.Context;

import cn.gx.city.PreferenceManager;

/**
 * Preference access of the older screens: hands on to the app's one preference store
 * ({@link PreferenceManager}), so their values sit beside everyone else's.
 */
public class SPUtil {

    public static void putValue(Context context, String key, Object value) {
        PreferenceManager store = PreferenceManager.getInstance();
        if (value instanceof Boolean) {
            store.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            store.putInt(key, (Integer) value);
        } else {
            store.putString(key, value == null ? null : String.valueOf(value));
        }
    }

    public static boolean getBoolValue(Context context, String key, boolean defValue) {
        return PreferenceManager.getInstance().getBoolean(key, defValue);
    }

    public static String getStringValue(Context context, String key, String defValue) {
        return PreferenceManager.getInstance().getString(key, defValue);
    }

    public static int getIntValue(Context context, String key, int defValue) {
        return PreferenceManager.getInstance().getInt(key, defValue);
    }
}

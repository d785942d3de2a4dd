package cn.gx.city;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preference store. Every other name (SpHelper, SpUtils, SpStorage, PrefsUtils,
 * PreferenceStore, PrefsStore, LocalStore, EventTracker, SPUtil) hands on to it, so a value written
 * under one name is read under any other. A store name (getInstance("user_info"), open, store)
 * picks no separate file: all of them share the one file.
 */
public class PreferenceManager {

    public static final String FILE_NAME = "app_prefs";

    private static final PreferenceManager instance = new PreferenceManager();

    public static PreferenceManager getInstance() {
        return instance;
    }

    /**
     * The file, through the application Context that ContextHolder holds.
     */
    private SharedPreferences prefs() {
        return ContextHolder.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceManager getInstance(String name) {
        return getInstance();
    }

    public static PreferenceManager open(String name) {
        return getInstance();
    }

    public static PreferenceManager store(String name) {
        return getInstance();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }
}

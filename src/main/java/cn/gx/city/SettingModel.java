package cn.gx.city;

import androidx.databinding.ObservableField;

/**
 * What the settings screen shows: the size of the app's cache and the app's version.
 */
public class SettingModel {

    public final ObservableField<String> cache = new ObservableField<>("");
    public final ObservableField<String> version = new ObservableField<>("");
}

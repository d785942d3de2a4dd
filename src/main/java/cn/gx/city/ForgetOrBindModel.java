package cn.gx.city;

import androidx.databinding.ObservableField;

/**
 * The toolbar title of the forgot-password / bind-phone screen.
 */
public class ForgetOrBindModel {

    public final ObservableField<String> title = new ObservableField<>("");
}

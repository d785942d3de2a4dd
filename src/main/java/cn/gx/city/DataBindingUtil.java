package cn.gx.city;

import androidx.databinding.DataBindingComponent;

/**
 * The default binding component under the names the generated binding classes use; hands on to
 * {@link androidx.databinding.DataBindingUtil}.
 */
public class DataBindingUtil {

    public static DataBindingComponent getDefaultComponent() {
        return androidx.databinding.DataBindingUtil.getDefaultComponent();
    }

    public static DataBindingComponent i() {
        return androidx.databinding.DataBindingUtil.getDefaultComponent();
    }
}

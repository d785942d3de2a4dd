package cn.gx.city;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/**
 * The default binding component under the names some generated binding classes use; hands on to
 * {@link DataBindingUtil}.
 */
public class BindingDefaults {

    public static DataBindingComponent defaultComponent() {
        return DataBindingUtil.getDefaultComponent();
    }

    public static DataBindingComponent getDefaultComponent() {
        return DataBindingUtil.getDefaultComponent();
    }
}

package cn.gx.city;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * {@link DataBindingUtil} under the short names some callers use: {@code i()} the default
 * component, {@code a(View)} the binding of a bound layout's root.
 */
public class n50 {

    public static DataBindingComponent i() {
        return DataBindingUtil.getDefaultComponent();
    }

    public static <T extends ViewDataBinding> T a(View root) {
        return DataBindingUtil.bind(root);
    }
}

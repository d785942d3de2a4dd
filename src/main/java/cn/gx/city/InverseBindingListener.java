package cn.gx.city;

/**
 * {@link androidx.databinding.InverseBindingListener} (a bound attribute changed in the view)
 * under the name some generated binding classes use.
 */
public interface InverseBindingListener extends androidx.databinding.InverseBindingListener {
}

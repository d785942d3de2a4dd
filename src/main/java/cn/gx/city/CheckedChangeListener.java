package cn.gx.city;

/**
 * {@link androidx.databinding.InverseBindingListener} (a bound attribute changed in the view)
 * under the name some generated binding classes use, with {@code onChanged()} for onChange.
 */
public interface CheckedChangeListener extends androidx.databinding.InverseBindingListener {

    void onChanged();

    @Override
    default void onChange() {
        onChanged();
    }
}

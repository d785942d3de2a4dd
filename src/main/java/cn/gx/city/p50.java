package cn.gx.city;

/**
 * {@link androidx.databinding.InverseBindingListener} (a bound attribute changed in the view)
 * under the short name some generated binding classes use, with {@code a()} for onChange.
 */
public interface p50 extends androidx.databinding.InverseBindingListener {

    void a();

    @Override
    default void onChange() {
        a();
    }
}

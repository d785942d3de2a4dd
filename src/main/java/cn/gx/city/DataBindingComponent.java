package cn.gx.city;

/**
 * The binding component as the generated binding classes name it; the app's component
 * ({@link androidx.databinding.DataBindingComponent}) is one.
 */
public interface DataBindingComponent {
}

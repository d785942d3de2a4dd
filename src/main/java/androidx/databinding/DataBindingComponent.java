package androidx.databinding;

/**
 * The app's binding component, which the Android build generates for each app: one getter per
 * binding-adapter class with instance methods. This app's adapters are all static, so it has
 * none.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The app's binding component, which the Android build generates for each app: one getter per
 * binding-adapter class with instance methods. This app's adapters are all static, so it has
 * none. The generated binding classes name it cn.gx.city.DataBindingComponent or m50.
 */
public interface DataBindingComponent extends cn.gx.city.DataBindingComponent, cn.gx.city.m50 {
}

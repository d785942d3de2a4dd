package androidx.databinding;

/**
 * The mapper DataBindingUtil asks, which the Android build generates for each app: it registers
 * the app's own mapper, and through it the mappers of the modules it lists. The app's mapper is
 * named by class, so this class compiles while that mapper still waits in the pom's exclusion
 * list for binding classes whose view models are not written yet.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.android.whedu.DataBinderMapperImpl");
        // until then, the layouts whose binding classes are in this build
        addMapper("androidx.databinding.CompiledBindingsMapper");
    }
}

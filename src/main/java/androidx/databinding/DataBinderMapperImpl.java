package androidx.databinding;

/**
 * The mapper DataBindingUtil asks, which the Android build generates for each app: it registers
 * the app's own mapper, and through it the mappers of the modules it lists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.android.whedu.DataBinderMapperImpl");
    }
}

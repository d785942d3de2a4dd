package cn.gx.city;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a value that is never null (androidx's NonNull under another name).
 */
@Retention(RetentionPolicy.CLASS)
public @interface NotNullValue {
}

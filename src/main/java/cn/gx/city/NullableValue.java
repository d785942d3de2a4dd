package cn.gx.city;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a value that may be null (androidx's Nullable under another name).
 */
@Retention(RetentionPolicy.CLASS)
public @interface NullableValue {
}

package cn.gx.city;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a value type; it has no members (carried by DecodedNumber).
 */
@Retention(RetentionPolicy.CLASS)
public @interface Parcelable2 {
}

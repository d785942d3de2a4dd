package cn.gx.city;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a type; it has no members (carried by Marker3).
 */
@Retention(RetentionPolicy.CLASS)
public @interface TypeTag {
}

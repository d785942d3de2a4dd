package cn.gx.city;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a type; it has no members (carried by the marker interfaces Marker, ModuleMarker and Tag).
 */
@Retention(RetentionPolicy.CLASS)
public @interface qa3 {
}

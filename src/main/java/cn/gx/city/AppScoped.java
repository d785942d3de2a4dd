package cn.gx.city;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a type that lives as long as the app; it has no members (carried by ShareMarker).
 */
@Retention(RetentionPolicy.CLASS)
public @interface AppScoped {
}

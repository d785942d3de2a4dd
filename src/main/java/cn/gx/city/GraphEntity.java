package cn.gx.city;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a type as an entity of an object graph; it has no members (carried by ShareMarker).
 */
@Retention(RetentionPolicy.CLASS)
public @interface GraphEntity {
}

package cn.gx.city;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a type to be kept as it is; it has no members (carried by SerializableMarker).
 */
@Retention(RetentionPolicy.CLASS)
public @interface KeepMarker {
}

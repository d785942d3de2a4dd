/*
 * Member-less marker interface, annotated with KeepMarker.
 */
package cn.gx.city;

@KeepMarker
public interface SerializableMarker {
}

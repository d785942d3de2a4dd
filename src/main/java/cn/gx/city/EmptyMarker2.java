/*
 * Declares an interface with no members, so implementing it adds nothing.
 */
package cn.gx.city;

public interface EmptyMarker2 {
}

/*
 * Joins ItemMapper and zo7 into one type without adding members.
 */
package cn.gx.city;

public interface TypedSource<T> extends ItemMapper<T>, zo7 {
}

/*
 * Declares an empty public class with no members.
 */
package cn.gx.city;

public class EmptyMarker {}

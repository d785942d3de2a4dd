/*
 * Empty marker interface carrying the TypeTag and ApiTag annotations.
 */
package cn.gx.city;

@TypeTag
@ApiTag
public interface Marker3 {}

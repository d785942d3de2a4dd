/*
 * Empty interface marked with qa3, declaring no methods or constants.
 */
package cn.gx.city;

@qa3
public interface Tag {}

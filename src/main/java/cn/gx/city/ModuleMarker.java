/*
 * Declares an empty interface carrying the qa3 annotation.
 */
package cn.gx.city;

@qa3
public interface ModuleMarker {}

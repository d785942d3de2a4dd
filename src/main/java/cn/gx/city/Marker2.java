/*
 * Empty interface declaring no methods; implementers gain a type, nothing more.
 */
package cn.gx.city;

public interface Marker2 {
}

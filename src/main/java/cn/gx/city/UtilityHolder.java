/*
 * Declares nothing but a private constructor, so it cannot be instantiated or subclassed.
 */
package cn.gx.city;

public final class UtilityHolder {
    private UtilityHolder() {
    }
}

/*
 * Non-instantiable class with no members, marked for GWT emulation.
 */
package cn.gx.city;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible(emulated = true)
public class CompatUtils {
    private CompatUtils() {
    }
}

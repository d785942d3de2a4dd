/*
 * Stand-in for the Tencent X5 GeolocationPermissionsCallback (not served by any registry).
 */
package com.tencent.smtt.export.external.interfaces;

public interface GeolocationPermissionsCallback {
    void invoke(String origin, boolean allow, boolean retain);
}

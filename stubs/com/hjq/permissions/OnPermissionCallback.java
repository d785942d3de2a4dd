package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions (not served by a registry): the answer to a permission request.
 */
public interface OnPermissionCallback {

    /** permissions: those granted; allGranted: every asked permission was. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** permissions: those refused; doNotAskAgain: the system will not ask for some of them again. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}

/*
 * Asks XXPermissions for every permission passed, in a single request from the given context, and
 * hands the grant or denial to callback.
 */
package com.android.baselibrary.tool;

import android.content.Context;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

/**
 * Permission requests of the older screens, through XXPermissions.
 */
public class XXPermisionUtil {

    public static void requstPermision(Context context, OnPermissionCallback callback, String... permissions) {
        XXPermissions.with(context).permission(permissions).request(callback);
    }
}

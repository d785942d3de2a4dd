package cn.gx.city;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * {@link ContextCompat}'s permission check under the name the mine screen calls.
 */
public class ContextPermissions {

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}

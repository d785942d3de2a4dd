/*
 * Wraps the drag-and-drop permissions an Activity grants for a DragEvent, stored as a plain Object
 * and cast back on release.
 */
package cn.gx.city;

import android.app.Activity;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public final class DragPermissionsCompat {
    private Object permissions;

    private DragPermissionsCompat(Object permissions) {
        this.permissions = permissions;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static @Nullable
    DragPermissionsCompat request(Activity activity, DragEvent dragEvent) {
        Object permissions = activity.requestDragAndDropPermissions(dragEvent);
        // No wrapper is created when the activity returns null, so callers get null and have
        // nothing to release.
        return permissions != null ? new DragPermissionsCompat(permissions) : null;
    }

    public void release() {
        ((DragAndDropPermissions) permissions).release();
    }
}

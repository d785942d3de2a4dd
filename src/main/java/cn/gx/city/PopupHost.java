/*
 * Lets code show, dismiss and check a popup holding a ListView, within the library group only.
 */
package cn.gx.city;

import android.widget.ListView;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface PopupHost {
    ListView getListView();

    void dismiss();

    boolean isShowing();

    void show();
}

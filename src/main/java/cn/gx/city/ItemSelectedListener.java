/*
 * Adapts AdapterView item selection to an ActionBar navigation listener, passing the selected
 * position and id through; when the listener is null, selections do nothing.
 */
package cn.gx.city;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.ActionBar;

public class ItemSelectedListener implements AdapterView.OnItemSelectedListener {

    private final ActionBar.OnNavigationListener listener;

    public ItemSelectedListener(ActionBar.OnNavigationListener listener) {

        this.listener = listener;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        if (listener != null) {

            listener.onNavigationItemSelected(position, id);
        }
    }

    /**
     * Clearing the selection sends nothing to the navigation listener.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}

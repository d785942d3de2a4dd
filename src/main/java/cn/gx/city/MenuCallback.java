package cn.gx.city;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * Menu creation and item selection; both take non-null arguments.
 */
public interface MenuCallback {

    void onCreateMenu(@NotNullable Menu menu, @NotNullable MenuInflater menuInflater);

    boolean onMenuItemSelected(@NotNullable MenuItem menuItem);

}

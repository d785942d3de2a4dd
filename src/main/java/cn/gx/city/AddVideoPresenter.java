package cn.gx.city;

import android.view.View;

/**
 * Variable type of the add-video bindings: the toolbar click goes to onVModeClick.
 */
public interface AddVideoPresenter {

    void onVModeClick(View view);
}

package cn.gx.city;

import android.view.View;

import com.android.whedu.mvvm.page.main.activity.MainActivity;

/**
 * The close button of the main screen's 民生 popup: hides the popup.
 */
public class CloseClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public CloseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onPopupCloseClick(v);
    }
}

package cn.gx.city;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.android.whedu.mvvm.page.main.activity.MainActivity;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

/**
 * Presenter of the launch screen: on the first run (pref is_first_in, true until consent is
 * given) it asks the view for consent, on later runs it goes straight to the main screen.
 */
public class LauncherPresenter extends BasePresenter<LauncherView> {

    public LauncherPresenter(RxAppCompatActivity activity, ViewDataBinding binding) {
        super(activity, binding);
    }

    @Override
    public void onStart() {
        if (PreferenceManager.getInstance().getBoolean("is_first_in", true)) {
            view.showPrivacyDialog();
        } else {
            navigateToMain();
        }
    }

    /**
     * Opens the main screen and closes the launcher.
     */
    public void navigateToMain() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}

package cn.gx.city;

import android.app.Activity;
import android.view.View;

/**
 * Keeps an input bar above the soft keyboard: while the keyboard is open the bar is lifted by the
 * keyboard's height over the page, and put back when it closes.
 */
public class InputHelper {

    private final Activity activity;

    public InputHelper(Activity activity) {
        this.activity = activity;
    }

    /** root is the page holding inputLayout at its bottom. */
    public void bind(View root, View inputLayout) {
        KeyboardHelper.register(activity, new KeyboardHelper.Listener() {
            @Override
            public void onKeyboardShow(int height) {
                int below = activity.getWindow().getDecorView().getHeight() - bottomOf(root);
                inputLayout.setTranslationY(-Math.max(0, height - below));
            }

            @Override
            public void onKeyboardHide(int height) {
                inputLayout.setTranslationY(0);
            }
        });
    }

    private static int bottomOf(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[1] + view.getHeight();
    }
}

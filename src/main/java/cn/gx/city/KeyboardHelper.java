package cn.gx.city;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells when the soft keyboard of an activity opens (with its height) and closes: the visible part
 * of the window shrinks by more than a fifth of the screen while it is open.
 */
public class KeyboardHelper {

    public interface Listener {
        void onKeyboardShow(int height);

        void onKeyboardHide(int height);
    }

    public static void register(Activity activity, Listener listener) {
        final View root = activity.getWindow().getDecorView();
        final int[] shown = {0};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int height = root.getHeight() - visible.bottom;
            if (height > root.getHeight() / 5) {
                if (shown[0] != height) {
                    shown[0] = height;
                    listener.onKeyboardShow(height);
                }
            } else if (shown[0] != 0) {
                shown[0] = 0;
                listener.onKeyboardHide(0);
            }
        });
    }
}

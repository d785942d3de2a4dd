package com.android.whedu.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keeps a view floating above the soft keyboard: while the keyboard covers the bottom of root,
 * the view is moved up by the covered height, and back down when it closes.
 */
public class FloatViewUtil {
    private final Activity activity;
    private View root;
    private ViewTreeObserver.OnGlobalLayoutListener listener;

    public FloatViewUtil(Activity activity) {
        this.activity = activity;
    }

    public void attach(View root, View floatView) {
        this.root = root;
        listener = () -> {
            Rect visible = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visible);
            int[] location = new int[2];
            root.getLocationInWindow(location);
            int covered = location[1] + root.getHeight() - visible.bottom;
            floatView.setTranslationY(covered > 0 ? -covered : 0);
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public void release() {
        if (root != null) root.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        root = null;
    }
}

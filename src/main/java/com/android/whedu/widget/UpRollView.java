/*
 * Wraps ViewFlipper. setViews replaces the children and starts flipping, setInterval sets the
 * pace, and clicks go to a listener that can be set before or after setViews.
 */
package com.android.whedu.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Rolls its views upwards one after the other, one each interval; a tap reports the position and
 * view shown.
 */
public class UpRollView extends ViewFlipper {

    private OnItemClickListener listener;

    public UpRollView(Context context) {
        super(context);
    }

    public UpRollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Milliseconds between flips, passed straight to ViewFlipper.
     */
    public void setInterval(int interval) {
        setFlipInterval(interval);
    }

    public void setViews(List<View> views) {
        // Children are replaced, not added to.
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            View view = views.get(i);
            // This replaces any click listener the caller set on the view. The position is the
            // index in the given list, and the listener is read at click time, so a later
            // setOnItemClickListener still applies.
            view.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(position, v);
            });
            addView(view);
        }
        // A single view is never flipped. startFlipping is posted to the main looper, so it runs
        // on the main thread after this call returns.
        if (views.size() > 1) {
            new Handler(Looper.getMainLooper()).post(this::startFlipping);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}

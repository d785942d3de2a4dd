/*
 * Wraps a SwitchCompat so that only changes made by the user reach OnStateChangedListener:
 * setOpened raises the quiet flag around setChecked, and the one checked-change listener set up in
 * the constructor drops events while the flag is up.
 */
package com.android.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * An on/off switch. setOpened sets the state quietly; a tap by the user turns it and tells the
 * listener which way.
 */
public class SwitchButton extends SwitchCompat {

    public interface OnStateChangedListener {
        void toggleToOn(SwitchButton view);

        void toggleToOff(SwitchButton view);
    }

    private OnStateChangedListener listener;
    /**
     * True only during setOpened; setChecked calls the checked-change listener synchronously, so
     * the flag is already cleared when setOpened returns.
     */
    private boolean quiet;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Calling setOnCheckedChangeListener from outside replaces this listener, and then neither
        // path reaches OnStateChangedListener.
        setOnCheckedChangeListener((button, checked) -> {
            if (quiet || listener == null) {
                return;
            }
            if (checked) {
                listener.toggleToOn(this);
            } else {
                listener.toggleToOff(this);
            }
        });
    }

    public void setOpened(boolean opened) {
        quiet = true;
        setChecked(opened);
        quiet = false;
    }

    public boolean isOpened() {
        return isChecked();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }
}

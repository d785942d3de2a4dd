/*
 * A TabLayout that only passes each of its three constructors to the superclass, so it behaves as
 * the material one and inflates from layouts.
 */
package com.android.whedu.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class LiveTabLayout extends TabLayout {

    public LiveTabLayout(Context context) {
        super(context);
    }

    public LiveTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

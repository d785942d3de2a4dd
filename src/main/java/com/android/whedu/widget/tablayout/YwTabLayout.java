/*
 * A plain TabLayout subclass: all three constructors go straight to the superclass, so it can be
 * used in layouts like the material one.
 */
package com.android.whedu.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class YwTabLayout extends TabLayout {

    public YwTabLayout(Context context) {
        super(context);
    }

    public YwTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YwTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

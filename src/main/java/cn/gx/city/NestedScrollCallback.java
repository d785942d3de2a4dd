package cn.gx.city;

import android.view.View;

/**
 * Nested-scroll parent callbacks whose methods each take an extra int type argument alongside the
 * usual ones.
 */
public interface NestedScrollCallback extends NestedScrollParentCallbacks {

    void onNestedScroll2(
            @NeverNull View target,
            int dxConsumed, int dyConsumed,
            int dxUnconsumed, int dyUnconsumed,
            int type
    );

    boolean onStartNestedScroll2(
            @NeverNull View child, @NeverNull View target,
            int axes, int type
    );

    void onNestedScrollAccepted2(
            @NeverNull View child, @NeverNull View target,
            int axes, int type
    );

    void onStopNestedScroll2(@NeverNull View target, int type);

    void onNestedPreScroll2(
            @NeverNull View target, int dx, int dy,
            @NeverNull int[] consumed, int type
    );
}

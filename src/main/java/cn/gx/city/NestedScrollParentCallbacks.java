/*
 * Declares the callbacks a scrolling parent implements to take part in a descendant's nested
 * scroll: accepting it, reacting before and after the child scrolls or flings, and reporting the
 * axes in use.
 */
package cn.gx.city;

import android.view.View;

/**
 * Nested scrolling callbacks of a scrolling parent.
 */
public interface NestedScrollParentCallbacks {
    boolean onStartNestedScroll(@NonNull View child, @NonNull View target,
                                int nestedScrollAxes);

    void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes);

    void onStopNestedScroll(@NonNull View target);

    void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed,
                        int dxUnconsumed, int dyUnconsumed);

    /**
     * Implementations write the part of dx and dy they take into consumed, index 0 for x and 1 for
     * y.
     */
    void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed);

    boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed);


    boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY);

    int getNestedScrollAxes();
}

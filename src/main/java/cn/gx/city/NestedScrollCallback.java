/*
 * Declares nested-scroll parent callbacks, on top of those inherited from
 * NestedScrollParentCallbacks, that each take an extra int type argument; implementations receive
 * a target view along with scroll deltas, axes or, for pre-scroll, a consumed array.
 */
package cn.gx.city;

import android.view.View;
import androidx.annotation.NonNull;

public interface NestedScrollCallback extends NestedScrollParentCallbacks {

    void onNestedScroll2(
            @NonNull View target,
            int dxConsumed, int dyConsumed,
            int dxUnconsumed, int dyUnconsumed,
            int type
    );

    boolean onStartNestedScroll2(
            @NonNull View child, @NonNull View target,
            int axes, int type
    );

    void onNestedScrollAccepted2(
            @NonNull View child, @NonNull View target,
            int axes, int type
    );

    void onStopNestedScroll2(@NonNull View target, int type);

    void onNestedPreScroll2(
            @NonNull View target, int dx, int dy,
            @NonNull int[] consumed, int type
    );
}

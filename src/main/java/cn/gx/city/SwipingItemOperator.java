/*
 * Turns the finger position during a RecyclerView item swipe into a slide amount between -1 and 1
 * and hands it to SwipeCallback.applySwipeSlide. The constructor unpacks the four direction modes
 * from one mode value and caches the swipe view's size and reciprocal. calculateOffsets reads the
 * starting offset from the callback, and updateSwipe adds that offset to each new position before
 * scaling. The offsets stay 0 until calculateOffsets runs, and previousOffset carries the last
 * amount into the next call.
 */
package cn.gx.city;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 处理滑动逻辑
 * */
public class SwipingItemOperator {
    private static final String TAG = "SwipingItemOperator";

    private static final int MODE_NONE = 0;
    private static final int MODE_INTERPOLATED = 1;
    private static final int MODE_LINEAR = 2;

    private static final float DECELERATE_FACTOR = 0.15f;
    private static final int MAX_SWIPE_DP = 48;

    private static final Interpolator INTERPOLATOR = new SwipeInterpolator(DECELERATE_FACTOR);

    private SwipeCallback callback;
    private RecyclerView.ViewHolder holder;
    private View swipeView;

    private int lastX, lastY;
    private int width;
    private float widthReciprocal;
    private float heightReciprocal;

    private final boolean horizontal;
    private final int height;

    private int leftMode;
    private int upMode;
    private int rightMode;
    private int downMode;

    private float previousOffset;
    private int offsetX;
    private int offsetY;

    /**
     * Keeps value within [min, max]; for example clamp(-10, 10, 25) returns 10.
     */
    private static int clamp(int min, int max, int value) {
        return Math.min(Math.max(value, min), max);
    }

    /**
     * horizontal and height are final, so they survive reset.
     */
    public void reset() {
        callback = null;
        holder = null;

        lastX = 0;
        lastY = 0;
        width = 0;
        widthReciprocal = 0;
        heightReciprocal = 0;

        leftMode = MODE_NONE;
        upMode = MODE_NONE;
        rightMode = MODE_NONE;
        downMode = MODE_NONE;

        previousOffset = 0;
        offsetX = 0;
        offsetY = 0;

        swipeView = null;
    }

    public SwipingItemOperator(SwipeCallback callback, RecyclerView.ViewHolder holder, int mode, boolean horizontal) {
        this.callback = callback;
        this.holder = holder;

        this.leftMode = SwipeModes.extractLeftMode(mode);
        this.upMode = SwipeModes.extractUpMode(mode);
        this.rightMode = SwipeModes.extractRightMode(mode);
        this.downMode = SwipeModes.extractDownMode(mode);
        this.horizontal = horizontal;
        this.swipeView = SwipeViews.getSwipeView(holder);
        this.width = this.swipeView.getWidth();
        this.height = this.swipeView.getHeight();
        this.widthReciprocal = reciprocal(this.width);
        this.heightReciprocal = reciprocal(this.height);
    }

    public void calculateOffsets() {
        float scale = this.holder.itemView.getResources().getDisplayMetrics().density;
        // At density 2 this is 96 px, so a 400 px wide view allows a starting offset within
        // -304..304; a view narrower than 96 px allows none.
        int maxswipe = (int) (MAX_SWIPE_DP * scale);
        int width = this.width - maxswipe;
        int height = this.height - maxswipe;
        int offsetLimitX = Math.max(0, width);
        int offsetLimitY = Math.max(0, height);

        this.offsetX = clamp(-offsetLimitX, offsetLimitX,
                callback.getOffsetX(holder));
        this.offsetY = clamp(-offsetLimitY, offsetLimitY,
                callback.getOffsetY(holder));
    }



    public void updateSwipe(int state, int x, int y) {
        // A repeated position yields no callback.
        if (lastX == x && lastY == y) {
            return;
        }

        lastX = x;
        lastY = y;

        int positionOffset = (horizontal) ? x + offsetX : y + offsetY;
        int max = horizontal ? width : height; // 最大宽度或高度
        float val = horizontal ? widthReciprocal : heightReciprocal;
        int mode;

        if (horizontal) {
            // A zero offset counts as left or up.
            mode = (positionOffset > 0) ? rightMode : leftMode;
        } else {
            mode = (positionOffset > 0) ? downMode : upMode;
        }

        float offsetFloat = 0;

        switch (mode) {
            case MODE_INTERPOLATED: {
                // The distance is capped at the view size, then turned into a fraction of it; with
                // width 400 and offset -200, d is 0.5 and the result is minus the interpolated
                // value at 0.5.
                float d = Math.min(Math.abs(positionOffset), max) * val;
                offsetFloat = Math.signum(positionOffset) * INTERPOLATOR.getInterpolation(d);
                break;
            }
            case MODE_LINEAR:
                // Linear scaling is clamped to [-1, 1]; an offset of 600 on a 400 px view gives
                // 1.0. MODE_NONE leaves the amount at 0.
                offsetFloat = Math.min(Math.max(positionOffset * val, -1.0f), 1.0f);
                break;
        }

        // Both the previous and the new amount are passed, so the callback can act on the change
        // between them.
        callback.applySwipeSlide(holder, state, previousOffset, offsetFloat, true, horizontal, false, true);

        previousOffset = offsetFloat;
    }

    private static float reciprocal(int value) {
        // A zero size gives a reciprocal of 0, so a view not yet measured produces a slide of 0
        // instead of dividing by zero.
        return (value != 0) ? (1.0f / value) : 0.0f;
    }
}

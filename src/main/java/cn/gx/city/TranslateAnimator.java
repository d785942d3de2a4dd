/*
 * Animates a view's translation linearly from a start to an end point within the base animator's
 * time window, and reports that position at a timestamp as a fraction of the size given to
 * setSize.
 */
package cn.gx.city;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class TranslateAnimator extends BaseAnimator {
    private int startX, startY, endX, endY;
    private int width, height;

    public TranslateAnimator(long inUs, long outUs, int startX, int startY, int endX, int endY) {
        super(inUs, outUs);
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    @Override
    public Animator createAnimator(View view) {
        // Both axes share duration and start delay and play together, so the view moves in a
        // straight line.
        ObjectAnimator ax = ObjectAnimator.ofFloat(view, "translationX", startX, endX);
        ObjectAnimator ay = ObjectAnimator.ofFloat(view, "translationY", startY, endY);
        ax.setInterpolator(new LinearInterpolator());
        ay.setInterpolator(new LinearInterpolator());
        ax.setDuration(duration);
        ax.setStartDelay(startTime);
        ay.setDuration(duration);
        ay.setStartDelay(startTime);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ax, ay);
        return set;
    }

    public float xPositionAt(long pts) {
        // Base times are multiplied by 1,000,000 to compare with pts; outside the window the
        // result is 0.
        long inPts = startTime * 1000000L;
        long offsetPts = duration * 1000000L;
        long outPts = getEndTime() * 1000000L;
        if (pts >= inPts && pts <= outPts) {
            // E.g. startTime 1, duration 2, pts 2,000,000, startX 0, endX 100, width 200: offset
            // 50, result 0.25; a leftward move subtracts the offset.
            float offset = (float) (pts - inPts) / offsetPts * Math.abs(startX - endX);
            return (startX < endX ? startX + offset : startX - offset) / width;
        }
        return 0.0f;
    }

    public float yPositionAt(long pts) {
        long inPts = startTime * 1000000L;
        long offsetPts = duration * 1000000L;
        long outPts = getEndTime() * 1000000L;
        if (pts >= inPts && pts <= outPts) {
            float offset = (float) (pts - inPts) / offsetPts * Math.abs(startY - endY);
            return (startY < endY ? startY + offset : startY - offset) / height;
        }
        return 0.0f;
    }

    /**
     * Call before the position methods; a zero size makes the float division yield infinity or
     * NaN.
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

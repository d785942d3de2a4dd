/*
 * Draws a looping loading animation. A slanted stroke, centred horizontally, widens by 30 px each
 * frame and fades as it grows, then snaps back to its start length. A Handler posts a message
 * every 20 ms; each message redraws the view and reposts itself, so a single message keeps the
 * loop alive. The loop starts in the constructor when the view is visible, restarts when
 * visibility turns VISIBLE, and stops when the view is hidden or detached.
 */
package com.android.whedu.mvvm.page.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VideoLoadingProgressbar extends View {
    //左右两边的划线效果的开始位置
    private int offset = 100;
    /**
     * offset is the current stroke length in pixels, and startOffset is the length it resets to.
     */
    private int startOffset = 100;

    private int color = 0xFFFFFFFF;

    /**
     * Frame interval, about 50 redraws per second.
     */
    private int delayMillis = 20;

    private Paint paint = new Paint();
    private Handler handler;
    private int width;
    private int height;

    public VideoLoadingProgressbar(Context context) {
        this(context, null);
    }

    public VideoLoadingProgressbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoLoadingProgressbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        paint.setColor(color);

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                invalidate();
                // Reposting inside the handler keeps the cycle going until the messages are
                // removed.
                sendEmptyMessageDelayed(1, delayMillis);
            }
        };

        if (getVisibility() == View.VISIBLE) {
            handler.sendEmptyMessageDelayed(1, delayMillis);
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;

        // The stroke is as thick as the view is tall, and onDraw uses width and height as its
        // bounds.
        paint.setStrokeWidth(h);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With width 600, offset climbs 100, 130, …, 580; the next step gives 610, which is over
        // 600, so it resets to 100.
        offset += 30;

        if (offset > width) {
            offset = startOffset;
        }

        // Integer math: offset 300 of width 600 gives 255 - 127 = 128. At offset 580 the result is
        // 9, which the floor raises to 30, so the line never fully disappears.
        int alpha = 255 - 255 * offset / width;
        if (alpha < 30) {
            alpha = 30;
        }

        paint.setAlpha(alpha);

        canvas.drawLine(width / 2.0f - offset / 2.0f, 0, width / 2.0f + offset / 2.0f, height, paint);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        if (visibility == View.VISIBLE) {
            // Removing first keeps repeated VISIBLE callbacks from starting more than one loop.
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, delayMillis);
        } else {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Clears pending messages so the loop stops once the view leaves the window.
        handler.removeCallbacksAndMessages(null);
    }
}

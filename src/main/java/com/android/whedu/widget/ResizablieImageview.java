/*
 * Sizes itself from its drawable's shape so images keep their proportions at any width.
 */
package com.android.whedu.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose height follows the width at the aspect ratio of its drawable.
 */
public class ResizablieImageview extends AppCompatImageView {

    public ResizablieImageview(Context context) {
        super(context);
    }

    public ResizablieImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        // Falls back to normal measuring when there is no drawable or it reports no intrinsic
        // width; a color drawable reports -1.
        if (d != null && d.getIntrinsicWidth() > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Ignores the height spec. Width 1080 with an 800x600 drawable gives 1080*600/800 =
            // 810, and ceil rounds any partial pixel up.
            int height = (int) Math.ceil((float) width * d.getIntrinsicHeight() / d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}

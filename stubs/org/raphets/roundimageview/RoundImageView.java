package org.raphets.roundimageview;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Stand-in for the RoundImageView library (served by JitPack only): the served
 * {@link RoundedImageView}, drawn as a circle, which is how the layouts use it (the user's head).
 */
public class RoundImageView extends RoundedImageView {

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOval(true);
    }
}

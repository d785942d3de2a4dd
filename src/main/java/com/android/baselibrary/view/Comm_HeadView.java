/*
 * Builds a 48 dp title bar entirely in code, with no layout file. It has a back arrow pinned left,
 * a single-line title centred, and a text slot and an image slot pinned right, both hidden until
 * their setter runs. Each setter fills its view, attaches the listener and makes the view visible,
 * so calling both right setters shows both slots at the same spot. The back arrow finishes the
 * Activity found by unwrapping the view's context.
 */
package com.android.baselibrary.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The title bar of the older screens: a back button on the left (closes the screen), the title in
 * the middle, and on the right either a text or an image, each with its own click.
 */
public class Comm_HeadView extends RelativeLayout {

    private final ImageView leftImg;
    private final TextView titleText;
    private final TextView rightText;
    private final ImageView rightImg;

    public Comm_HeadView(Context context) {
        this(context, null);
    }

    public Comm_HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and converted to px once here; 48 dp is 144 px at density 3.0. The
        // square side slots use height for both width and height.
        int height = dp(48);
        int pad = dp(12);

        leftImg = new ImageView(context);
        // The back arrow uses appcompat's own drawable, so the app needs no icon of its own for
        // it.
        leftImg.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        leftImg.setPadding(pad, pad, pad, pad);
        LayoutParams leftParams = new LayoutParams(height, height);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftImg, leftParams);
        // The view's context may wrap the Activity, as a ContextThemeWrapper does, so the Activity
        // is found by unwrapping at tap time rather than by a cast; when none is found, the tap
        // does nothing.
        leftImg.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });

        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleText.setGravity(Gravity.CENTER);
        titleText.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        // CENTER_IN_PARENT centres the title on the whole bar, not between the side views, so a
        // long title can overlap them.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleText, titleParams);

        rightText = new TextView(context);
        rightText.setGravity(Gravity.CENTER);
        rightText.setPadding(pad, 0, pad, 0);
        rightText.setVisibility(GONE);
        LayoutParams rightTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        rightTextParams.addRule(ALIGN_PARENT_RIGHT);
        rightTextParams.addRule(CENTER_VERTICAL);
        addView(rightText, rightTextParams);

        rightImg = new ImageView(context);
        rightImg.setPadding(pad, pad, pad, pad);
        rightImg.setVisibility(GONE);
        LayoutParams rightImgParams = new LayoutParams(height, height);
        rightImgParams.addRule(ALIGN_PARENT_RIGHT);
        rightImgParams.addRule(CENTER_VERTICAL);
        addView(rightImg, rightImgParams);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setRightText(String text, View.OnClickListener listener) {
        rightText.setText(text);
        rightText.setOnClickListener(listener);
        rightText.setVisibility(VISIBLE);
    }

    public void setRightImg(int resId, View.OnClickListener listener) {
        rightImg.setImageResource(resId);
        rightImg.setOnClickListener(listener);
        rightImg.setVisibility(VISIBLE);
    }

    public void setLeftImgVisible(int visibility) {
        leftImg.setVisibility(visibility);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Follows getBaseContext links until an Activity turns up; a context that is not a
     * ContextWrapper ends the walk and returns null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

/*
 * Turns an AppCompatTextView into a tap target by making it clickable; its text, look and click
 * handling all come from the layout or from the caller.
 */
package com.android.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The submit button of the forms: a clickable text.
 */
public class Comm_SubmitBtnView extends AppCompatTextView {

    public Comm_SubmitBtnView(Context context) {
        this(context, null);
    }

    public Comm_SubmitBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}

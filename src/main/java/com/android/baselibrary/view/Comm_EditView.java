/*
 * Wraps a single EditText, built in code with no background, in a FrameLayout and reports its text
 * to one callback. The text watcher is attached once in the constructor and reads the callback
 * field on each change. setInputCallBack can therefore be called at any time, and a null callback
 * simply silences reporting.
 */
package com.android.baselibrary.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.android.baselibrary.interface_.CommCallBack;

/**
 * A text field: {@code et_input} is the field itself; the input callback hears every change with
 * the new text.
 */
public class Comm_EditView extends FrameLayout {

    public EditText et_input;

    private CommCallBack inputCallBack;

    public Comm_EditView(Context context) {
        this(context, null);
    }

    public Comm_EditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        et_input = new EditText(context);
        et_input.setBackground(null);
        addView(et_input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit, including setText from code, so a callback that
                // writes back into the field would trigger itself again.
                if (inputCallBack != null) {
                    inputCallBack.onResult(s.toString());
                }
            }
        });
    }

    public String getText() {
        return et_input.getText().toString();
    }

    public void setText(String text) {
        et_input.setText(text);
    }

    public void setInputCallBack(CommCallBack callBack) {
        this.inputCallBack = callBack;
    }
}

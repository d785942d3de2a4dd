/*
 * Shows a notice with a text and a button label. Both can be set before or after the layout is
 * bound, and both buttons only close the dialog.
 */
package com.android.whedu.mvvm.dialog;

import android.content.Context;

import com.android.whedu.R;
import com.android.whedu.databinding.TipsDialogBinding;
import com.android.whedu.mvvm.base.dialog.BaseDataBindingDialog;

/**
 * A notice with a text and a button; either button closes it. The content may be set before or
 * after show().
 */
public class TipsDialog extends BaseDataBindingDialog<TipsDialogBinding> {

    /**
     * content and buttonText are kept in fields until the binding exists.
     */
    private CharSequence content;
    private CharSequence buttonText;

    public TipsDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tips;
    }

    @Override
    public void initView() {
        // Neither button reports anything back; the caller learns of a close only through the
        // Dialog's own listeners.
        binding.cancelButton.setOnClickListener(v -> dismiss());
        binding.confirmButton.setOnClickListener(v -> dismiss());
    }

    @Override
    public void initData() {
        showContent();
    }

    public void setContent(CharSequence content, CharSequence buttonText) {
        this.content = content;
        this.buttonText = buttonText;
        // Before onCreate, binding is null, so the texts wait for initData to draw them.
        if (binding != null) {
            showContent();
        }
    }

    private void showContent() {
        // Nothing is drawn while content is null, and the button label is set only together with
        // content; a null buttonText is passed to setText as is.
        if (content != null) {
            binding.tipText.setText(content);
            binding.confirmButton.setText(buttonText);
        }
    }
}

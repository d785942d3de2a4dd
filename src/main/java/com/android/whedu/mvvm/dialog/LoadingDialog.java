/*
 * Shows a loading dialog that the user cannot cancel. Its message is kept in a field, so a message
 * set before the layout is bound still shows.
 */
package com.android.whedu.mvvm.dialog;

import android.content.Context;

import com.android.whedu.R;
import com.android.whedu.databinding.LoadingDialogBinding;
import com.android.whedu.mvvm.base.dialog.BaseDataBindingDialog;

/**
 * A spinner with a message, shown while something runs. The message may be set before or after
 * show().
 */
public class LoadingDialog extends BaseDataBindingDialog<LoadingDialogBinding> {

    /**
     * Held so initData can apply a message set before show(), while binding is still null.
     */
    private CharSequence message;

    public LoadingDialog(Context context) {
        super(context);
        // Back presses and outside taps do not close it, so the caller must dismiss it.
        setCancelable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        if (message != null) {
            binding.loadingText.setText(message);
        }
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        // binding is null until onCreate runs; in that case the stored message is applied later by
        // initData.
        if (binding != null) {
            binding.loadingText.setText(message);
        }
    }
}

/*
 * Shows a tip text with cancel and confirm buttons, built from TipsDialogBinding in onCreate. Each
 * button dismisses the dialog, then calls the listener. The listener is read only at click time,
 * so it can be set or replaced any time before a click. With no listener, a click only closes the
 * dialog.
 */
package cn.gx.city;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.android.whedu.databinding.TipsDialogBinding;

/**
 * A question with cancel and confirm (layout dialog_tips); either button closes the dialog and
 * tells the listener set at that time.
 */
public class ConfirmDialog extends Dialog {

    private final String tip;
    private OnConfirmListener listener;

    public ConfirmDialog(Context context, int themeResId, String tip) {
        super(context, themeResId);
        this.tip = tip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TipsDialogBinding binding = TipsDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The tip is fixed at construction, so the dialog shows the same text each time it is
        // shown.
        binding.tipText.setText(tip);
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means this dialog is already closed when the
                // listener shows another dialog or finishes the screen.
                dismiss();
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onCancel();

        void onSuccess();
    }
}

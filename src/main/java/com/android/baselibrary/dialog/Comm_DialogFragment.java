/*
 * Builds a confirm AlertDialog from fields that the static showCommDialog fills in before showing
 * the fragment; onCreateDialog reads those fields later, when the framework asks for the dialog.
 * Both buttons are created with null listeners. Their real handlers are attached once the dialog
 * is shown, so a tap runs the caller's listener first and then dismisses the fragment.
 */
package com.android.baselibrary.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The common confirm dialog: a title (left out when empty), a message and two buttons, each
 * running its listener (when given) and closing the dialog.
 */
public class Comm_DialogFragment extends DialogFragment {

    private String title;
    private String message;
    private String okText;
    private String cancelText;
    private View.OnClickListener okListener;
    private View.OnClickListener cancelListener;

    /**
     * Fields must be set before show(), because onCreateDialog reads them later; the fixed tag
     * names this fragment in the activity's fragment manager.
     */
    public static Comm_DialogFragment showCommDialog(FragmentActivity activity, String title, String message,
                                                     String okText, String cancelText,
                                                     View.OnClickListener okListener,
                                                     View.OnClickListener cancelListener) {
        Comm_DialogFragment dialog = new Comm_DialogFragment();
        dialog.title = title;
        dialog.message = message;
        dialog.okText = okText;
        dialog.cancelText = cancelText;
        dialog.okListener = okListener;
        dialog.cancelListener = cancelListener;
        dialog.show(activity.getSupportFragmentManager(), "Comm_DialogFragment");
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setMessage(message);
        // A null or empty title leaves the title row off, so only the message shows.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        AlertDialog dialog = builder
                .setPositiveButton(okText, null)
                .setNegativeButton(cancelText, null)
                .create();
        // The buttons exist only once the dialog is shown, so their handlers are attached here;
        // setOnClickListener replaces the builder's own tap handling, which is why each handler
        // closes the fragment with dismiss() itself.
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (okListener != null) {
                    okListener.onClick(v);
                }
                dismiss();
            });
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                dismiss();
            });
        });
        return dialog;
    }
}

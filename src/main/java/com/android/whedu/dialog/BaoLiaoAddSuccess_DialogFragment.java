/*
 * Shows a confirmation that a tip-off was sent and cannot be cancelled. Its one button dismisses
 * the dialog and then reports a null result to whoever set the callback on the returned dialog.
 */
package com.android.whedu.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.android.baselibrary.dialog.BaseDialogFragment;
import com.android.whedu.R;
import com.android.whedu.databinding.DialogBaoliaoAddSuccessBinding;

import java.util.Map;

/**
 * A tip-off was sent: reports (null) when the user confirms.
 */
public class BaoLiaoAddSuccess_DialogFragment extends BaseDialogFragment {

    public static BaseDialogFragment showDialog(FragmentManager manager, Map<String, Object> map) {
        return show(manager, new BaoLiaoAddSuccess_DialogFragment(), map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_baoliao_add_success;
    }

    @Override
    protected void initView(View view) {
        // Back presses and outside taps do nothing, so the user closes it through the button,
        // which also fires the result.
        setCancelable(false);
        DialogBaoliaoAddSuccessBinding.bind(view).tvCommit.setOnClickListener(v -> {
            dismiss();
            result(null);
        });
    }
}

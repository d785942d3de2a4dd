/*
 * Explains an upcoming permission request and reports the choice as an int: 0 from the accept
 * button, 1 from the deny button, each sent after dismissing.
 */
package com.android.whedu.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.baselibrary.dialog.BaseDialogFragment;
import com.android.whedu.R;
import com.android.whedu.databinding.DialogPermisionNoticeBinding;

import java.util.Map;

/**
 * Tells why a permission is about to be asked: reports 0 to go on, 1 to stop.
 */
public class PermisionNotice_DialogFragment extends BaseDialogFragment {

    /**
     * Unlike the other dialogs here, takes an activity and shows on its support FragmentManager.
     */
    public static BaseDialogFragment showDialog(FragmentActivity activity, Map<String, Object> map) {
        return show(activity.getSupportFragmentManager(), new PermisionNotice_DialogFragment(), map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_permision_notice;
    }

    @Override
    protected void initView(View view) {
        DialogPermisionNoticeBinding binding = DialogPermisionNoticeBinding.bind(view);
        // Both buttons dismiss first and then report, so the callback runs with the dialog already
        // closed.
        binding.tvAccept.setOnClickListener(v -> {
            dismiss();
            result(0);
        });
        binding.tvDeny.setOnClickListener(v -> {
            dismiss();
            result(1);
        });
    }
}

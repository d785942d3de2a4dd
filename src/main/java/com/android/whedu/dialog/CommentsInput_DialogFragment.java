package com.android.whedu.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.android.baselibrary.dialog.BaseDialogFragment;
import com.android.baselibrary.tool.CommToast;
import com.android.whedu.R;
import com.android.whedu.databinding.DialogCommentsInputBinding;

import java.util.Map;

/**
 * A comment to write: submit reports the text written (a String) and closes; with nothing written
 * it stays open and asks for some.
 */
public class CommentsInput_DialogFragment extends BaseDialogFragment {

    public static BaseDialogFragment showDialog(FragmentManager manager, Map<String, Object> map) {
        return show(manager, new CommentsInput_DialogFragment(), map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_comments_input;
    }

    @Override
    protected void initView(View view) {
        DialogCommentsInputBinding binding = DialogCommentsInputBinding.bind(view);
        binding.tvSubmit.setOnClickListener(v -> {
            String text = binding.etContent.getText();
            if (TextUtils.isEmpty(text.trim())) {
                CommToast.showToast(getContext(), "请输入内容");
                return;
            }
            dismiss();
            result(text);
        });
    }
}

/*
 * Builds a consent dialog that can be left only through its two buttons. initView picks the
 * wording from the arguments map and makes the text open a web page. Each button dismisses the
 * dialog before passing its answer to result.
 */
package com.android.whedu.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.android.baselibrary.dialog.BaseDialogFragment;
import com.android.whedu.R;
import com.android.whedu.constants.URLConstants;
import com.android.whedu.databinding.DialogXieyiBinding;
import com.android.whedu.ui.activity.MyWebviewActivity;

import java.util.Map;

/**
 * The user agreement and privacy consent: reports true on agree, false on decline. "isSecond"
 * (true) is the second asking, after a first decline. The text opens the agreement page.
 */
public class XieYi_DialogFragment extends BaseDialogFragment {

    private static final String FIRST = "请您仔细阅读《用户协议》与《隐私政策》（点此查看），点击“同意”即表示您已阅读并同意。";
    private static final String SECOND = "您需同意《用户协议》与《隐私政策》（点此查看）后才能使用我们的产品和服务。";

    public static BaseDialogFragment showDialog(FragmentManager manager, Map<String, Object> map) {
        return show(manager, new XieYi_DialogFragment(), map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_xieyi;
    }

    @Override
    protected void initView(View view) {
        // Back presses and outside taps do not close it, so every exit goes through a button and
        // reports a result.
        setCancelable(false);
        DialogXieyiBinding binding = DialogXieyiBinding.bind(view);
        // A missing key, null or any non-Boolean value counts as false, so the first wording is
        // shown.
        boolean second = Boolean.TRUE.equals(map.get("isSecond"));
        binding.tvText.setText(second ? SECOND : FIRST);
        // Opens URLConstants.URL_xieyi1 in MyWebviewActivity with an empty string as the second
        // argument, and the dialog stays open behind it.
        binding.tvText.setOnClickListener(v -> MyWebviewActivity.startActivity(getContext(), "", URLConstants.URL_xieyi1));
        binding.tvOk.setOnClickListener(v -> {
            dismiss();
            result(true);
        });
        binding.tvCancle.setOnClickListener(v -> {
            dismiss();
            result(false);
        });
    }
}

/*
 * Shows a consent dialog that cannot be cancelled by touch. Its body text links the two bracketed
 * document titles to an in-app web page, and it reports the button choice to a Listener. initViews
 * binds the buttons and the text view. initDialog then builds the linked text, so detailText must
 * already be bound when initDialog runs. Pressing back closes the dialog and finishes the host
 * activity.
 */
package com.android.whedu.mvvm.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.gx.city.AppUrls;

import com.android.whedu.R;
import com.android.whedu.mvvm.base.dialog.BaseDialog;
import com.android.whedu.mvvm.page.web.Web2Activity;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;

public class PrivacyDialog extends BaseDialog {

    /**
     * Callbacks for the two buttons. Neither click dismisses the dialog, so the implementer
     * decides what follows.
     */
    public interface Listener {
        void onConfirm();
        void onCancel();
    }

    /**
     * Used to launch the web page and, in onBackPressed, cast to Activity, so it must be an
     * Activity.
     */
    private final Context context;
    private Listener listener;
    private Button cancelButton;
    private Button confirmButton;
    private TextView detailText;

    public PrivacyDialog(Context context) {
        super(context, R.style.PrivacyDialog);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_privacy;
    }

    @Override
    public void initViews() {
        cancelButton = findViewById(R.id.privacy_cancel);
        confirmButton = findViewById(R.id.privacy_confirm);
        detailText = findViewById(R.id.privacy_detail);

        // With no listener set, a click does nothing.
        cancelButton.setOnClickListener(v -> {
            if (listener != null) listener.onCancel();
        });

        confirmButton.setOnClickListener(v -> {
            if (listener != null) listener.onConfirm();
        });
    }

    @Override
    public void initDialog() {
        // Back presses still reach onBackPressed, which closes both the dialog and the activity.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        
        setupAgreementText();
    }

    private void setupAgreementText() {
        String text = "根据最新的法律要求，我们更新了用户协议与隐私政策，根据您使用的具体服务和功能，合法合规对您的个人信息进行收集、使用。请您仔细阅读《用户协议》与《隐私政策》，并确认了解我们对您的个人信息处理原则包括\n" +
                "1、我们如何收集和使用您的个人信息；\n" +
                "2、我们如何保存管理您的个人信息；\n" +
                "3、个人信息安全保护措施；\n" +
                "4、关于协议更新；\n" +
                "5、未成年人使用条款；\n" +
                "6、关于争议解决；\n\n" +
                "如您同意使用《用户协议》与《隐私政策》，请点击同意后使用我们的产品和服务。";
        
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        
        String userAgreement = "《用户协议》";
        String privacyPolicy = "《隐私政策》";
        
        List<Integer> userAgreementIndices = new ArrayList<>();
        List<Integer> privacyPolicyIndices = new ArrayList<>();
        
        // Each search resumes just past the previous match, so every occurrence is recorded once.
        // The text holds each title twice, giving two start indices per list, and without the
        // advance the loop would find the same index forever.
        int index = 0;
        while ((index = text.indexOf(userAgreement, index)) != -1) {
            userAgreementIndices.add(index);
            index += userAgreement.length();
        }
        
        index = 0;
        while ((index = text.indexOf(privacyPolicy, index)) != -1) {
            privacyPolicyIndices.add(index);
            index += privacyPolicy.length();
        }

        // Each span covers [start, start + 6), the title's full length including brackets. A tap
        // anywhere on the title opens the web page with the agreement address in the "_url" extra.
        for (int i = 0; i < userAgreementIndices.size(); i++) {
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent();
                    intent.putExtra("_url", AppUrls.userAgreementUrl);
                    intent.setClass(context, Web2Activity.class);
                    context.startActivity(intent);
                }
            }, userAgreementIndices.get(i), userAgreementIndices.get(i) + userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        
        for (int i = 0; i < privacyPolicyIndices.size(); i++) {
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent();
                    intent.putExtra("_url", AppUrls.privacyPolicyUrl);
                    intent.setClass(context,Web2Activity.class);
                    context.startActivity(intent);
                }
            }, privacyPolicyIndices.get(i), privacyPolicyIndices.get(i) + privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        
        detailText.setText(builder);
        // Without LinkMovementMethod the text view would not pass taps to the ClickableSpans.
        detailText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onBackPressed() {
        // The dialog is not cancellable, so the base call does not cancel it. dismiss closes it,
        // and finishing the context also closes the screen underneath.
        super.onBackPressed();
        dismiss();
        ((Activity)context).finish();
    }
}

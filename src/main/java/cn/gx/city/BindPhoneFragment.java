/*
 * Builds the bind-phone form for a WeChat open id passed as a fragment argument and wires it to
 * BindMobilePresenter by hand. newInstance stores the open id, and initPresenter creates the
 * presenter and copies the open id into its model. initView reads presenter.model, so
 * initPresenter must run first. initView makes each edit text write into a model field, keeps the
 * send label and captcha picture following the model, and hands the three clickable views to the
 * presenter's onClick.
 */
package cn.gx.city;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.android.whedu.R;
import com.android.whedu.databinding.BindMobileBinding;

/**
 * The bind-phone form of ForgetOrBindActivity, for the WeChat account named by its open id.
 * Its layout binds no expressions, so the form is joined to the presenter's model here: typed
 * text into the model, the send label and the captcha picture from it, clicks to the presenter.
 */
public class BindPhoneFragment extends BaseFragment<BindMobilePresenter, BindMobileBinding> {

    private static final String ARG_OPENID = "openid";

    public static BindPhoneFragment newInstance(String openId) {
        BindPhoneFragment fragment = new BindPhoneFragment();
        Bundle args = new Bundle();
        args.putString(ARG_OPENID, openId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bind_mobile;
    }

    @Override
    public void initPresenter() {
        presenter = new BindMobilePresenter(this, binding);
        // A fragment without arguments, one not made by newInstance, leaves the model's open id
        // null.
        presenter.model.openId = getArguments() == null ? null : getArguments().getString(ARG_OPENID);
    }

    @Override
    public void initView() {
        View root = binding.getRoot();
        typeInto(root.findViewById(R.id.bind_mobile_mobile), presenter.model.mobile);
        typeInto(root.findViewById(R.id.bind_mobile_captcha_code), presenter.model.captchaCode);
        typeInto(root.findViewById(R.id.bind_mobile_sms_code), presenter.model.smsCode);
        final TextView send = root.findViewById(R.id.bind_mobile_sms_code_send);
        // Shows the current label at once, because the callback below fires only on later changes.
        send.setText(presenter.model.sendCodeText.get());
        presenter.model.sendCodeText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                send.setText(presenter.model.sendCodeText.get());
            }
        });
        final ImageView captcha = root.findViewById(R.id.bind_mobile_verify_code_image);
        // The observer is tied to the view lifecycle, so no picture is loaded into a destroyed
        // view. A newly created view gets the last posted picture.
        presenter.model.captchaImage.observe(getViewLifecycleOwner(), img -> ImageLoader.loadImage(captcha, img));
        for (int id : new int[]{R.id.bind_mobile_btn, R.id.bind_mobile_sms_code_send, R.id.bind_mobile_verify_code_image}) {
            root.findViewById(id).setOnClickListener(presenter::onClick);
        }
    }

    private static void typeInto(EditText edit, final ObservableField<String> field) {
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Binding runs one way only: every edit updates the field, but a value set on the
                // field in code never reaches the edit text.
                field.set(s.toString());
            }
        });
    }
}

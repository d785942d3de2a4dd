/*
 * Login form for a phone number plus an SMS code. It sets the two input hints, hooks up the
 * agreement checkbox, and sends code and login clicks to LoginFormPresenter.
 */
package cn.gx.city;

import com.android.whedu.R;
import com.android.whedu.databinding.VerifyCodeLoginBindingImpl;

/**
 * The SMS-code form of LoginActivity, shown in its login_container_view.
 */
public class VerifyCodeLoginFragment extends BaseFragment<LoginFormPresenter, VerifyCodeLoginBindingImpl> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verify_code_login;
    }

    @Override
    public void initPresenter() {
        presenter = new LoginFormPresenter(this, binding, false);
    }

    @Override
    public void initView() {
        binding.etAccount.et_input.setHint("请输入手机号码");
        binding.etCode.et_input.setHint("请输入验证码");
        presenter.bindAgreement(binding.ivSelect, binding.tvXieyi);
        // Both click handlers read the fields at tap time rather than at setup, so the presenter
        // gets whatever the user has typed by then.
        binding.tvSendcode.setOnClickListener(v -> presenter.sendCode(binding.etAccount.getText(), binding.tvSendcode));
        binding.tvLogin.setOnClickListener(v -> presenter.login(binding.etAccount.getText(), binding.etCode.getText()));
    }
}

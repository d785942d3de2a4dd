/*
 * Supplies the password form's layout and builds a LoginFormPresenter over this fragment and its
 * binding, with true as the third argument. initView sets the two hints, hands the agreement views
 * to the presenter and wires the login button.
 */
package cn.gx.city;

import com.android.whedu.R;
import com.android.whedu.databinding.PasswordLoginBindingImpl;

/**
 * The password form of LoginActivity, shown in its login_container_view.
 */
public class PasswordLoginFragment extends BaseFragment<LoginFormPresenter, PasswordLoginBindingImpl> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_password_login;
    }

    @Override
    public void initPresenter() {
        presenter = new LoginFormPresenter(this, binding, true);
    }

    @Override
    public void initView() {
        binding.etAccount.et_input.setHint("请输入手机号码");
        binding.etPwd.et_input.setHint("请输入密码");
        presenter.bindAgreement(binding.ivSelect, binding.tvXieyi);
        // Account and password are read when the button is tapped, not when the view is set up, so
        // login receives what the user typed.
        binding.tvLogin.setOnClickListener(v -> presenter.login(binding.etAccount.getText(), binding.etPwd.getText()));
    }
}

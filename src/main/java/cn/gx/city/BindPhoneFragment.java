package cn.gx.city;

import android.os.Bundle;
import android.view.View;

import com.android.whedu.R;
import com.android.whedu.databinding.BindMobileBinding;

/**
 * The bind-phone form of ForgetOrBindActivity, for the WeChat account named by its open id.
 * Its layout binds no clicks, so the form's buttons are handed to the presenter here.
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
        presenter.model.openId = getArguments() == null ? null : getArguments().getString(ARG_OPENID);
    }

    @Override
    public void initView() {
        View root = binding.getRoot();
        for (int id : new int[]{R.id.bind_mobile_btn, R.id.bind_mobile_sms_code_send, R.id.bind_mobile_verify_code_image}) {
            root.findViewById(id).setOnClickListener(presenter::onClick);
        }
    }
}

/*
 * Shows the forgot-password form from fragment_forget_password and leaves its behavior to a
 * ForgetPasswordViewModel.
 */
package cn.gx.city;

import com.android.whedu.R;
import com.android.whedu.databinding.ForgetPasswordBinding;

/**
 * The forgot-password form of ForgetOrBindActivity.
 */
public class ForgetPasswordFragment extends BaseFragment<ForgetPasswordViewModel, ForgetPasswordBinding> {

    public static ForgetPasswordFragment newInstance() {
        return new ForgetPasswordFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forget_password;
    }

    @Override
    public void initPresenter() {
        // The view model binds itself to the layout when it is constructed, so binding must
        // already be set here.
        presenter = new ForgetPasswordViewModel(this, binding);
    }
}

package cn.gx.city;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.whedu.BR;
import com.android.whedu.R;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

/**
 * Presenter of the forgot-password / bind-phone screen: its title and its back button; the
 * hosted fragment does the rest.
 */
public class ForgetOrBindPresenter extends BasePresenter<ForgetOrBindView> {

    public final ForgetOrBindModel model = new ForgetOrBindModel();

    public ForgetOrBindPresenter(RxAppCompatActivity activity, ViewDataBinding binding) {
        super(activity, binding);
        binding.setVariable(BR.vMode, this);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.activity_web_back) {
            activity.finish();
        }
    }
}

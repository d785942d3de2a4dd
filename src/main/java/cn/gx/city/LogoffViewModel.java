/*
 * Click handling for the account-deletion screen, which its layout reaches through the binding
 * variable vMode set in the constructor; the deletion request lives only as long as the activity.
 */
package cn.gx.city;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.whedu.BR;
import com.android.whedu.R;
import com.android.whedu.data.event.ExitLoginEvent;
import com.android.whedu.net.resp.base.BaseResp;
import com.blankj.utilcode.util.ToastUtils;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

/**
 * Presenter of the account-deletion screen: the agreement toggle (model.isCheck) enables the
 * confirm button; confirming deletes the account on the server, logs out and closes the screen.
 */
public class LogoffViewModel extends BasePresenter<LogoffView> {

    /**
     * Holds isCheck, the agreement toggle the layout binds to; onClick reads it before any
     * request.
     */
    public final PrivacyState model = new PrivacyState();

    public LogoffViewModel(RxAppCompatActivity activity, ViewDataBinding binding) {
        super(activity, binding);
        binding.setVariable(BR.vMode, this);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.activity_web_back) {
            activity.finish();
        } else if (id == R.id.logoff_confirm) {
            // Unchecked: only a toast, and no request is sent.
            if (!model.isCheck.get()) {
                ToastUtils.showShort("请先阅读并同意注销协议");
                return;
            }
            logoff();
        }
    }

    private void logoff() {
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so neither
        // callback runs on a finished screen.
        ApiClient.post(ApiClient.USER_LOGOFF, null, BaseResp.class)
                .compose(activity.<BaseResp>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseCallback<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp resp) {
                        // An empty token makes LoginManager.isLoggedIn false, since it tests
                        // TextUtils.isEmpty; clearing it before the event means handlers of
                        // ExitLoginEvent already see a logged-out state.
                        PreferenceManager.getInstance().putString(LoginManager.KEY_TOKEN, "");
                        EventBus.getDefault().post(new ExitLoginEvent());
                        ToastUtils.showShort("账号已注销");
                        activity.finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the token stays and the screen remains open for another try.
                        ToastUtils.showShort(msg);
                    }
                });
    }
}

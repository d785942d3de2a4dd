package cn.gx.city;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.whedu.BR;
import com.android.whedu.R;
import com.android.whedu.data.event.LoginSuccessEvent;
import com.android.whedu.mvvm.page.login.activity.ForgetOrBindActivity;
import com.android.whedu.net.resp.LoginResp;
import com.android.whedu.net.resp.OneKeyResp;
import com.blankj.utilcode.util.ToastUtils;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of the login screen: the mode switch (SMS code or password), which shows the form of
 * the mode in login_container_view, the forgot-password link, the WeChat button (asks WeChat to
 * authorize), and the logins that arrive from outside the screen: WeChat (the authorization code)
 * and one-key login (the token). A login stores the token, tells the app (LoginSuccessEvent, RxBus 4) and
 * closes the screen; a WeChat account without a phone is sent on to bind one.
 */
public class LoginViewModel extends BasePresenter<LoginView> {

    public static final int LOGIN_TYPE_SMS = 1;
    public static final int LOGIN_TYPE_PASSWORD = 2;

    private int loginType = LOGIN_TYPE_SMS;

    public LoginViewModel(RxAppCompatActivity activity, ViewDataBinding binding) {
        super(activity, binding);
        binding.setVariable(BR.vMode, this);
    }

    @Override
    public void init() {
        showLoginType();
    }

    private void showLoginType() {
        view.updateLoginTypeText(loginType);
        view.setLoginBarVisibility(loginType == LOGIN_TYPE_PASSWORD ? 1 : 2);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.login_container_view, loginType == LOGIN_TYPE_PASSWORD
                        ? new PasswordLoginFragment() : new VerifyCodeLoginFragment())
                .commit();
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.login_exit) {
            activity.finish();
        } else if (id == R.id.tv_change_login) {
            loginType = loginType == LOGIN_TYPE_SMS ? LOGIN_TYPE_PASSWORD : LOGIN_TYPE_SMS;
            showLoginType();
        } else if (id == R.id.login_register_btn) {
            // The server registers a new phone number on its first SMS-code login.
            loginType = LOGIN_TYPE_SMS;
            showLoginType();
        } else if (id == R.id.login_forget_password) {
            Intent intent = new Intent(activity, ForgetOrBindActivity.class);
            intent.putExtra(ForgetOrBindActivity.EXTRA_FRAGMENT_TYPE, ForgetOrBindActivity.FRAGMENT_TYPE_FORGET_PASSWORD);
            activity.startActivity(intent);
        } else if (id == R.id.login_third_text || id == R.id.login_third_wx) {
            WxShareHelper.getInstance().sendAuth();
        }
    }

    public void loginByWechat(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        ApiClient.post(ApiClient.LOGIN_WECHAT, params, LoginResp.class)
                .compose(activity.<LoginResp>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseCallback<LoginResp>() {
                    @Override
                    public void onSuccess(LoginResp loginResp) {
                        if (TextUtils.isEmpty(loginResp.getData().getAccess_token())) {
                            bindMobile(loginResp.getData().getOpen_id());
                        } else {
                            onLogin(activity, loginResp.getData().getAccess_token());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /** A WeChat account without a phone: bind one, which logs in. */
    private void bindMobile(String openId) {
        Intent intent = new Intent(activity, ForgetOrBindActivity.class);
        intent.putExtra(ForgetOrBindActivity.EXTRA_FRAGMENT_TYPE, ForgetOrBindActivity.FRAGMENT_TYPE_BIND_PHONE);
        intent.putExtra(ForgetOrBindActivity.EXTRA_OPENID, openId);
        activity.startActivity(intent);
    }

    public void loginWithToken(String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        ApiClient.post(ApiClient.LOGIN_ONEKEY, params, OneKeyResp.class)
                .compose(activity.<OneKeyResp>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseCallback<OneKeyResp>() {
                    @Override
                    public void onSuccess(OneKeyResp oneKeyResp) {
                        PreferenceManager.getInstance().put("login_phone", oneKeyResp.getData().getMobile());
                        onLogin(activity, oneKeyResp.getData().getAccess_token());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /** Ends a login, also one of the forms in login_container_view. */
    static void onLogin(Activity activity, String token) {
        PreferenceManager.getInstance("user_info").put("user_token", token);
        EventBus.getDefault().post(new LoginSuccessEvent());
        RxBus.getDefault().post(new BusEvent<>(4));
        ToastUtils.showShort("登录成功");
        activity.finish();
    }
}

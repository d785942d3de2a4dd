/*
 * Each action checks the agreement flag, then the phone, then the code or password, and shows a
 * toast at the first one that is missing. Requests go through ApiClient and are bound to the
 * fragment's view lifetime. A successful code send starts a one-second ticker that rewrites the
 * send label, and the label text itself is what blocks repeat sends. A successful login stores the
 * phone and hands the access token to LoginViewModel.onLogin.
 */
package cn.gx.city;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.whedu.R;
import com.android.whedu.constants.SPConstants;
import com.android.whedu.mvvm.page.web.Web2Activity;
import com.android.whedu.net.resp.LoginResp;
import com.android.whedu.net.resp.base.BaseResp;
import com.blankj.utilcode.util.ToastUtils;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Presenter of the two forms that LoginActivity shows in login_container_view: the SMS-code form
 * (phone, send code, then locked for 60 s, code) and the password form (phone, password). Sending
 * and logging in need the agreement ticked (the HasAcceptLogin preference, shared by both forms);
 * a login ends as LoginViewModel ends one.
 */
public class LoginFormPresenter extends BasePresenter2<BaseView> {

    /**
     * Toast shown by both sendCode and login when the agreement is not ticked.
     */
    static final String AGREEMENT_TEXT = "请勾选下方登录相关服务选项";

    /**
     * Chooses the endpoint, the name of the secret parameter and the empty-field toast in login.
     */
    private final boolean byPassword;
    /**
     * Read once when the presenter is created; after that, the tick listener updates both this
     * field and the preference.
     */
    private boolean agreed = PreferenceManager.getInstance().getBoolean(SPConstants.HasAcceptLogin, false);
    /**
     * The running countdown, kept so that starting a new one disposes the old one and the ticker
     * can stop itself.
     */
    private Disposable countdown;

    public LoginFormPresenter(HostFragment fragment, ViewDataBinding binding, boolean byPassword) {
        super(fragment, binding);
        this.byPassword = byPassword;
    }

    /** The agreement: its tick (tap to change) and its link to the user agreement. */
    public void bindAgreement(ImageView select, View link) {
        // The icon shows the stored state before any tap.
        select.setImageResource(agreed ? R.drawable.ic_selected_s : R.drawable.ic_selected_n);
        select.setOnClickListener(v -> {
            agreed = !agreed;
            PreferenceManager.getInstance().putBoolean(SPConstants.HasAcceptLogin, agreed);
            select.setImageResource(agreed ? R.drawable.ic_selected_s : R.drawable.ic_selected_n);
        });
        link.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), Web2Activity.class);
            intent.putExtra("_url", AppUrls.userAgreementUrl);
            v.getContext().startActivity(intent);
        });
    }

    /** Asks the server to send a code; the label counts the lock down, and taps meanwhile do nothing. */
    public void sendCode(String mobile, TextView label) {
        // The label doubles as the lock: while it shows a count such as 42s it differs from
        // SEND_CODE_TEXT, so the tap returns at once without a toast. The label must therefore
        // start out holding exactly that text.
        if (!ForgetPasswordViewModel.SEND_CODE_TEXT.contentEquals(label.getText())) {
            return;
        }
        if (!agreed) {
            ToastUtils.showShort(AGREEMENT_TEXT);
        } else if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入手机号码！");
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("mobile", mobile);
            // Binding until DESTROY_VIEW drops the callback once the fragment's view is gone, so
            // the label is not touched afterwards.
            ApiClient.post(ApiClient.SMS_SEND, params, BaseResp.class)
                    .compose(fragment.<BaseResp>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new ResponseCallback<BaseResp>() {
                        @Override
                        public void onSuccess(BaseResp resp) {
                            ToastUtils.showShort("发送成功");
                            startCountdown(label);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            ToastUtils.showShort(msg);
                        }
                    });
        }
    }

    private void startCountdown(TextView label) {
        // 60s is set at once because interval emits its first tick only after one second.
        label.setText("60s");
        if (countdown != null) {
            countdown.dispose();
        }
        countdown = Observable.interval(1, TimeUnit.SECONDS)
                .compose(fragment.<Long>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // Ticks count from 0: tick 0 shows 59s and tick 58 shows 1s, while tick 59
                    // gives 0, restores the send text and stops, so the lock lasts 60 seconds.
                    long left = 59 - tick;
                    if (left <= 0) {
                        label.setText(ForgetPasswordViewModel.SEND_CODE_TEXT);
                        // countdown is already assigned by this point, because the first tick
                        // comes a second after subscribe.
                        countdown.dispose();
                    } else {
                        label.setText(left + "s");
                    }
                });
    }

    /** Logs in with the phone and the SMS code or the password, by the form. */
    public void login(String mobile, String secret) {
        if (!agreed) {
            ToastUtils.showShort(AGREEMENT_TEXT);
        } else if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入手机号码！");
        } else if (TextUtils.isEmpty(secret)) {
            // The empty-secret toast asks for the password or the code, depending on the form.
            ToastUtils.showShort(byPassword ? "请输入密码！" : "请输入验证码！");
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("mobile", mobile);
            // The secret is sent under password or code, matching the LOGIN_PASSWORD or LOGIN_SMS
            // endpoint chosen next.
            params.put(byPassword ? "password" : "code", secret);
            ApiClient.post(byPassword ? ApiClient.LOGIN_PASSWORD : ApiClient.LOGIN_SMS, params, LoginResp.class)
                    .compose(fragment.<LoginResp>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new ResponseCallback<LoginResp>() {
                        @Override
                        public void onSuccess(LoginResp loginResp) {
                            // The phone is saved under login_phone before the token is handed on.
                            PreferenceManager.getInstance().put("login_phone", mobile);
                            LoginViewModel.onLogin(fragment.requireActivity(), loginResp.getData().getAccess_token());
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            ToastUtils.showShort(msg);
                        }
                    });
        }
    }
}

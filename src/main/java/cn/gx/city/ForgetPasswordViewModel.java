/*
 * Drives the forgot-password form: the model's observable fields feed the layout, and onClick
 * routes the three taps to the captcha, SMS and reset requests. Each request is bound to the
 * fragment's view lifecycle, so answers after DESTROY_VIEW are dropped. The captcha key from the
 * last picture links loadCaptcha to sendSmsCode, and the send label doubles as the lock of the
 * 60-second countdown.
 */
package cn.gx.city;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.whedu.BR;
import com.android.whedu.R;
import com.android.whedu.databinding.ForgetPasswordBinding;
import com.android.whedu.net.resp.VerifyCodeImageResp;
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
 * Presenter of the forgot-password form: the captcha picture (tap to renew), the SMS code (sent
 * with the typed captcha, then locked for 60 s) and the new password, set with phone and SMS code.
 */
public class ForgetPasswordViewModel extends BasePresenter2<BaseView> {

    /**
     * Both the label's resting text and the sign that sending is allowed: onClick sends only while
     * the label equals it.
     */
    public static final String SEND_CODE_TEXT = "发验证码";

    public final ForgetPasswordModel model = new ForgetPasswordModel();
    /**
     * Handle of the running countdown, kept so that its own tick can end it.
     */
    private Disposable countdown;

    public ForgetPasswordViewModel(HostFragment fragment, ViewDataBinding binding) {
        super(fragment, binding);
        binding.setVariable(BR.vMode, this);
    }

    @Override
    public void init() {
        // A picture and its key are fetched at once, so a key exists before the first send.
        loadCaptcha();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.forget_password_verify_code_image) {
            loadCaptcha();
        } else if (id == R.id.forget_password_sms_code_send) {
            // While the label counts down, taps on send are ignored.
            if (!SEND_CODE_TEXT.equals(model.sendSmsCodeText.get())) {
                return;
            }
            // Checks stop at the first empty field, so only one hint shows per tap.
            if (TextUtils.isEmpty(model.phone.get())) {
                ToastUtils.showShort("请输入手机号码！");
            } else if (TextUtils.isEmpty(model.verifyCode.get())) {
                ToastUtils.showShort("请输入图形码！");
            } else {
                sendSmsCode();
            }
        } else if (id == R.id.forget_password_login_btn) {
            // The reset needs no captcha; the SMS code stands in for it.
            if (TextUtils.isEmpty(model.phone.get())) {
                ToastUtils.showShort("请输入手机号码！");
            } else if (TextUtils.isEmpty(model.smsCode.get())) {
                ToastUtils.showShort("请输入验证码！");
            } else if (TextUtils.isEmpty(model.password.get())) {
                ToastUtils.showShort("请输入新密码！");
            } else {
                resetPassword();
            }
        }
    }

    private void loadCaptcha() {
        ApiClient.get(ApiClient.CAPTCHA, null, VerifyCodeImageResp.class)
                .compose(fragment.<VerifyCodeImageResp>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseCallback<VerifyCodeImageResp>() {
                    @Override
                    public void onSuccess(VerifyCodeImageResp resp) {
                        // The key is stored before the picture shows, and a later load replaces
                        // it, so the send uses the key of the last picture received.
                        model.captchaKey = resp.getKey();
                        ImageLoader.loadImage(((ForgetPasswordBinding) binding).verifyCodeImage, resp.getImg());
                    }
                });
    }

    private void sendSmsCode() {
        Map<String, Object> params = new HashMap<>();
        // The typed captcha goes with the key of the picture it was read from.
        params.put("mobile", model.phone.get());
        params.put("captcha", model.verifyCode.get());
        params.put("captchaKey", model.captchaKey);
        ApiClient.post(ApiClient.SMS_SEND, params, BaseResp.class)
                .compose(fragment.<BaseResp>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseCallback<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp resp) {
                        ToastUtils.showShort("发送成功");
                        // The lock starts only on success; a failed send leaves the button free.
                        startCountdown();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                        // The captcha is used up: the retry needs a fresh picture and key.
                        loadCaptcha();
                    }
                });
    }

    /** The label shows the seconds left, then the send text again. */
    private void startCountdown() {
        // Example: the label reads 60s at once; tick 0 comes after one second as 59s, tick 58
        // gives 1s, and tick 59 gives 0, which restores the send text, sixty seconds in all.
        model.sendSmsCodeText.set("60s");
        countdown = Observable.interval(1, TimeUnit.SECONDS)
                .compose(fragment.<Long>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    long left = 59 - tick;
                    if (left <= 0) {
                        model.sendSmsCodeText.set(SEND_CODE_TEXT);
                        // Disposing ends the interval; without it ticks would keep coming until
                        // the view is destroyed.
                        countdown.dispose();
                    } else {
                        model.sendSmsCodeText.set(left + "s");
                    }
                });
    }

    private void resetPassword() {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", model.phone.get());
        params.put("code", model.smsCode.get());
        params.put("password", model.password.get());
        ApiClient.post(ApiClient.PASSWORD_RESET, params, BaseResp.class)
                .compose(fragment.<BaseResp>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseCallback<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp resp) {
                        ToastUtils.showShort("密码修改成功");
                        // getActivity is null once the fragment is detached, and then there is
                        // nothing to close.
                        if (fragment.getActivity() != null) {
                            fragment.getActivity().finish();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}

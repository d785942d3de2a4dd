/*
 * Drives a phone-binding screen. It loads a captcha image, sends an SMS code once a mobile number
 * and captcha are filled in, runs a 60 second resend countdown, and logs in with the SMS code.
 * onClick is the entry point from the view: it checks the fields held in model and calls private
 * helpers. Each helper passes a request and the fragment's DESTROY_VIEW transformer to model, so
 * requests stop when the view is destroyed. A rejected or failed SMS send reloads the captcha. A
 * successful login stores the phone and token, posts events and closes the activity.
 */
package cn.gx.city;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.whedu.R;
import com.android.whedu.data.event.LoginSuccessEvent;
import com.android.whedu.databinding.BindMobileBinding;
import com.android.whedu.net.resp.LoginResp;
import com.android.whedu.net.resp.VerifyCodeImageResp;
import com.android.whedu.net.resp.base.BaseResp;
import com.blankj.utilcode.util.ToastUtils;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public class BindMobilePresenter extends BasePresenter2<BindMobileBinding> {
    /**
     * Handle of the running countdown. It is null when no countdown runs, so onCountdownTick only
     * disposes when there is something to dispose.
     */
    private Disposable countdownDisposable;

    public final BindMobileModel model = new BindMobileModel();

    public BindMobilePresenter(HostFragment hostFragment, ViewDataBinding viewDataBinding) {
        super(hostFragment, viewDataBinding);
    }

    public static HostFragment access$000(BindMobilePresenter bindMobilePresenter) {
        return bindMobilePresenter.fragment;
    }

    public static HostFragment access$100(BindMobilePresenter bindMobilePresenter) {
        return bindMobilePresenter.fragment;
    }

    public static void access$1500(BindMobilePresenter bindMobilePresenter) {
        bindMobilePresenter.startCountdownTimer();
    }

    public static void access$2000(BindMobilePresenter bindMobilePresenter) {
        bindMobilePresenter.loadCaptcha();
    }

    private void login(String username, String code, String openId) {
        this.model.login(username, code, openId, this.fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW), new ResponseCallback<LoginResp>() {
            @Override
            public void onSuccess(LoginResp loginResp) {
                // The phone saved here is read from model when the reply arrives and goes to the
                // default preferences, while the token goes to the separate "user_info"
                // preferences.
                PreferenceManager.getInstance().put("login_phone", BindMobilePresenter.this.model.mobile.get());
                PreferenceManager.getInstance("user_info").put("user_token", loginResp.getData().getAccess_token());
                // Both event buses are posted so listeners on either one hear of the login. The
                // activity is finished only while the fragment is attached, since getActivity()
                // can return null.
                EventBus.getDefault().post(new LoginSuccessEvent());
                RxBus.getDefault().post(new BusEvent<>(4));
                if (BindMobilePresenter.access$000(BindMobilePresenter.this).getActivity() != null)
                    BindMobilePresenter.access$100(BindMobilePresenter.this).getActivity().finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed login only shows the message, and every field keeps its value so the
                // user can retry.
                ToastUtils.showShort(msg);
            }
        });
    }

    private void loadCaptcha() {
        this.model.getVerifyCodeImage(this.fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW), new ResponseCallback<VerifyCodeImageResp>() {
            @Override
            public void onSuccess(VerifyCodeImageResp verifyCodeImageResp) {
                // captchaKey is sent back with the typed captcha in sendSmsCode, so the image and
                // key must stay paired; each successful load replaces both together.
                BindMobilePresenter.this.model.captchaImage.setValue(verifyCodeImageResp.getImg());
                BindMobilePresenter.this.model.captchaKey = verifyCodeImageResp.getKey();
            }

            // A failed load is silent and leaves the previous image and key in place.
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Interval values start at 0 one second after subscribing. So the label reads "60s" at 0 and
     * "1s" at 59, and at 60 it returns to the idle label that onClick checks before allowing
     * another send.
     */
    private void onCountdownTick(Long l) throws Throwable {
        if (l.longValue() >= 60) {
            this.model.sendCodeText.set("发验证码");
            Disposable disposable = this.countdownDisposable;
            if (disposable != null) {
                disposable.dispose();
                this.countdownDisposable = null;
            }
        } else {
            this.model.sendCodeText.set((60 - l.longValue()) + "s");
        }
    }

    private void sendSmsCode(String mobile, String captcha, String captchaKey) {
        this.model.sendSmsCode(mobile, captcha, captchaKey, this.fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW), new ResponseCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                // Only an exact "OK" message counts as sent. Any other text is shown and a new
                // captcha is fetched, so the user must type the new image's code before retrying.
                if (baseResp.getMessage().equals("OK")) {
                    ToastUtils.showShort("发送成功");
                    BindMobilePresenter.access$1500(BindMobilePresenter.this);
                    return;
                }
                ToastUtils.showShort(baseResp.getMessage());
                BindMobilePresenter.access$2000(BindMobilePresenter.this);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
                BindMobilePresenter.access$2000(BindMobilePresenter.this);
            }
        });
    }

    // Ticks once per second until the 60 second resend lock is over.
    private void startCountdownTimer() {
        // The fragment-bound transformer also ends the timer when the view is destroyed. Ticks are
        // observed on the main thread because they update the bound label.
        this.countdownDisposable = Observable.interval(1L, TimeUnit.SECONDS).compose(this.fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public final void accept(Object obj) throws Throwable {
                BindMobilePresenter.this.onCountdownTick((Long) obj);
            }
        });
    }

    @Override
    public void init() {
        // The first captcha is fetched as soon as the presenter is initialised, so an image and
        // key exist before an SMS can be requested.
        loadCaptcha();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bind_mobile_verify_code_image)
            loadCaptcha();
        else if (id == R.id.bind_mobile_sms_code_send) {
            // While the countdown runs, the label holds a seconds text. Any label other than the
            // idle one makes this click do nothing.
            if (!this.model.sendCodeText.get().equals("发验证码"))
                return;
            if (TextUtils.isEmpty(this.model.mobile.get())) {
                ToastUtils.showShort("请输入手机号码！");
            } else if (TextUtils.isEmpty(this.model.captchaCode.get())) {
                ToastUtils.showShort("请输入图形码！");
            } else {
                // Sends the captchaKey from the most recent successful loadCaptcha together with
                // the code the user typed.
                sendSmsCode(this.model.mobile.get(), this.model.captchaCode.get(), this.model.captchaKey);
            }
        } else if (id == R.id.bind_mobile_btn) {
            // Login requires a captcha entry as well, even though only the mobile, SMS code and
            // openId are passed on to login.
            if (TextUtils.isEmpty(this.model.mobile.get()))
                ToastUtils.showShort("请输入手机号码！");
            else if (TextUtils.isEmpty(this.model.captchaCode.get()))
                ToastUtils.showShort("请输入图形码！");
            else if (TextUtils.isEmpty(this.model.smsCode.get()))
                ToastUtils.showShort("请输入验证码！");
            else {
                login(this.model.mobile.get(), this.model.smsCode.get(), this.model.openId);
            }
        }
    }
}

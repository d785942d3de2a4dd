/*
 * Holds the bind-phone form's state as observable fields and sends its three requests through
 * ApiClient: the captcha picture, the SMS code and the binding login. Each request method applies
 * the caller's transformer with compose before the callback subscribes, so the caller chooses
 * threading and lifecycle. The captcha key and open id are plain fields set from outside, and the
 * request methods take their values as arguments rather than reading the fields.
 */
package cn.gx.city;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.android.whedu.net.resp.LoginResp;
import com.android.whedu.net.resp.VerifyCodeImageResp;
import com.android.whedu.net.resp.base.BaseResp;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * The bind-phone form and its server calls: the captcha picture (a data URL) and its key, the SMS
 * code (sent with the typed captcha) and the login that binds the phone to the WeChat open id.
 */
public class BindMobileModel {

    public final ObservableField<String> mobile = new ObservableField<>("");
    public final ObservableField<String> captchaCode = new ObservableField<>("");
    public final ObservableField<String> smsCode = new ObservableField<>("");
    /**
     * Starts as the send button's label; BindPhoneFragment copies each later value to that button.
     */
    public final ObservableField<String> sendCodeText = new ObservableField<>("发验证码");
    /**
     * BindPhoneFragment loads each posted value as the captcha picture while its view is alive.
     */
    public final MutableLiveData<String> captchaImage = new MutableLiveData<>();
    public String captchaKey;
    public String openId;

    public void getVerifyCodeImage(ObservableTransformer<VerifyCodeImageResp, VerifyCodeImageResp> transformer,
                                   ResponseCallback<VerifyCodeImageResp> callback) {
        // A GET with no parameters. Nothing here keeps the response's key or picture; the callback
        // has to store them.
        ApiClient.get(ApiClient.CAPTCHA, null, VerifyCodeImageResp.class).compose(transformer).subscribe(callback);
    }

    public void sendSmsCode(String mobile, String captcha, String captchaKey,
                            ObservableTransformer<BaseResp, BaseResp> transformer, ResponseCallback<BaseResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("captcha", captcha);
        params.put("captchaKey", captchaKey);
        ApiClient.post(ApiClient.SMS_SEND, params, BaseResp.class).compose(transformer).subscribe(callback);
    }

    public void login(String mobile, String smsCode, String openId,
                      ObservableTransformer<LoginResp, LoginResp> transformer, ResponseCallback<LoginResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("smsCode", smsCode);
        params.put("openId", openId);
        ApiClient.post(ApiClient.LOGIN_BIND, params, LoginResp.class).compose(transformer).subscribe(callback);
    }
}

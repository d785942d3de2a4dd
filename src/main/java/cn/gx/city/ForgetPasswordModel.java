package cn.gx.city;

import androidx.databinding.ObservableField;

/**
 * The forgot-password form, bound two-way to its fields; captchaKey is the key of the captcha
 * picture on show, sent with the typed captcha.
 */
public class ForgetPasswordModel {

    public final ObservableField<String> phone = new ObservableField<>("");
    public final ObservableField<String> verifyCode = new ObservableField<>("");
    public final ObservableField<String> smsCode = new ObservableField<>("");
    public final ObservableField<String> password = new ObservableField<>("");
    public final ObservableField<String> sendSmsCodeText = new ObservableField<>(ForgetPasswordViewModel.SEND_CODE_TEXT);
    public String captchaKey;
}

/*
 * Drives the forgot-password form as a user would: typing into bound views and clicking its
 * buttons, against the stub server. setUp shows the layout in an activity, builds the view model
 * and calls init, which loads the captcha the tests wait for. One test resets the password and
 * proves the new password logs in. Another sends a wrong captcha and expects a refusal and a fresh
 * captcha. The last checks the reset button's field checks, reading results through the latest
 * toast. tearDown restarts RxJava's schedulers, so a countdown left running cannot carry into the
 * next test.
 */
package cn.gx.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.whedu.R;
import com.android.whedu.databinding.ForgetPasswordBindingImpl;
import com.android.whedu.net.resp.LoginResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import io.reactivex.rxjava3.schedulers.Schedulers;

import stubserver.StubServerRule;

/** Forgot password: the form bound as the mapper binds it, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordViewModelTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    /**
     * Both fields are rebuilt for each test in setUp.
     */
    private ForgetPasswordBindingImpl binding;
    private ForgetPasswordViewModel vm;

    @Before
    public void setUp() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.fragment_forget_password, null);
        // as the mapper binds the layout; shown, so its bindings run on the main looper
        binding = new ForgetPasswordBindingImpl(null, root);
        activity.setContentView(root);
        vm = new ForgetPasswordViewModel(new HostFragment() {
        }, binding);
        // Drains pending main-looper work from showing the layout before init starts its requests.
        shadowOf(Looper.getMainLooper()).idle();
        vm.init();
    }

    @After
    public void tearDown() {
        // the SMS countdown's host fragment never closes here: stop its timer before the next test
        Schedulers.shutdown();
        Schedulers.start();
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (value.get() == null) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("no answer within 10 s");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return value.get();
    }

    @Test
    public void typedFormResetsPasswordWithCaptchaAndSms() throws Exception {
        String key = await(() -> vm.model.captchaKey);
        binding.phone.setText("13700002222");
        // The stub's answer for the captcha it issued under this key.
        binding.verifyCode.setText(stub.server.issuedCaptcha(key));
        binding.sendSmsCodeText.performClick();
        // Waits until the stub has issued a code for this number, which shows the SMS request got
        // through.
        await(() -> stub.server.issuedSmsCode("13700002222"));
        // Waits for exactly "60s", the countdown's first value.
        await(() -> "60s".equals(binding.sendSmsCodeText.getText().toString()) ? true : null);

        binding.smsCode.setText(stub.server.issuedSmsCode("13700002222"));
        binding.password.setText("secret99");
        binding.loginButton.performClick();
        awaitToast("密码修改成功");

        Map<String, Object> login = new HashMap<>();
        login.put("mobile", "13700002222");
        login.put("password", "secret99");
        AtomicReference<LoginResp> answer = new AtomicReference<>();
        // Logs in with the new password; a token in the answer shows the reset took effect.
        ApiClient.post(ApiClient.LOGIN_PASSWORD, login, LoginResp.class).subscribe(answer::set);
        assertNotNull(await(answer::get).getData().getAccess_token());
    }

    @Test
    public void wrongCaptchaIsRefusedAndRenewed() throws Exception {
        String key = await(() -> vm.model.captchaKey);
        binding.phone.setText("13700002222");
        binding.verifyCode.setText("x");
        binding.sendSmsCodeText.performClick();
        awaitToast("图形验证码错误");
        // Waits until captchaKey differs from the old key, which shows a new captcha was fetched
        // after the refusal.
        assertNotNull(await(() -> key.equals(vm.model.captchaKey) ? null : vm.model.captchaKey));
        // The button keeps its idle text, so no countdown started.
        assertEquals(ForgetPasswordViewModel.SEND_CODE_TEXT, binding.sendSmsCodeText.getText().toString());
    }

    /**
     * Waits until the latest toast has this exact text; an earlier toast with other text does not
     * end the wait.
     */
    private static void awaitToast(String text) throws InterruptedException {
        await(() -> text.equals(latestToast()) ? text : null);
    }

    /** ToastUtils shows its text in a view of its own; null before any toast. */
    static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        TextView text = toast.getView().findViewById(android.R.id.message);
        return text.getText().toString();
    }

    /**
     * Idles once after the click; if the click showed no toast, this returns the previous toast's
     * text or null.
     */
    private static String toastAfterClick(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return latestToast();
    }

    /**
     * Checks run in order (phone, then SMS code, then new password), and each step fills one more
     * field to reach the next message. No captcha is typed here, yet the password message still
     * appears.
     */
    @Test
    public void resetNeedsPhoneSmsCodeAndPassword() {
        assertEquals("请输入手机号码！", toastAfterClick(binding.loginButton));
        binding.phone.setText("13700002222");
        assertEquals("请输入验证码！", toastAfterClick(binding.loginButton));
        binding.smsCode.setText("1234");
        assertEquals("请输入新密码！", toastAfterClick(binding.loginButton));
    }
}

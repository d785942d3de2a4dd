/*
 * Drives the phone-binding presenter through its whole flow against the stub server: load a
 * captcha, send an SMS code, then bind and log in. The presenter gets a real inflated layout and a
 * binding built on it, and clicks reach it through views that carry only the button ids. Every
 * step waits on the presenter's model or on login state, idling the main looper until the
 * asynchronous answer arrives. The stub server supplies the captcha answer and the SMS code that
 * it issued.
 */
package cn.gx.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.android.whedu.R;
import com.android.whedu.databinding.BindMobileBindingImpl;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Supplier;

import stubserver.StubServerRule;

/** Binding a phone to a WeChat account: captcha, SMS code with its countdown, login. */
@RunWith(RobolectricTestRunner.class)
public class BindMobilePresenterTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Before
    public void setUp() throws Exception {
        // Starts logged out, so the later wait on isLoggedIn can only succeed through this test's
        // own bind.
        PreferenceManager.getInstance().putString(LoginManager.KEY_TOKEN, "");
    }

    /**
     * Polls the supplier; null means keep waiting, so callers map "not yet" to null and "done" to
     * any non-null value.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (value.get() == null) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("no answer within 10 s");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return value.get();
    }

    /**
     * Builds a bare view carrying only an id, which is all the onClick calls below give the
     * presenter.
     */
    private static View viewWithId(int id) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setId(id);
        return view;
    }

    @Test
    public void captchaThenSmsCodeThenBindLogsIn() throws Exception {
        View root = View.inflate(RuntimeEnvironment.getApplication(), R.layout.fragment_bind_mobile, null);
        BindMobilePresenter presenter = new BindMobilePresenter(new HostFragment() {
        }, new BindMobileBindingImpl(null, root));
        presenter.init();
        // init asks for a captcha, and its key appears in the model once the answer arrives.
        String key = await(() -> presenter.model.captchaKey);

        presenter.model.mobile.set("13700005555");
        // The stub's answer for the key it issued, so the captcha check passes.
        presenter.model.captchaCode.set(stub.server.issuedCaptcha(key));
        presenter.onClick(viewWithId(R.id.bind_mobile_sms_code_send));
        // Countdown text ending in "s" means the SMS request was accepted and the countdown began.
        await(() -> presenter.model.sendCodeText.get().endsWith("s") ? true : null);

        presenter.model.smsCode.set(stub.server.issuedSmsCode("13700005555"));
        presenter.onClick(viewWithId(R.id.bind_mobile_btn));
        await(() -> LoginManager.isLoggedIn() ? true : null);
        assertEquals("13700005555", PreferenceManager.getInstance().getString("login_phone", ""));
        // The captcha image is held as a PNG data URI.
        assertTrue(presenter.model.captchaImage.getValue().startsWith("data:image/png;base64,"));
    }
}

/*
 * Builds LoginViewModel by hand: activity_login is inflated into a bare Host activity, wrapped in
 * LoginBindingImpl, and given a LoginView that records its last calls in shown before init runs.
 * Tests call the view model's login entry points and wait for LoginManager to hold a token, or
 * read the intents the host started. post sends extra requests straight through ApiClient, caching
 * each path's answer so the polling in await sends it only once.
 */
package cn.gx.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.whedu.R;
import com.android.whedu.databinding.LoginBindingImpl;
import com.android.whedu.mvvm.page.login.activity.ForgetOrBindActivity;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import stubserver.StubServerRule;

/** Login: the screen's clicks through activity_login bound as the mapper binds it, and the logins from outside. */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {
    public static class Host extends RxAppCompatActivity {
    }

    @Rule
    public final StubServerRule stub = new StubServerRule();
    private RxAppCompatActivity activity;
    private LoginBindingImpl binding;
    private LoginViewModel vm;
    /**
     * shown[0] keeps the last visibility passed to setLoginBarVisibility and shown[1] the last
     * login type passed to updateLoginTypeText.
     */
    private final int[] shown = new int[2];

    @Before
    public void setUp() throws Exception {
        // An empty token before each test, so LoginManager starts out logged out.
        PreferenceManager.getInstance().putString(LoginManager.KEY_TOKEN, "");
        activity = Robolectric.buildActivity(Host.class).setup().get();
        View root = activity.getLayoutInflater().inflate(R.layout.activity_login, null);
        binding = new LoginBindingImpl(null, root);
        activity.setContentView(root);
        vm = new LoginViewModel(activity, binding);
        vm.attachView(new LoginView() {
            @Override
            public void setLoginBarVisibility(int visibility) {
                shown[0] = visibility;
            }

            @Override
            public void updateLoginTypeText(int loginType) {
                shown[1] = loginType;
            }
        });
        vm.init();
        // Runs any main-looper work init posted before a test begins.
        shadowOf(Looper.getMainLooper()).idle();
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

    /**
     * Maps a path to its answer; a key holding null means the request was sent and has not yet
     * been answered.
     */
    private final Map<String, Object> answers = new HashMap<>();

    /** Posts once and then gives the answer, null until it arrives. */
    private Object post(String path, Map<String, Object> params) {
        // containsKey rather than get is what tells a pending request from one never sent, so
        // repeated polls do not post again.
        if (!answers.containsKey(path)) {
            answers.put(path, null);
            ApiClient.post(path, params, Object.class).subscribe(a -> answers.put(path, a));
        }
        return answers.get(path);
    }

    @Test
    public void oneKeyTokenLogsInAndCloses() throws Exception {
        vm.loginWithToken("carrier-token");
        await(() -> LoginManager.isLoggedIn() ? true : null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wechatCodeWithoutPhoneOpensBindPhoneThenBoundCodeLogsIn() throws Exception {
        vm.loginByWechat("c1");
        // peekNextStartedActivity returns null until an activity is started and leaves the intent
        // queued, which fits await.
        Intent bind = await(() -> shadowOf(activity).peekNextStartedActivity());
        assertEquals(ForgetOrBindActivity.FRAGMENT_TYPE_BIND_PHONE, bind.getIntExtra(ForgetOrBindActivity.EXTRA_FRAGMENT_TYPE, 0));
        assertFalse(LoginManager.isLoggedIn());

        String openId = bind.getStringExtra(ForgetOrBindActivity.EXTRA_OPENID);
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", "13700003333");
        // The code is read from the stub server only after SMS_SEND has answered; the same params
        // map then gains smsCode and openId for LOGIN_BIND.
        await(() -> post(ApiClient.SMS_SEND, params));
        params.put("smsCode", stub.server.issuedSmsCode("13700003333"));
        params.put("openId", openId);
        await(() -> post(ApiClient.LOGIN_BIND, params));

        // The same code "c1" now logs in, since its openId was bound to a phone above.
        vm.loginByWechat("c1");
        await(() -> LoginManager.isLoggedIn() ? true : null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void switchTogglesModeAndForgetLinkOpensForgetPassword() {
        assertEquals(LoginViewModel.LOGIN_TYPE_SMS, shown[1]);
        binding.tvChangeLogin.performClick();
        assertEquals(LoginViewModel.LOGIN_TYPE_PASSWORD, shown[1]);
        // The two toggles pass 1 and then 2 to setLoginBarVisibility, and the login type swings
        // back to SMS.
        assertEquals(1, shown[0]);
        binding.tvChangeLogin.performClick();
        assertEquals(LoginViewModel.LOGIN_TYPE_SMS, shown[1]);
        assertEquals(2, shown[0]);

        binding.loginForgetPassword.performClick();
        Intent forget = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForgetOrBindActivity.FRAGMENT_TYPE_FORGET_PASSWORD, forget.getIntExtra(ForgetOrBindActivity.EXTRA_FRAGMENT_TYPE, 0));
    }
}

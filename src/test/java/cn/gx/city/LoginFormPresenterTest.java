/*
 * Opens LoginActivity under Robolectric against the stub server and drives it by typing into its
 * fields and tapping its buttons, then checks toasts, the login state and whether the screen is
 * finishing. Every test starts logged out with the agreement unaccepted, and tearDown destroys any
 * screen that open built. await polls a supplier and runs the main looper until it returns
 * non-null; toastAfterTap suits checks shown at once, awaitToast suits those that come after a
 * server reply.
 */
package cn.gx.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.android.baselibrary.view.Comm_EditView;
import com.android.whedu.R;
import com.android.whedu.constants.SPConstants;
import com.android.whedu.mvvm.page.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.Supplier;

import stubserver.StubServerRule;

/** Sign-in on the login screen's two forms, opened from the mine tab's header, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class LoginFormPresenterTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    private ActivityController<LoginActivity> login;

    @Before
    public void setUp() throws Exception {
        // Runs before each test: an empty token and an unaccepted agreement, which the first toast
        // check in the SMS test relies on.
        PreferenceManager.getInstance().putString(LoginManager.KEY_TOKEN, "");
        PreferenceManager.getInstance().putBoolean(SPConstants.HasAcceptLogin, false);
    }

    @After
    public void tearDown() {
        // login is null when a test fails before open, so there is nothing to destroy.
        if (login != null) login.pause().stop().destroy();
    }

    /**
     * The supplier is called once more after the loop ends, so it must keep returning its value
     * once it has one.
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

    private LoginActivity open(Intent intent) {
        login = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        // Runs what the activity's setup posted before the test touches its views.
        shadowOf(Looper.getMainLooper()).idle();
        return login.get();
    }

    private static void type(LoginActivity a, int id, String text) {
        ((Comm_EditView) a.findViewById(id)).setText(text);
    }

    /**
     * Reads the latest toast right after one idle, so it fits only toasts shown without waiting
     * for the server, such as input checks.
     */
    private static String toastAfterTap(LoginActivity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ForgetPasswordViewModelTest.latestToast();
    }

    private static void awaitToast(String text) throws InterruptedException {
        // Polls until the latest toast equals text; for toasts that come only after a server
        // answer.
        await(() -> text.equals(ForgetPasswordViewModelTest.latestToast()) ? text : null);
    }

    @Test
    public void smsCodeSignsInFromTheMineTab() throws Exception {
        MineFragment mine = new MineFragment();
        Robolectric.buildActivity(MineFragmentTest.Host.class).setup().get()
                .getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        mine.binding.mineName.performClick();
        // Opens the login screen with the very intent the header tap started, as it would be
        // launched in the app.
        LoginActivity a = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The agreement toast comes before the phone check: with the box unticked the send tap
        // yields AGREEMENT_TEXT, and only after iv_select is tapped does it ask for a phone
        // number.
        assertEquals(LoginFormPresenter.AGREEMENT_TEXT, toastAfterTap(a, R.id.tv_sendcode));
        a.findViewById(R.id.iv_select).performClick();
        assertEquals("请输入手机号码！", toastAfterTap(a, R.id.tv_sendcode));

        type(a, R.id.et_account, "13800000000");
        a.findViewById(R.id.tv_sendcode).performClick();
        // Waits until the stub server has issued a code for this number; issuedSmsCode stays null
        // until then.
        String code = await(() -> stub.server.issuedSmsCode("13800000000"));
        TextView send = a.findViewById(R.id.tv_sendcode);
        // Waits for the send button's text to read "60s", the first value shown once the code has
        // been sent.
        await(() -> "60s".contentEquals(send.getText()) ? true : null);

        assertEquals("请输入验证码！", toastAfterTap(a, R.id.tv_login));
        // Picks a code that surely differs from the issued one: "1111" if it was "0000", otherwise
        // "0000".
        type(a, R.id.et_code, code.equals("0000") ? "1111" : "0000");
        a.findViewById(R.id.tv_login).performClick();
        awaitToast("验证码错误");
        assertFalse(LoginManager.isLoggedIn());

        type(a, R.id.et_code, code);
        a.findViewById(R.id.tv_login).performClick();
        await(() -> LoginManager.isLoggedIn() ? true : null);
        // A successful login finishes the screen, and the mine tab behind it then shows the
        // server's user name.
        assertTrue(a.isFinishing());
        await(() -> "市民小王".contentEquals(mine.binding.mineName.getText()) ? true : null);
    }

    @Test
    public void switchShowsThePasswordFormWhichSignsInWithTheRightPassword() throws Exception {
        LoginActivity a = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        assertNotNull(a.findViewById(R.id.et_code));
        a.findViewById(R.id.tv_change_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // et_code is gone from the view tree after the switch, so the SMS form has been replaced
        // by the password form.
        assertNull(a.findViewById(R.id.et_code));
        assertEquals("切换手机验证码登录", ((TextView) a.findViewById(R.id.tv_change_login)).getText().toString());

        a.findViewById(R.id.iv_select).performClick();
        type(a, R.id.et_account, "13800000000");
        assertEquals("请输入密码！", toastAfterTap(a, R.id.tv_login));
        // "654321" is rejected and "123456" is accepted by the stub server for this number.
        type(a, R.id.et_pwd, "654321");
        a.findViewById(R.id.tv_login).performClick();
        awaitToast("账号或密码错误");
        assertFalse(LoginManager.isLoggedIn());

        type(a, R.id.et_pwd, "123456");
        a.findViewById(R.id.tv_login).performClick();
        await(() -> LoginManager.isLoggedIn() ? true : null);
        assertTrue(a.isFinishing());
    }
}

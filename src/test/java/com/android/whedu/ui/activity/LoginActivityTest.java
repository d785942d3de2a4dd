/*
 * Drives LoginActivity through its views against the stub server that the rule starts: tick the
 * agreement, type a number, ask for a code, read the code the server issued, then sign in. The tap
 * and await helpers run the Robolectric main looper so the activity's posted callbacks and network
 * answers get handled. The first test checks the saved login and the activities started on a first
 * login. The second checks that the server records no code when the agreement is left unticked.
 */
package com.android.whedu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.whedu.manager.UserManager;
import com.android.whedu.mvvm.page.main.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.StubServerRule;

/** The older sign-in: agreement ticked, the server's SMS code typed, signed in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    /**
     * Polls done and idles the main looper between checks, so answers posted to the main thread
     * run while the test thread waits. Fails with an AssertionError once 10 s have passed; the 5
     * ms sleep gives background HTTP threads time to progress.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("not within 10 s");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** ButterKnife lets one click through per main-loop turn, as a finger would. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void serversSmsCodeSignsInAndFirstLoginShowsTheMemberPage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The agreement box is ticked first, because the second test shows that no code is asked
        // for without it.
        tap(login.iv_select);
        login.et_account.setText("13911112222");
        tap(login.tv_sendcode);
        // The code request travels over HTTP on another thread, so the test waits until the stub
        // server has recorded a code for this number.
        await(() -> stub.server.issuedSmsCode("13911112222") != null);
        login.et_code.setText(stub.server.issuedSmsCode("13911112222"));
        tap(login.tv_login);
        // The activity finishing marks the end of the sign-in flow, after which both started
        // intents are in place.
        await(login::isFinishing);

        assertTrue(UserManager.isLogin(RuntimeEnvironment.getApplication()));
        Intent member = shadowOf(login).getNextStartedActivity(); // the latest first
        assertEquals(MyWebviewActivity.class.getName(), member.getComponent().getClassName());
        // On a first login the member page is a MyWebviewActivity whose url extra ends in the
        // newcomer path.
        assertTrue(member.getStringExtra("url").endsWith("/h5/activity/newcomer"));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutTheAgreementNoCodeIsAsked() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.et_account.setText("13911113333");
        tap(login.tv_sendcode);
        // Nothing positive can be awaited here, so a fixed wait plus an idle gives a request time
        // to reach the server had one been sent.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(stub.server.issuedSmsCode("13911113333"));
    }
}

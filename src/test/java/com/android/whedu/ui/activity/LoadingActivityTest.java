/*
 * Drives the older splash under Robolectric: each test starts LoadingActivity, answers its
 * agreement dialog, lets the delay pass and reads which screen was started. The answer is kept in
 * SPUtil under "HasAccept", and a saved token decides between MainActivity and LoginActivity.
 */
package com.android.whedu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.android.baselibrary.tool.SPUtil;
import com.android.whedu.R;
import com.android.whedu.manager.UserManager;
import com.android.whedu.mvvm.page.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The older splash: the agreement asked (twice at most), then the app's main screen when signed in, else the older sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Starts the splash and answers its agreement dialogs with these buttons; the screen it then opens, or null. */
    private Intent answer(int... buttons) {
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        for (int button : buttons) {
            // Each tap can show a new dialog, so posted work is run before the tagged fragment is
            // looked up.
            shadowOf(Looper.getMainLooper()).idle();
            loading.getSupportFragmentManager().findFragmentByTag("XieYi_DialogFragment").requireView().findViewById(button).performClick();
        }
        // Two seconds of looper time cover the splash's delay before it opens the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Null when nothing was started.
        return shadowOf(loading).getNextStartedActivity();
    }

    @Test
    public void agreeingOpensTheMainScreenWhenSignedIn() {
        // A saved token counts as signed in.
        UserManager.saveToken(context, "token");
        assertEquals(MainActivity.class.getName(), answer(R.id.tv_ok).getComponent().getClassName());
        // The agreement is stored, so later starts skip the dialog.
        assertTrue(SPUtil.getBoolValue(context, "HasAccept", false));
    }

    @Test
    public void agreeingOpensTheOlderSignInOtherwise() {
        // A first decline shows the dialog again; agreeing then still goes on, and with no token
        // the older sign-in opens.
        assertEquals(LoginActivity.class.getName(), answer(R.id.tv_cancle, R.id.tv_ok).getComponent().getClassName());
    }

    @Test
    public void decliningTwiceOpensNothingAndAnAgreementOnceGivenIsNotAskedAgain() {
        // Two declines open nothing and store no agreement.
        assertNull(answer(R.id.tv_cancle, R.id.tv_cancle));
        assertFalse(SPUtil.getBoolValue(context, "HasAccept", false));

        SPUtil.putValue(context, "HasAccept", true);
        // With the agreement already stored no dialog is answered, and the splash goes on by
        // itself.
        assertEquals(LoginActivity.class.getName(), answer().getComponent().getClassName());
    }

    @Test
    public void backDuringTheDelayOpensNothing() {
        SPUtil.putValue(context, "HasAccept", true);
        ActivityController<LoadingActivity> controller = Robolectric.buildActivity(LoadingActivity.class).setup();
        // Back is pressed while the delay runs, then the page is destroyed; two seconds later
        // nothing has been started.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}

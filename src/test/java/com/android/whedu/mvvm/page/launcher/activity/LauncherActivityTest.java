/*
 * Tests LauncherActivity's consent gate. On a first run the launcher shows PrivacyDialog.
 * Confirming clears the flag, starts MainActivity and finishes; cancelling or pressing back
 * finishes without starting anything and leaves the flag set. Once the flag is false the launcher
 * goes straight to MainActivity, and the dialog's links open Web2Activity with the agreement and
 * policy URLs.
 */
package com.android.whedu.mvvm.page.launcher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.android.whedu.R;
import com.android.whedu.mvvm.dialog.PrivacyDialog;
import com.android.whedu.mvvm.page.main.activity.MainActivity;
import com.android.whedu.mvvm.page.web.Web2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.gx.city.AppUrls;
import cn.gx.city.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private static final String MAIN = MainActivity.class.getName();

    private LauncherActivity launch() {
        // setup runs the activity through create, start and resume; the idle afterwards runs
        // posted work before the test looks at dialogs or started activities.
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static boolean firstRun() {
        // Defaults to true, so a run counts as the first until something stores false under
        // "is_first_in".
        return PreferenceManager.getInstance().getBoolean("is_first_in", true);
    }

    @Test
    public void firstRunAsksConsentAndConfirmStoresItAndOpensMain() {
        LauncherActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.privacy_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertFalse(firstRun());
        // The next started intent is read from the launcher's shadow, which records startActivity
        // calls instead of performing them.
        assertEquals(MAIN, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterRunGoesStraightToMain() {
        PreferenceManager.getInstance().putBoolean("is_first_in", false);
        LauncherActivity activity = launch();

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MAIN, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelOrBackClosesTheLauncherWithoutConsent() {
        LauncherActivity activity = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.privacy_cancel).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(firstRun());

        // A second launch in the same test sees a first run again, since cancelling stored
        // nothing, and it shows a new dialog.
        LauncherActivity again = launch();
        ShadowDialog.getLatestDialog().onBackPressed();
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
        assertTrue(firstRun());
    }

    @Test
    public void linksOpenTheAgreementAndThePolicyPages() {
        LauncherActivity activity = launch();
        TextView detail = ShadowDialog.getLatestDialog().findViewById(R.id.privacy_detail);
        Spanned text = (Spanned) detail.getText();
        String[] titles = {"《用户协议》", "《隐私政策》"};
        String[] urls = {AppUrls.userAgreementUrl, AppUrls.privacyPolicyUrl};
        for (int i = 0; i < titles.length; i++) {
            // lastIndexOf takes the title's last occurrence in the text, and the span lookup below
            // covers only its first character.
            int at = text.toString().lastIndexOf(titles[i]);
            // The first ClickableSpan over that character is clicked directly, as a tap on the
            // link would do.
            text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(detail);
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(Web2Activity.class.getName(), page.getComponent().getClassName());
            // The target URL travels in the "_url" extra.
            assertEquals(urls[i], page.getStringExtra("_url"));
        }
    }
}

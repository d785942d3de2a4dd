/*
 * Drives MineSetActivity against a StubSession. Clicking the update row must, once the server
 * replies, show an Update_DialogFragment that names the newer version. Clicking logout must raise
 * an AlertDialog whose positive button clears the stored login that UserManager reports.
 */
package com.android.whedu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.whedu.R;
import com.android.whedu.dialog.Update_DialogFragment;
import com.android.whedu.manager.UserManager;
import com.android.whedu.ui.activity.MineSetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Settings: the version check against the server, logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * One StubSession per test, made in start and closed in stop.
     */
    private StubSession session;

    @Before
    public void start() throws Exception {
        session = new StubSession();
    }

    @After
    public void stop() {
        session.close();
    }

    @Test
    public void aNewerServerVersionIsOffered() throws Exception {
        MineSetActivity activity = Robolectric.buildActivity(MineSetActivity.class).setup().get();
        activity.findViewById(R.id.rl_updated_version).performClick();
        // The version check is asynchronous, so the dialog is awaited by its tag before it is
        // read.
        StubSession.await(() -> activity.getSupportFragmentManager().findFragmentByTag("Update_DialogFragment") != null);
        Update_DialogFragment update = (Update_DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Update_DialogFragment");
        // The dialog must show the newer version reported by the server.
        assertEquals("发现新版本 v1.2.0", ((TextView) update.getView().findViewById(R.id.tv_new_version)).getText().toString());
    }

    @Test
    public void loggingOutClearsTheStoredLogin() throws Exception {
        session.signIn();
        // Checks the login first, so the final assertFalse cannot pass merely because no one was
        // logged in.
        assertTrue(UserManager.isLogin(RuntimeEnvironment.getApplication()));
        MineSetActivity activity = Robolectric.buildActivity(MineSetActivity.class).setup().get();
        activity.findViewById(R.id.rl_logout).performClick();
        // The confirm dialog is awaited, then its positive button is clicked; after that, isLogin
        // must return false.
        StubSession.await(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(UserManager.isLogin(activity));
    }
}

/*
 * Drives MainActivity under Robolectric against the StubServerRule's server. The tests cover tab
 * switching after consent, the splash overlay and its skip button, the popup's login and
 * road-condition entries, double back to exit, splash caching, and the delayed update check.
 * Network answers arrive on the main looper, so most tests call idle, which drains it for about a
 * second; shown finds the visible tab fragment.
 */
package com.android.whedu.mvvm.page.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.mvvm.page.launcher.activity.LauncherActivity;
import com.android.whedu.mvvm.page.login.activity.LoginActivity;
import com.android.whedu.mvvm.page.main.fragment.FirstFragment;
import com.android.whedu.mvvm.page.web.WebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import cn.gx.city.FileNameUtils;
import cn.gx.city.MineFragment;
import stubserver.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    private static void idle() {
        // 100 rounds of draining, with 10 ms sleeps between them, give background requests about a
        // second to post their results.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Returns the fragment in the main host container that is not hidden, or null if there is
     * none; the assertion fails if more than one is visible.
     */
    private static Fragment shown(MainActivity activity) {
        Fragment visible = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.main_host_fragment && !f.isHidden()) {
                assertTrue("one tab shown at a time", visible == null);
                visible = f;
            }
        }
        return visible;
    }

    @Test
    public void consentOpensMainOnTabZeroAndTabFourShowsMineWithItsLabelSelected() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.privacy_confirm).performClick();
        // Confirming consent makes the launcher start MainActivity, and that recorded intent is
        // used to build the main screen as it would be launched.
        Intent next = shadowOf(launcher).getNextStartedActivity();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        assertTrue(shown(activity) instanceof FirstFragment);
        // The selected tab's label is drawn in #0184F7 and an unselected one in #222222, as the
        // checks after the switch show.
        assertEquals(Color.parseColor("#0184F7"), ((TextView) activity.findViewById(R.id.home_service_name)).getCurrentTextColor());

        activity.findViewById(R.id.home_mine_btn).performClick();
        idle();
        assertTrue(shown(activity) instanceof MineFragment);
        assertEquals(Color.parseColor("#0184F7"), ((TextView) activity.findViewById(R.id.home_mine_name)).getCurrentTextColor());
        assertEquals(Color.parseColor("#222222"), ((TextView) activity.findViewById(R.id.home_service_name)).getCurrentTextColor());
    }

    @Test
    public void skipHidesTheSplashOverlay() {
        // Unpaused, each frame of the home page's refresh animations moves the clock on, so setup()
        // could pass the 3 s countdown (which hides the splash itself) before the skip is tapped.
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_splash_image).getVisibility());
        // The overlay was checked visible first, so the GONE checks below show the effect of the
        // tap.
        activity.findViewById(R.id.main_splash_jump).performClick();

        assertEquals(View.GONE, activity.findViewById(R.id.main_splash_jump).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.main_splash_image).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void trendsPopupItemAsksASignedOutUserToLogIn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Makes the popup visible as opening it would, then lets its list load.
        activity.findViewById(R.id.rl_dialog).setVisibility(View.VISIBLE);
        idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // RecyclerView creates its item views only on a layout pass, so the list is measured at
        // 720 wide and at most 1280 high, then laid out, before its first child is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 1280);
        list.getChildAt(0).findViewById(R.id.ll).performClick();

        assertEquals(View.GONE, activity.findViewById(R.id.rl_dialog).getVisibility());
        // No token is stored, so the item sends the user to LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceExitsButOnceDoesNot() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // onKeyDown returning true shows that the first back press was consumed without closing
        // the screen; the second press, right after it, finishes the screen.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashFromTheServerIsCachedAndShownOnTheNextLaunch() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cache file name comes from FileNameUtils.fromUrl applied to the splash URL on the
        // server, with ".png" added.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(),
                FileNameUtils.fromUrl("http://" + stub.server.hostAndPort() + "/files/seed/splash1.png") + ".png");
        // Waits up to five idle rounds, about five seconds, for the download to land.
        for (int i = 0; i < 5 && !cached.exists(); i++) idle();
        assertTrue(cached.exists());
        // The first launch had nothing cached when it started, so it shows no splash image even
        // after the download.
        assertNull(((ImageView) first.findViewById(R.id.main_splash_image)).getDrawable());

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The second launch finds the cached file and shows it.
        assertNotNull(((ImageView) next.findViewById(R.id.main_splash_image)).getDrawable());
    }

    @Test
    public void updateCheckTwoSecondsInOffersTheServersNewerVersion() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Advances the main looper's clock by two seconds so the delayed update check fires; idle
        // then lets its request answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        idle();

        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        // The server reports version 1.2.0, which is newer than the installed one, so an update
        // dialog offers that version in its title.
        assertEquals("发现新版本 1.2.0", shadowOf(update).getTitle().toString());
    }

    @Test
    public void updateCheckOffersNothingWhenTheInstalledVersionIsNewer() {
        // 1.10 is newer than the server's 1.2.0, though "110" is less than "120".
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.10";
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        idle();

        // No dialog was shown at all, update or otherwise.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void roadConditionLinkClosesThePopupAndOpensTheReportPageOnTheServer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.rl_dialog).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.rl_tab3).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.rl_dialog).getVisibility());

        Intent page = shadowOf(activity).getNextStartedActivity();
        // The started intent is opened as a WebActivity to see which URL it loads.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        ViewGroup x5 = web.findViewById(R.id.activity_web_webview);
        String url = shadowOf((WebView) x5.getChildAt(0)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://" + stub.server.hostAndPort() + "/traffic/report-condition"));
    }
}

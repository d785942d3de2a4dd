/*
 * Drives the push entry points end to end under Robolectric. A tapped notification goes to
 * JPushReceiver, which starts PushReceiveActivity; that landing finishes at once and starts the
 * next screen. openedPage follows that screen through LauncherActivity and MainActivity to a
 * WebActivity showing a page from the StubServerRule's server. HWPushService is started with token
 * and message events, and the results are checked through preferences and JPushReceiver's log.
 */
package com.android.whedu.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.whedu.R;
import com.android.whedu.mvvm.page.launcher.activity.LauncherActivity;
import com.android.whedu.mvvm.page.main.activity.MainActivity;
import com.android.whedu.mvvm.page.web.WebActivity;
import com.huawei.hms.push.HmsMessageService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import cn.gx.city.ActivityManager;
import cn.gx.city.PreferenceManager;
import cn.jpush.android.service.JPushMessageReceiver;
import stubserver.StubServerRule;

/** A tapped JPush notification reaches its page (a path under the site, a whole link as given) through the push landing; Huawei messages reach JPush. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiveTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The main screen is not alive (none left over from another test in this JVM).
        for (Activity a; (a = ActivityManager.getInstance().findActivity(MainActivity.class)) != null; ) {
            ActivityManager.getInstance().onActivityDestroyed(a);
        }
    }

    /**
     * Sends the notification-opened broadcast with the given extras. It checks that the receiver
     * started the landing activity and that the landing finishes during setup. It then returns the
     * intent the landing started next, or null when it started none.
     */
    private Intent tapNotification(String extras) {
        new JPushReceiver().onReceive(app, new Intent(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushMessageReceiver.EXTRA_EXTRA, extras));
        Intent landing = shadowOf(app).getNextStartedActivity();
        assertEquals(PushReceiveActivity.class.getName(), landing.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(PushReceiveActivity.class, landing).setup().get().isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Checks that the intent targets cls and creates the activity through setup. It then runs 100
     * rounds of main-looper draining with 10 ms sleeps, about one second, so callbacks posted from
     * network threads are handled before it returns.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return activity;
    }

    /** The page a tapped notification opens with the app not running: through the launcher and the main screen. */
    private WebActivity openedPage(String extras) {
        // With the first-run flag cleared, the launcher skips the privacy dialog and forwards
        // straight to the main screen.
        PreferenceManager.getInstance().putBoolean("is_first_in", false);
        open(LauncherActivity.class, tapNotification(extras));
        open(MainActivity.class, shadowOf(app).getNextStartedActivity());
        WebActivity web = open(WebActivity.class, shadowOf(app).getNextStartedActivity());
        // The page is hosted in a container whose first child is the WebView, and the URL it last
        // loaded shows where the tap led.
        ViewGroup x5 = web.findViewById(R.id.activity_web_webview);
        String url = shadowOf((WebView) x5.getChildAt(0)).getLastLoadedUrl();
        // The page path must be followed by a query string; the URL is passed as the message so a
        // failure shows it.
        assertTrue(url, url.startsWith("http://" + stub.server.hostAndPort() + "/h5/news/1?"));
        return web;
    }

    @Test
    public void articleNotificationIsParkedAndMainOpensItOnceAfterTheLauncher() {
        WebActivity web = openedPage("{\"id\":\"1\",\"permalink\":\"h5/news/1\",\"type\":\"article\"}");
        assertEquals("城区新增三处口袋公园", ((TextView) web.findViewById(R.id.activity_web_title)).getText().toString());

        // A second main screen starts nothing, so the notification parked for it was taken once
        // and then cleared.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void wholeLinkNotificationOpensThatLink() {
        openedPage("{\"id\":\"1\",\"permalink\":\"https://h5.app.example/h5/news/1\",\"is_external_link\":\"1\"}");
    }

    @Test
    public void emptyOrUnreadablePayloadClosesTheLandingWithoutOpeningAnything() {
        for (String extras : new String[]{null, "", "not json"}) {
            assertNull(extras, tapNotification(extras));
            assertNull(MainActivity.pendingJPushBean);
        }
    }

    @Test
    public void huaweiTokenAndMessageReachJPushThroughItsPlugin() {
        Intent token = new Intent(HmsMessageService.ACTION_MESSAGING_EVENT)
                .putExtra(HmsMessageService.EXTRA_EVENT, HmsMessageService.EVENT_NEW_TOKEN)
                .putExtra(HmsMessageService.EXTRA_TOKEN, "hw-token-1");
        // startCommand's second argument is the start id, and each delivery uses its own.
        Robolectric.buildService(HWPushService.class, token).create().startCommand(0, 1);
        assertEquals("hw-token-1", app.getSharedPreferences("jpush_standin", Context.MODE_PRIVATE).getString("huawei_token", null));

        Intent message = new Intent(HmsMessageService.ACTION_MESSAGING_EVENT)
                .putExtra(HmsMessageService.EXTRA_EVENT, HmsMessageService.EVENT_MESSAGE)
                .putExtra(HmsMessageService.EXTRA_MESSAGE_ID, "m7")
                .putExtra(HmsMessageService.EXTRA_DATA, "{\"id\":\"7\"}");
        Robolectric.buildService(HWPushService.class, message).create().startCommand(0, 2);
        // Runs what the service posted to the main looper before the receiver's log is read.
        shadowOf(Looper.getMainLooper()).idle();
        boolean received = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JPushReceiver")) {
            // A single log entry of the receiver that is an onMessage line carrying the message
            // data is enough.
            received |= item.msg.startsWith("JPush [onMessage]") && item.msg.contains("message={\"id\":\"7\"}");
        }
        assertTrue("the app's JPush receiver got the Huawei message", received);
    }
}

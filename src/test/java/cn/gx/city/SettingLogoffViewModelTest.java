/*
 * Tests the settings and account-deletion view models over hand-built bindings, and the settings
 * and deletion screens as full activities. Each test gets a fresh bare host activity from setUp
 * and the stub server from the rule. The cache test writes a file and expects its size shown and
 * then cleared. The deletion test logs in against the stub server first, then expects deletion to
 * wait for the agreement toggle. Network work is awaited by idling the main looper in real time.
 */
package cn.gx.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.whedu.R;
import com.android.whedu.databinding.LogoffBindingImpl;
import com.android.whedu.databinding.SettingBindingImpl;
import com.android.whedu.mvvm.page.login.activity.LogoffActivity;
import com.android.whedu.mvvm.page.setting.activity.SettingActivity;
import com.android.whedu.mvvm.page.web.Web2Activity;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServerRule;

/** Settings and account deletion, their layouts bound as the mapper binds them; their links and pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingLogoffViewModelTest {
    /**
     * A bare RxAppCompatActivity subclass so Robolectric can build one to host the hand-inflated
     * layouts.
     */
    public static class Host extends RxAppCompatActivity {
    }

    /**
     * Gives each test the stub server, whose issued SMS codes and address the tests read.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();
    private RxAppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Host.class).setup().get();
    }

    @Test
    public void settingsShowCacheSizeAndClearIt() throws Exception {
        // Writes 2048 bytes into the cache directory so the size the settings page shows starts
        // with the digit 2, as asserted below.
        try (FileOutputStream out = new FileOutputStream(new File(activity.getCacheDir(), "img.bin"))) {
            out.write(new byte[2048]);
        }
        View root = activity.getLayoutInflater().inflate(R.layout.activity_setting, null);
        // The binding is built straight over the inflated root with no binding component, as the
        // generated mapper would build it.
        SettingBindingImpl binding = new SettingBindingImpl(null, root);
        activity.setContentView(root);
        SettingViewModel vm = new SettingViewModel(activity, binding);
        vm.init();
        // Runs the main-looper work queued by init, so the computed size reaches the bound text
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The cache text is taken as the root's first child, so this line depends on the layout's
        // child order.
        TextView cache = (TextView) ((android.view.ViewGroup) root).getChildAt(0);
        assertEquals(vm.model.cache.get(), cache.getText().toString());
        assertTrue(vm.model.cache.get(), vm.model.cache.get().startsWith("2"));

        // After clearing, the shown size must start with 0.
        binding.cleanCacheLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cache.getText().toString(), cache.getText().toString().startsWith("0"));
    }

    @Test
    public void logoffNeedsAgreementThenDeletesAccount() throws Exception {
        View root = activity.getLayoutInflater().inflate(R.layout.activity_logoff, null);
        LogoffBindingImpl binding = new LogoffBindingImpl(null, root);
        activity.setContentView(root);
        LogoffViewModel vm = new LogoffViewModel(activity, binding);
        shadowOf(Looper.getMainLooper()).idle();
        java.util.Map<String, Object> p = new java.util.HashMap<>();
        p.put("mobile", "13700004444");
        java.util.concurrent.atomic.AtomicReference<Object> a = new java.util.concurrent.atomic.AtomicReference<>();
        // Logs in through the real API: request an SMS code, read back the code the server issued,
        // then log in with it; each call is awaited by idling until its subscriber receives a
        // value.
        ApiClient.post(ApiClient.SMS_SEND, p, Object.class).subscribe(a::set);
        while (a.get() == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5); }
        p.put("code", stub.server.issuedSmsCode("13700004444"));
        java.util.concurrent.atomic.AtomicReference<com.android.whedu.net.resp.LoginResp> t = new java.util.concurrent.atomic.AtomicReference<>();
        ApiClient.post(ApiClient.LOGIN_SMS, p, com.android.whedu.net.resp.LoginResp.class).subscribe(t::set);
        while (t.get() == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5); }
        // Stores the token from the login response under LoginManager.KEY_TOKEN before any
        // deletion attempt.
        PreferenceManager.getInstance().putString(LoginManager.KEY_TOKEN, t.get().getData().getAccess_token());

        // With the privacy toggle unchecked, confirming must leave the activity running.
        binding.logoffConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        binding.logoffPrivacyToggle.performClick();
        assertTrue(vm.model.isCheck.get());
        binding.logoffConfirm.performClick();
        // Deletion is a network round trip, so the looper is idled in real time for up to ten
        // seconds until the activity finishes.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!activity.isFinishing() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(activity.isFinishing());
        // A successful deletion must also leave the app logged out.
        assertFalse(LoginManager.isLoggedIn());
    }

    @Test
    public void settingsOpenAgreementPolicyAndShareSheetAndLogoffPageComesFromTheServer() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.setting_yhxy).performClick();
        // Each agreement link opens Web2Activity with the page address in the "_url" extra;
        // getNextStartedActivity consumes each intent, so the next read sees the second link.
        Intent page = shadowOf(settings).getNextStartedActivity();
        assertEquals(Web2Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(AppUrls.userAgreementUrl, page.getStringExtra("_url"));
        settings.findViewById(R.id.setting_yszc).performClick();
        assertEquals(AppUrls.privacyPolicyUrl, shadowOf(settings).getNextStartedActivity().getStringExtra("_url"));

        // Sharing opens a ShareDialog, which must be the latest dialog and showing.
        settings.findViewById(R.id.setting_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ShareDialog && sheet.isShowing());

        LogoffActivity logoff = Robolectric.buildActivity(LogoffActivity.class).setup().get();
        // The deletion page's WebView loads a route on the stub server's own host and port, so its
        // address follows the configured server.
        assertEquals("http://" + stub.server.hostAndPort() + "/#/pages/user/rmv_agreement",
                shadowOf(logoff.<android.webkit.WebView>findViewById(R.id.logoff_webview)).getLastLoadedUrl());
    }
}

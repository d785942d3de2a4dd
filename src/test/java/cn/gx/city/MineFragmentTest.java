/*
 * Shows MineFragment in a bare Host activity against the stub server and checks its header, its
 * function tiles and the profile page it opens. show builds the host, commits the fragment at once
 * and idles once; awaitName polls the header text. Two tests sign in before showing the fragment,
 * one through StubServerRule.signIn and one by posting the SMS and login requests itself and
 * saving the returned token, so the fragment loads as logged in. The others run logged out.
 */
package cn.gx.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.manager.UserManager;
import com.android.whedu.mvvm.page.login.activity.LoginActivity;
import com.android.whedu.mvvm.page.web.WebActivity;
import com.android.whedu.net.resp.OneKeyResp;
import com.android.whedu.net.resp.base.BaseResp;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServerRule;

/**
 * The mine tab: the login prompt when logged out (a tap opens login), the 功能 tiles; when logged in the user's
 * name and unread count from the server, and the profile page from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    /**
     * An empty RxAppCompatActivity subclass that Robolectric can build as the fragment's host;
     * LoginFormPresenterTest uses it too.
     */
    public static class Host extends RxAppCompatActivity {
    }

    private MineFragment show() {
        RxAppCompatActivity activity = Robolectric.buildActivity(Host.class).setup().get();
        MineFragment fragment = new MineFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /**
     * Unlike the other waits, this one does not throw on timeout; it returns the text then shown,
     * so the caller's assertEquals reports what was there.
     */
    private String awaitName(MineFragment fragment, String expected) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!expected.contentEquals(fragment.binding.mineName.getText()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return fragment.binding.mineName.getText().toString();
    }

    @Test
    public void loggedOutHeaderPromptsLoginAndOpensIt() throws Exception {
        MineFragment fragment = show();
        assertEquals("请登录/注册", awaitName(fragment, "请登录/注册"));

        fragment.binding.mineName.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void functionTilesShowTheirNames() throws Exception {
        RecyclerView groups = show().binding.functionRecyclerview;
        // Up to 500 rounds of 10 ms for the first group row to appear; there is no failure on
        // timeout, and getChildAt(0) would then return null.
        for (int i = 0; i < 500 && groups.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The tile list is looked up inside the first group row, so only that row's nested
        // RecyclerView is found.
        RecyclerView tiles = groups.getChildAt(0).findViewById(R.id.function_recyclerview);
        // A spec of 0 is UNSPECIFIED with size 0, so the tiles measure at their wanted size;
        // layout into 1080 by 1920 then creates the child views read below.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tiles.getChildCount(); i++) {
            names.add(((TextView) tiles.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        // Logged out, the first group holds exactly these two tiles in this order.
        assertEquals(List.of("设置", "积分商城"), names);
    }

    /** The gap between the first two tiles of the first 功能 group, laid out. */
    private static int tileGap(RecyclerView tiles) {
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 1920);
        // Gap between the first two tiles: top of the second minus bottom of the first; the test
        // compares it only between two layouts.
        return tiles.getChildAt(1).getTop() - tiles.getChildAt(0).getBottom();
    }

    @Test
    public void functionTilesKeepTheirSpacingWhenTheTabComesBack() throws Exception {
        // Signs in before the fragment is shown, so it loads the server's user name ("市民小王").
        StubServerRule.signIn();
        ActivityController<Host> host = Robolectric.buildActivity(Host.class).setup();
        MineFragment fragment = new MineFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        awaitName(fragment, "市民小王");
        RecyclerView groups = fragment.binding.functionRecyclerview;
        StubServerRule.await(() -> groups.getChildCount() > 0);
        RecyclerView tiles = groups.getChildAt(0).findViewById(R.id.function_recyclerview);
        // The adapter is kept to tell when the groups are bound again: a new adapter instance
        // means a rebind.
        RecyclerView.Adapter<?> shown = tiles.getAdapter();
        int gap = tileGap(tiles);

        // back on the tab: the user info reloads and the groups are bound again
        host.pause().resume();
        // Waits until the tile list has a different adapter, then checks that the gap is the same
        // as before the rebind.
        StubServerRule.await(() -> tiles.getAdapter() != shown);
        assertEquals(gap, tileGap(tiles));
    }

    @Test
    public void loggedInHeaderShowsTheServersNameAndOpensTheProfileFromTheServer() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", "13800000000");
        AtomicReference<Object> sent = new AtomicReference<>();
        // Signs in by hand: send an SMS, read the issued code from the stub server, log in with
        // it, then save the token. Each loop idles until its callback has run.
        ApiClient.post(ApiClient.SMS_SEND, params, BaseResp.class).subscribe(new ResponseCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                sent.set(resp);
            }
        });
        while (sent.get() == null) shadowOf(Looper.getMainLooper()).idle();
        params.put("code", stub.server.issuedSmsCode("13800000000"));
        AtomicReference<OneKeyResp> login = new AtomicReference<>();
        ApiClient.post(ApiClient.LOGIN_SMS, params, OneKeyResp.class).subscribe(new ResponseCallback<OneKeyResp>() {
            @Override
            public void onSuccess(OneKeyResp resp) {
                login.set(resp);
            }
        });
        while (login.get() == null) shadowOf(Looper.getMainLooper()).idle();
        // The token is saved before show, so the fragment loads the logged-in header.
        UserManager.saveToken(RuntimeEnvironment.getApplication(), login.get().getData().getAccess_token());

        MineFragment fragment = show();
        assertEquals("市民小王", awaitName(fragment, "市民小王"));
        // "2" is the unread count the stub server gives this user.
        assertEquals("2", fragment.binding.tvNews.getText().toString());

        fragment.binding.mineAvatar.performClick();
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Builds WebActivity from the intent the avatar tap started, to see which URL it loads.
        WebActivity page = Robolectric.buildActivity(WebActivity.class, profile).setup().get();
        // The page's web view is the first child of this container, read as a WebView so its
        // shadow gives the last loaded URL.
        ViewGroup x5 = page.findViewById(R.id.activity_web_webview);
        String loaded = ((ShadowWebView) shadowOf((WebView) x5.getChildAt(0))).getLastLoadedUrl();
        // The regex cuts everything from the first ? or & on, e.g. ".../profile?a=1" becomes
        // ".../profile", so only the base is compared.
        assertEquals("http://" + stub.server.hostAndPort() + "/#/pages/user/profile", loaded.replaceAll("[?&].*", ""));
        // Fetches the loaded URL from the stub server over HTTP; the part after # is not sent, and
        // the answer must be an HTML document.
        String html = new String(new URL(loaded).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html.startsWith("<!DOCTYPE html>"));
    }
}

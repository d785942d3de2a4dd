package com.android.whedu.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.android.baselibrary.manager.ServerConfig;
import com.android.whedu.manager.UserManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.lzy.okgo.OkGo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * What the older screens' tests share: the stub server in this JVM (the app pointed at it), the
 * seed user signed in, waiting on the main looper for the server's replies, finding a view by its
 * text.
 */
final class StubSession {
    final StubServer server;

    StubSession() throws IOException {
        // ButterKnife takes one click per frame through a static flag; a test that ended within a
        // frame of its last click leaves it off for the tests after it, so it is set back first.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        server = StubServer.start(0);
        System.setProperty(ServerConfig.PROPERTY, server.hostAndPort());
    }

    /**
     * Calls still under way are cancelled and their ends awaited, so that no late reply reaches the
     * next test's main looper.
     */
    void close() {
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        calls.cancelAll();
        for (int i = 0; i < 500 && calls.runningCallsCount() > 0; i++) {
            LockSupport.parkNanos(10_000_000L);
        }
        System.clearProperty(ServerConfig.PROPERTY);
        server.stop();
    }

    /** A legacy call made straight to the server; its "data". */
    JsonObject call(String path, String json) throws IOException {
        Request request = new Request.Builder().url("http://" + server.hostAndPort() + "/api" + path)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Signs the seed user in with the password and stores the token as the older sign-in does. */
    String signIn() throws IOException {
        JsonObject reply = call("/user/login", "{\"account\":\"13800000000\",\"password\":\"123456\"}");
        String token = reply.getAsJsonObject("data").getAsJsonObject("userinfo").get("token").getAsString();
        UserManager.saveToken(RuntimeEnvironment.getApplication(), token);
        return token;
    }

    /** The avatar the server holds for the user of this token. */
    String avatar(String token) {
        try {
            return call("/user/info", "{\"token\":\"" + token + "\"}").getAsJsonObject("data").get("avatar").getAsString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Taps the button that opens the picture picker, then answers the picker with one small picture
     * of this name. The picker ignores a tap within 600 ms of its last one (a static time that
     * outlives a test), so that time is set back first.
     */
    static void pick(View button, String name) throws Exception {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
        button.performClick();
        File picture = new File(Files.createTempDirectory("picked").toFile(), name);
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = LocalMedia.create();
        media.setRealPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A plain screen to host a fragment that has no host of its own. */
    public static class Host extends AppCompatActivity {
    }

    /** Pulls the list down and waits until the refresh it starts has ended. */
    static void pullToRefresh(SmartRefreshLayout refresh) throws InterruptedException {
        refresh.autoRefresh();
        boolean[] pulled = {false};
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            pulled[0] |= refresh.getState() != RefreshState.None;
            return pulled[0] && refresh.getState() == RefreshState.None;
        });
    }

    /** The fragment shown in a plain screen, its first replies in. */
    static <F extends Fragment> F host(F fragment) throws InterruptedException {
        AppCompatActivity activity = Robolectric.buildActivity(Host.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        layout(activity.getWindow().getDecorView());
        return fragment;
    }

    /** Gives the app a moment to send what it would send, and the replies time to arrive. */
    static void settle() throws InterruptedException {
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own), or null. */
    static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Lays a view out at a phone's size, so lists and pagers make their rows and pages. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    /** Lays the view out and waits until a view with the given text shows under it. */
    static TextView awaitText(View root, String text) throws InterruptedException {
        await(() -> {
            layout(root);
            return findText(root, text) != null;
        });
        return findText(root, text);
    }

    /** The first shown view under root whose text is the given text, else null. */
    static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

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
import com.android.whedu.R;
import com.android.whedu.manager.UserManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * What the tests of the older screens share: the stub server in this JVM with the app pointed at
 * it, the seed user signed in, a plain host for a fragment that has none, waiting on the main
 * looper, finding a shown view by its text.
 */
final class OlderScreenRig {
    final StubServer server;

    /** A plain activity that hosts a fragment whose own host is missing. */
    public static class Host extends AppCompatActivity {
    }

    OlderScreenRig() throws IOException {
        server = StubServer.start(0);
        System.setProperty(ServerConfig.PROPERTY, server.hostAndPort());
    }

    void close() {
        System.clearProperty(ServerConfig.PROPERTY);
        server.stop();
    }

    /** A legacy call made straight to the server; its whole answer. */
    JsonObject call(String path, String json) throws IOException {
        Request.Builder request = new Request.Builder().url("http://" + server.hostAndPort() + "/api" + path)
                .post(RequestBody.create(json, MediaType.get("application/json")));
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Signs the seed user in with the password and keeps the token as the older sign-in does. */
    void signIn() throws IOException {
        JsonObject reply = call("/user/login", "{\"account\":\"13800000000\",\"password\":\"123456\"}");
        String token = reply.getAsJsonObject("data").getAsJsonObject("userinfo").get("token").getAsString();
        UserManager.saveToken(RuntimeEnvironment.getApplication(), token);
    }

    /** The fragment shown in a plain host activity, its view laid out at a phone's size. */
    static <F extends Fragment> F host(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(Host.class).setup().get();
        activity.setContentView(R.layout.activity_onlyfragment);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a view out at a phone's size, so lists and pagers make their rows and pages. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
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

    /** Lays the view out and waits until a view with the given text shows under it. */
    static TextView awaitText(View root, String text) throws InterruptedException {
        await(() -> {
            layout(root);
            return findText(root, text) != null;
        });
        return findText(root, text);
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own); null before any. */
    static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}

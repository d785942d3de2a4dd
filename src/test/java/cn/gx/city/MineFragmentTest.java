package cn.gx.city;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.baselibrary.manager.ServerConfig;
import com.android.whedu.manager.UserManager;
import com.android.whedu.mvvm.page.login.activity.LoginActivity;
import com.android.whedu.net.resp.OneKeyResp;
import com.android.whedu.net.resp.base.BaseResp;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/** The mine tab's header: the login prompt when logged out (a tap opens login), the user's name from the server when logged in. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private StubServer server;

    public static class Host extends RxAppCompatActivity {
    }

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ServerConfig.PROPERTY, server.hostAndPort());
    }

    @After
    public void stopServer() {
        System.clearProperty(ServerConfig.PROPERTY);
        server.stop();
    }

    private MineFragment show() {
        RxAppCompatActivity activity = Robolectric.buildActivity(Host.class).setup().get();
        MineFragment fragment = new MineFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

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
    public void loggedInHeaderShowsTheServersName() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", "13800000000");
        AtomicReference<Object> sent = new AtomicReference<>();
        ApiClient.post(ApiClient.SMS_SEND, params, BaseResp.class).subscribe(new ResponseCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                sent.set(resp);
            }
        });
        while (sent.get() == null) shadowOf(Looper.getMainLooper()).idle();
        params.put("code", server.issuedSmsCode("13800000000"));
        AtomicReference<OneKeyResp> login = new AtomicReference<>();
        ApiClient.post(ApiClient.LOGIN_SMS, params, OneKeyResp.class).subscribe(new ResponseCallback<OneKeyResp>() {
            @Override
            public void onSuccess(OneKeyResp resp) {
                login.set(resp);
            }
        });
        while (login.get() == null) shadowOf(Looper.getMainLooper()).idle();
        UserManager.saveToken(RuntimeEnvironment.getApplication(), login.get().getData().getAccess_token());

        assertEquals("市民小王", awaitName(show(), "市民小王"));
    }
}

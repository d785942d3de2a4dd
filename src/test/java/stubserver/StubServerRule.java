package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.baselibrary.manager.ServerConfig;
import com.android.whedu.manager.UserManager;
import com.android.whedu.net.resp.OneKeyResp;
import com.lzy.okgo.OkGo;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import cn.gx.city.ApiClient;
import cn.gx.city.ResponseCallback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * A test's stub server: started in this JVM on a free port before each test, with the app's server
 * setting pointed at it, and stopped after the test; waiting on the main looper for its answers, the
 * seed user's sign-in, and a look at the app's requests on their way.
 */
public class StubServerRule extends ExternalResource {
    public StubServer server;
    private OkHttpClient client;

    @Override
    protected void before() throws Throwable {
        server = StubServer.start(0);
        System.setProperty(ServerConfig.PROPERTY, server.hostAndPort());
    }

    @Override
    protected void after() {
        if (client != null) OkGo.getInstance().setOkHttpClient(client);
        System.clearProperty(ServerConfig.PROPERTY);
        server.stop();
    }

    /** Puts interceptor on the app's HTTP client for this test; the client is given back after it. */
    public void intercept(Interceptor interceptor) {
        client = OkGo.getInstance().getOkHttpClient();
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(interceptor).build());
    }

    /** Runs the main looper until done holds, for up to 10 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("no answer within 10 s");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** Signs the seed user in with the password and saves the token, as the login screen does. */
    public static void signIn() throws InterruptedException {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", "13800000000");
        params.put("password", "123456");
        AtomicReference<OneKeyResp> login = new AtomicReference<>();
        ApiClient.post(ApiClient.LOGIN_PASSWORD, params, OneKeyResp.class).subscribe(new ResponseCallback<OneKeyResp>() {
            @Override
            public void onSuccess(OneKeyResp resp) {
                login.set(resp);
            }
        });
        await(() -> login.get() != null);
        UserManager.saveToken(RuntimeEnvironment.getApplication(), login.get().getData().getAccess_token());
    }
}

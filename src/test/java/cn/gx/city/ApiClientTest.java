/*
 * Exercises the network layer against the stub server started by the rule, through both the
 * ApiClient helpers and the HttpClient request builder. Each request's result lands in an
 * AtomicReference, and await polls it while idling the main looper, so callbacks queued on the
 * main thread get to run. Outcome folds success and failure into one value, which lets a single
 * assertEquals check either. The first test walks one session in order: refused user info, an SMS
 * code, a failed and then a successful phone bind, a saved token, and user info that now succeeds.
 */
package cn.gx.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.whedu.manager.UserManager;
import com.android.whedu.net.resp.OneKeyResp;
import com.android.whedu.net.resp.UserInfoResp;
import com.android.whedu.net.resp.base.BaseResp;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.ObservableTransformer;
import stubserver.StubServerRule;

/** The newer layer: ApiClient / HttpClient -> the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    /**
     * Returns the first non-null value the reference holds. A callback that never fires, or that
     * stores null, fails the test after ten seconds with an AssertionError.
     */
    static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (ref.get() == null) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("no answer within 10 s");
            // Runs tasks queued on the main looper; without this, results posted to the main
            // thread would wait and the loop would time out.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return ref.get();
    }

    /** onSuccess stores the value, a failure stores "code message". */
    static class Outcome<T> extends ResponseCallback<T> {
        final AtomicReference<Object> result = new AtomicReference<>();

        @Override
        public void onSuccess(T t) {
            result.set(t);
        }

        @Override
        public void onError(int code, String msg) {
            result.set(code + " " + msg);
        }
    }

    /**
     * The unchecked cast lets one helper send a request for any response class; callers cast the
     * returned Object back.
     */
    private Object post(String path, Map<String, Object> params, Class<?> type) throws Exception {
        Outcome<Object> outcome = new Outcome<>();
        ApiClient.post(path, params, (Class<Object>) type).subscribe(outcome);
        return await(outcome.result);
    }

    @Test
    public void userInfoNeedsTokenAndBindLoginNeedsIssuedCode() throws Exception {
        // An identity transformer, so requestUserInfo runs without being tied to any lifecycle.
        ObservableTransformer<UserInfoResp, UserInfoResp> same = upstream -> upstream;
        Outcome<UserInfoResp> anonymous = new Outcome<>();
        new ApiClient().requestUserInfo(same, anonymous);
        // No token has been saved yet at this point, so the server refuses with 401.
        assertEquals("401 请先登录", await(anonymous.result));

        Map<String, Object> params = new HashMap<>();
        params.put("mobile", "13700001111");
        assertEquals("OK", ((BaseResp) post(ApiClient.SMS_SEND, params, BaseResp.class)).getMessage());
        String code = stub.server.issuedSmsCode("13700001111");
        params.put("openId", "wx-open-1");
        // Picks a code that cannot match the issued one: if the issued code is "0000" it sends
        // "1111", otherwise "0000".
        params.put("smsCode", code.equals("0000") ? "1111" : "0000");
        assertEquals("400 验证码错误", post(ApiClient.LOGIN_BIND, params, OneKeyResp.class));

        params.put("smsCode", code);
        OneKeyResp login = (OneKeyResp) post(ApiClient.LOGIN_BIND, params, OneKeyResp.class);
        // Saving the returned token is what lets the second requestUserInfo below pass the
        // server's login check.
        UserManager.saveToken(RuntimeEnvironment.getApplication(), login.getData().getAccess_token());

        Outcome<UserInfoResp> signedIn = new Outcome<>();
        new ApiClient().requestUserInfo(same, signedIn);
        UserInfoResp info = (UserInfoResp) await(signedIn.result);
        assertEquals("13700001111", info.getData().getMobile());
    }

    @Test
    public void literalUrlReachesServerThroughHttpClient() throws Exception {
        AtomicReference<String> body = new AtomicReference<>();
        // A full literal URL rather than a path constant; the assertions below only hold if this
        // request reaches the stub server.
        HttpClient.<String>get("https://api.example/v3/info/infoDetail")
                .tag(this)
                .params("info_id", 3)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        body.set(response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failure still stores a non-null string, so await returns instead of
                        // waiting out the ten seconds.
                        body.set("error " + response.code());
                    }
                });
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(await(body))
                .getAsJsonObject().getAsJsonObject("data");
        assertNotNull(data);
        assertEquals("老旧小区改造惠及两万户", data.get("title").getAsString());
        assertEquals(0, data.get("is_like").getAsInt());
    }
}

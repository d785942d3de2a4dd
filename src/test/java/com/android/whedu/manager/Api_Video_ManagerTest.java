/*
 * Exercises the older request layer, where Api_Video_Manager and OkHttpManager send through
 * OkGoUtil to the StubServerRule's server and answer on the main looper. Each test records the
 * callback's result in an AtomicReference and blocks in await, which Api_Home_ManagerTest also
 * uses. The tests cover a parsed live list, a comment refused without a token, and an SMS sign-in
 * whose token then lets a comment through.
 */
package com.android.whedu.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.whedu.bean.Video_NetInfo;
import com.android.whedu.constants.ApiConstants;
import com.android.whedu.responce.BaseListData;
import com.android.whedu.responce.LoginResponce;
import com.lzy.okgo.model.HttpMethod;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServerRule;

/** The legacy layer: Api_Video_Manager / OkHttpManager -> OkGoUtil -> the stub server. */
@RunWith(RobolectricTestRunner.class)
public class Api_Video_ManagerTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    private final Context context = RuntimeEnvironment.getApplication();

    /** Waits for the answer, running the main looper that the callbacks are posted to. */
    static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (ref.get() == null) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("no answer within 10 s");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return ref.get();
    }

    @Test
    public void webLiveListArrivesParsed() throws Exception {
        AtomicReference<BaseResponce<BaseListData<Video_NetInfo>>> answer = new AtomicReference<>();
        Api_Video_Manager.weblive_lists(context, 1, 2, new OkHttpCallBack<BaseResponce<BaseListData<Video_NetInfo>>>() {
            @Override
            public void onSuccess(BaseResponce<BaseListData<Video_NetInfo>> responce) {
                answer.set(responce);
            }

            @Override
            public void onFailure(BaseResponce<BaseListData<Video_NetInfo>> responce) {
                // Throwing from the callback ends the test with the server's message, not with a
                // 10 s timeout.
                throw new AssertionError("failure: " + responce.msg);
            }
        });
        BaseListData<Video_NetInfo> page = await(answer).getData();
        assertEquals(2, page.rows.size());
        Video_NetInfo live = page.rows.get(0);
        assertEquals("江滨灯光秀直播", live.title);
        assertEquals(2, live.source_status);
        // The play URL points at the server's seeded files, so the expected value is built from
        // the host and port the rule gives.
        assertEquals("http://" + stub.server.hostAndPort() + "/files/seed/live1.m3u8", live.source.get(0).play_url);
    }

    @Test
    public void commentWithoutTokenIsRefusedWithMessage() throws Exception {
        AtomicReference<String> failure = new AtomicReference<>();
        Api_Video_Manager.weblive_comment_add(context, 1, "好看", new OkHttpCallBack<BaseResponce<Video_NetInfo>>() {
            @Override
            public void onSuccess(BaseResponce<Video_NetInfo> responce) {
                failure.set("success");
            }

            @Override
            public void onFailure(BaseResponce<Video_NetInfo> responce) {
                failure.set(responce.msg);
            }
        });
        assertEquals("请先登录", await(failure));
    }

    /** Posts like the API managers do; the answer is "success" or "failure" with the parsed envelope. */
    private Map.Entry<String, BaseResponce<LoginResponce>> post(String path, Map<String, Object> body) throws Exception {
        // Map.entry keeps the label and the envelope together; LoginResponce is the data type for
        // both sign-in calls.
        AtomicReference<Map.Entry<String, BaseResponce<LoginResponce>>> answer = new AtomicReference<>();
        // The path is appended to Config.SERVER_HOST as the API managers do, and the body goes as
        // JSON with an empty header map.
        OkHttpManager.okHttpRequest_Json(context, HttpMethod.POST, Config.SERVER_HOST + path, new HashMap<>(), null, body,
                new OkHttpCallBack<BaseResponce<LoginResponce>>() {
                    @Override
                    public void onSuccess(BaseResponce<LoginResponce> responce) {
                        answer.set(Map.entry("success", responce));
                    }

                    @Override
                    public void onFailure(BaseResponce<LoginResponce> responce) {
                        answer.set(Map.entry("failure", responce));
                    }
                });
        return await(answer);
    }

    @Test
    public void smsSignInNeedsTheIssuedCode() throws Exception {
        Map<String, Object> phone = new HashMap<>();
        phone.put("mobile", "13912345678");
        assertEquals("success", post(ApiConstants.sendcode, phone).getKey());
        // The server rule exposes the code it issued for this number, so the test can sign in
        // without an SMS.
        String code = stub.server.issuedSmsCode("13912345678");
        assertNotNull(code);

        Map<String, Object> login = new HashMap<>();
        login.put("account", "13912345678");
        // Any code other than the issued one serves as a wrong one: if "0000" was issued, "1111"
        // is sent, otherwise "0000".
        login.put("captcha", code.equals("0000") ? "1111" : "0000");
        Map.Entry<String, BaseResponce<LoginResponce>> wrong = post(ApiConstants.mobilelogin, login);
        assertEquals("failure", wrong.getKey());
        assertEquals("验证码错误", wrong.getValue().msg);

        login.put("captcha", code);
        Map.Entry<String, BaseResponce<LoginResponce>> right = post(ApiConstants.mobilelogin, login);
        assertEquals("success", right.getKey());
        // The token comes back in the user info inside the envelope's data, and it must be
        // non-empty for the last step to mean anything.
        String token = right.getValue().getData().userinfo.token;
        assertFalse(token.isEmpty());

        // the token is then sent with every call, and the server knows the user by it
        UserManager.saveToken(context, token);
        // The comment path carries its action as a query string, and the body is a mutable copy of
        // an immutable Map.of.
        assertEquals("success", post("/weblive/comment?add", new HashMap<>(Map.of("detail_id", 1, "content", "好看"))).getKey());
    }
}

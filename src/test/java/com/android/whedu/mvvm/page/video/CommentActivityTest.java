package com.android.whedu.mvvm.page.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.manager.UserManager;
import com.android.whedu.net.resp.OneKeyResp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import cn.gx.city.ApiClient;
import cn.gx.city.CommentAdapter;
import cn.gx.city.ResponseCallback;
import stubserver.StubServerRule;

/** The comment page of a video: its comments from the server, and a new one sent by a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    private static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("no answer within 10 s");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    private static String first(CommentAdapter adapter) {
        return adapter.getData().get(0).getContent();
    }

    @Test
    public void listsTheVideosCommentsAndASignedInUserAddsOne() throws Exception {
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

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("CONTENT_ID", 11);
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.comment_recyclerview);
        CommentAdapter adapter = (CommentAdapter) list.getAdapter();
        await(() -> adapter.getItemCount() == 2);
        assertEquals("门诊统筹什么时候开始执行？", first(adapter));

        activity.findViewById(R.id.comment_write).performClick();
        ((EditText) activity.findViewById(R.id.comment_comment_edit)).setText("画面很清晰");
        activity.findViewById(R.id.comment_comment_send).performClick();
        await(() -> adapter.getItemCount() == 3);
        assertEquals("画面很清晰", first(adapter));
        assertEquals("市民小王", adapter.getData().get(0).getNickname());
    }
}

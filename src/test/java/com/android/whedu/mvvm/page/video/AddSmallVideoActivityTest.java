/*
 * Signs in over the API before each test and drives AddSmallVideoActivity under Robolectric,
 * polling the main looper while server replies arrive. setUp first requests an SMS code, then
 * reads back the code the rule's server issued and logs in with it. It stores the access token so
 * later requests are signed in, and tearDown blanks that token again. One test hands the activity
 * a picked picture through onActivityResult, fills in title and text, and presses add until the
 * activity finishes. The other opens the goods picker from a video page and pulls its list down
 * with synthetic touches until a row appears.
 */
package com.android.whedu.mvvm.page.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.databinding.AddVideoBinding;
import com.android.whedu.net.resp.LoginResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import cn.gx.city.ApiClient;
import cn.gx.city.LoginManager;
import cn.gx.city.PreferenceManager;
import io.reactivex.rxjava3.core.Observable;
import stubserver.StubServerRule;

/** Publishing an article: a picked picture uploaded as its cover, then title and text posted; the goods list a video offers. */
@RunWith(RobolectricTestRunner.class)
public class AddSmallVideoActivityTest {
    /**
     * The rule's server answers every ApiClient call in these tests; setUp also asks it which SMS
     * code it issued.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Before
    public void setUp() throws Exception {
        // One map serves both calls: the first request carries only the mobile number, and the
        // login request carries the number plus the issued code.
        Map<String, Object> p = new HashMap<>();
        p.put("mobile", "13700006666");
        await(ApiClient.post(ApiClient.SMS_SEND, p, Object.class));
        p.put("code", stub.server.issuedSmsCode("13700006666"));
        LoginResp login = await(ApiClient.post(ApiClient.LOGIN_SMS, p, LoginResp.class));
        // The token stored here is what makes the activity's later requests signed in; tearDown
        // empties it so the next test starts signed out.
        PreferenceManager.getInstance().putString(LoginManager.KEY_TOKEN, login.getData().getAccess_token());
    }

    @After
    public void tearDown() {
        PreferenceManager.getInstance().putString(LoginManager.KEY_TOKEN, "");
    }

    /**
     * Subscribes, then polls up to 400 rounds, each draining the main looper and sleeping 5 ms, so
     * it gives up after about 2 s plus idle time. If no value arrives in that time it returns
     * null, and setUp would then fail when it reads the login response.
     */
    private static <T> T await(Observable<T> observable) throws InterruptedException {
        AtomicReference<T> result = new AtomicReference<>();
        observable.subscribe(result::set);
        for (int i = 0; i < 400 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return result.get();
    }

    @Test
    public void pickedPictureBecomesCoverAndArticleIsPublished() throws Exception {
        // Only the file's path matters to the activity; a few bytes are written so the file is not
        // empty.
        File picture = File.createTempFile("cover", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        Intent start = new Intent().putExtra("_type", "toutiao");
        AddSmallVideoActivity activity = Robolectric.buildActivity(AddSmallVideoActivity.class, start).setup().get();
        // The generated binding is a private field of the base activity class, so it is read by
        // reflection to reach the views.
        Field field = com.android.whedu.mvvm.base.activity.BaseMVVMActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        AddVideoBinding binding = (AddVideoBinding) field.get(activity);

        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getPath());
        // Request code 30 and the "select_result" list are what the activity reads as a picker
        // result; with one path in the list the preview count reads 1.
        activity.onActivityResult(30, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        assertEquals(View.VISIBLE, binding.rlImage.getVisibility());
        assertEquals("图片预览(1)", binding.tvImageNum.getText().toString());

        // tvEdit is pressed before any text is entered; tvAdd below is what posts the article.
        binding.tvEdit.performClick();
        binding.etMsg.setText("正文");
        binding.etTitle.setText("标题");
        // Up to 400 rounds of 5 ms. Add is pressed on rounds 0, 20, 40 and so on, so a press made
        // before the cover upload finishes is repeated about every 100 ms until the activity
        // finishes.
        for (int i = 0; i < 400 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
            if (i % 20 == 0) binding.tvAdd.performClick();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void goodsListFillsOnPull() throws Exception {
        // A "video" type publish page offers the goods entry that the "toutiao" page above does
        // not use.
        AddSmallVideoActivity publish = Robolectric.buildActivity(AddSmallVideoActivity.class, new Intent().putExtra("_type", "video")).setup().get();
        publish.findViewById(R.id.ll_add_goods).performClick();
        // The intent the click started is replayed, so the goods activity gets the same extras it
        // would get in the app.
        Intent next = shadowOf(publish).getNextStartedActivity();
        AddVideoGoodsActivity goods = Robolectric.buildActivity(AddVideoGoodsActivity.class, next).setup().get();
        RecyclerView list = goods.findViewById(R.id.ronghehao_list_recyclerview);
        View pull = goods.findViewById(R.id.ronghehao_list_refresh_layout);

        // One gesture: down at y=20, then 20 moves, each 15 px lower and 16 ms later, reaching
        // y=320, then up at 400 ms. That is a 300 px drag, which the refresh layout takes as a
        // pull.
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int i = 1; i <= 20; i++) pull.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 100, 20 + i * 15, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 100, 320, 0));
        // idleFor advances virtual time by 50 ms each round, so delayed posts and refresh
        // animations can run; the loop allows up to 100 rounds.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        assertEquals(1, list.getAdapter().getItemCount());
    }
}

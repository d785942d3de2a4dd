/*
 * Before each test, signs a phone number in through the server's SMS flow and stores the access
 * token; afterwards the token is cleared. The test opens the tag screen and fills three of the
 * four tag fields through their picker dialogs. It checks that saving with one field still empty
 * leaves the screen open, then fills the last field and saves. The screen finishing, and the
 * server's user info showing the work tag picked first, confirm the save.
 */
package com.android.whedu.mvvm.page.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.android.whedu.R;
import com.android.whedu.net.resp.LoginResp;
import com.android.whedu.net.resp.UserInfoResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import cn.gx.city.ApiClient;
import cn.gx.city.LoginManager;
import cn.gx.city.PreferenceManager;
import io.reactivex.rxjava3.core.Observable;
import stubserver.StubServerRule;

/** The profile-tag screen: tags offered by the server, chosen in the dialog, saved to the server. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTagActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Before
    public void setUp() throws Exception {
        Map<String, Object> p = new HashMap<>();
        p.put("mobile", "13700005555");
        await(ApiClient.post(ApiClient.SMS_SEND, p, Object.class));
        // The code is read back from the rule's server, which recorded the code it issued for this
        // number.
        p.put("code", stub.server.issuedSmsCode("13700005555"));
        LoginResp login = await(ApiClient.post(ApiClient.LOGIN_SMS, p, LoginResp.class));
        PreferenceManager.getInstance().putString(LoginManager.KEY_TOKEN, login.getData().getAccess_token());
    }

    @After
    public void tearDown() {
        PreferenceManager.getInstance().putString(LoginManager.KEY_TOKEN, "");
    }

    /**
     * Subscribes, then runs the main looper for up to 400 rounds with a 5 ms sleep each, until a
     * value arrives. It returns null if nothing arrives in time.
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

    private static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /**
     * Opens the field's tag dialog, reads the tag at this position from the dialog's list, taps it
     * and checks that the dialog closed. The tag is returned so the caller can compare it with
     * what the field or the server shows later.
     */
    private static String pick(TextView field, int position) throws InterruptedException {
        field.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.tag_list);
        String tag = (String) list.getAdapter().getItem(position);
        shadowOf(list).performItemClick(position);
        assertFalse(dialog.isShowing());
        return tag;
    }

    @Test
    public void tagsFromServerArePickedAndSaved() throws Exception {
        UserInfoTagActivity activity = Robolectric.buildActivity(UserInfoTagActivity.class).setup().get();
        // Gives the screen time to load the offered tags before any dialog opens.
        idle(100);
        String work = pick(activity.findViewById(R.id.tv_1), 0);
        pick(activity.findViewById(R.id.tv_2), 1);
        pick(activity.findViewById(R.id.tv_3), 0);
        // The fourth field is held back so the first save below meets an empty field.
        TextView age = activity.findViewById(R.id.tv_4);
        assertEquals(work, ((TextView) activity.findViewById(R.id.tv_1)).getText().toString());

        // An empty field keeps the screen open and sends nothing.
        activity.findViewById(R.id.tv_add).performClick();
        idle(40);
        assertFalse(activity.isFinishing());

        pick(age, 0);
        activity.findViewById(R.id.tv_add).performClick();
        // Runs the looper until the activity finishes after the server accepts the save, giving up
        // after 400 rounds.
        for (int i = 0; i < 400 && !activity.isFinishing(); i++) idle(1);
        assertTrue(activity.isFinishing());
        // Reads the profile back with the stored token; its work field must equal the tag picked
        // first.
        UserInfoResp info = await(ApiClient.get(ApiClient.USER_INFO, null, UserInfoResp.class));
        assertEquals(work, info.getData().getWork());
    }
}

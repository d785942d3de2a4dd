/*
 * Exercises the profile screens with a session signed in during start. Its token is used for
 * direct server calls and for reading the stored avatar. Tests change the nickname through the
 * input dialog and check it in freshly built screens. Others pick a picture and check the avatar
 * path, and seed likes, collections and reads through session.call before opening the lists. name
 * waits for tv_user_name to be filled, because the user data arrives after the fragment is hosted.
 */
package com.android.whedu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.view.Comm_EditView;
import com.android.whedu.R;
import com.android.whedu.dialog.CommInput_DialogFragment;
import com.android.whedu.ui.activity.MineHistoryActivity;
import com.android.whedu.ui.activity.MineLikeCollectActivity;
import com.android.whedu.ui.activity.UserActivity;
import com.android.whedu.ui.fragment.HomeMain_MineFragment;
import com.android.whedu.ui.fragment.MineCollectFragment;
import com.android.whedu.ui.fragment.MineLikeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;



/** The profile: my name and picture changed on the server, my likes, collections and reads listed. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private StubSession session;
    /**
     * Token returned by signIn in start, sent in the JSON bodies of session.call and passed to
     * session.avatar.
     */
    private String token;

    @Before
    public void start() throws Exception {
        session = new StubSession();
        token = session.signIn();
    }

    @After
    public void stop() {
        session.close();
    }

    private static String name(HomeMain_MineFragment profile) throws InterruptedException {
        TextView name = profile.getView().findViewById(R.id.tv_user_name);
        // The name view starts empty until the user data loads, so the text is read only once it
        // is non-empty.
        StubSession.await(() -> name.getText().length() > 0);
        return name.getText().toString();
    }

    @Test
    public void aChangedNicknameShowsAfterReload() throws Exception {
        HomeMain_MineFragment profile = StubSession.host(new HomeMain_MineFragment());
        assertEquals("市民小王", name(profile));

        profile.getView().findViewById(R.id.ll_nickname).performClick();
        // settle lets the click's dialog attach before it is looked up by tag in the fragment's
        // child fragment manager.
        StubSession.settle();
        CommInput_DialogFragment input = (CommInput_DialogFragment) profile.getChildFragmentManager().findFragmentByTag("CommInput_DialogFragment");
        ((Comm_EditView) input.getView().findViewById(R.id.et_content)).setText("小王同学");
        // After submit, the test waits until the same fragment shows the new name.
        input.getView().findViewById(R.id.tv_submit).performClick();
        TextView shown = profile.getView().findViewById(R.id.tv_user_name);
        StubSession.await(() -> "小王同学".contentEquals(shown.getText()));

        // A newly hosted fragment and a new UserActivity must also show 小王同学, so the change is
        // read back from the server and not only from the old view.
        assertEquals("小王同学", name(StubSession.host(new HomeMain_MineFragment())));
        UserActivity centre = Robolectric.buildActivity(UserActivity.class).setup().get();
        assertEquals("小王同学", ((TextView) centre.findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void aPickedPictureBecomesTheAvatar() throws Exception {
        // Storage permissions are granted up front, so picking the picture does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeMain_MineFragment profile = StubSession.host(new HomeMain_MineFragment());
        StubSession.pick(profile.getView().findViewById(R.id.img_head), "face.png");
        // The avatar stored for this token must change to a path under /files/ ending in .png,
        // which matches the picked face.png.
        StubSession.await(() -> session.avatar(token).contains("/files/"));
        assertTrue(session.avatar(token).endsWith(".png"));
    }

    @Test
    public void likesAndCollectionsListTheServersItems() throws Exception {
        // A like for item 3 and a collection of item 6 are made on the server before the activity
        // is built, so each list has one item to load.
        session.call("/article/likes", "{\"id\":3,\"token\":\"" + token + "\"}");
        session.call("/article/collect", "{\"id\":6,\"token\":\"" + token + "\"}");
        MineLikeCollectActivity activity = Robolectric.buildActivity(MineLikeCollectActivity.class).setup().get();
        // The whole window is laid out first, so the fragments the loop looks for have views to
        // search.
        StubSession.layout(activity.getWindow().getDecorView());
        RecyclerView likes = null;
        RecyclerView collects = null;
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof MineLikeFragment) likes = page.getView().findViewById(R.id.recyclerview);
            if (page instanceof MineCollectFragment) collects = page.getView().findViewById(R.id.recyclerview);
        }
        // Effectively final copies, because the await lambda cannot capture likes and collects,
        // which are reassigned in the loop.
        RecyclerView likeList = likes;
        RecyclerView collectList = collects;
        StubSession.await(() -> likeList.getAdapter().getItemCount() == 1 && collectList.getAdapter().getItemCount() == 1);
        // A second layout after the data arrives gives the rows views for findText.
        StubSession.layout(activity.getWindow().getDecorView());

        assertNotNull(StubSession.findText(likes, "老旧小区改造惠及两万户"));
        assertNotNull(StubSession.findText(collects, "江滨绿道全线贯通"));
    }

    @Test
    public void theBrowsingHistoryListsWhatIRead() throws Exception {
        // Marks item 9 as read for this token, so the history list must show exactly that one
        // item.
        session.call("/article/read", "{\"id\":9,\"token\":\"" + token + "\"}");
        MineHistoryActivity activity = Robolectric.buildActivity(MineHistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        StubSession.await(() -> list.getAdapter().getItemCount() == 1);
        StubSession.layout(list);
        assertNotNull(StubSession.findText(list, "非遗展演走进社区"));
    }
}

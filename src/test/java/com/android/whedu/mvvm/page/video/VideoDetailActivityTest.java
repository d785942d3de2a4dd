/*
 * Opens VideoDetailActivity for video "12" and waits, against a 10 s wall-clock deadline, until
 * the first row has a view holder. It then checks that row's title against the server's video.
 * Pressing like without signing in must start LoginActivity.
 */
package com.android.whedu.mvvm.page.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.mvvm.page.login.activity.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerRule;

/** The short-video pager: the video asked for comes first from the server; likes need a login. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void showsTheVideoAskedForAndALoggedOutLikeOpensLogin() throws Exception {
        // VIDEO_ID is passed as a String extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
                .putExtra(VideoDetailActivity.VIDEO_ID, "12");
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.video_detail_recyclerview);
        // The holder at position 0 only exists once the server reply is bound and laid out, so the
        // loop keeps draining the looper until then or until 10 s pass.
        long deadline = System.currentTimeMillis() + 10_000;
        while (list.findViewHolderForAdapterPosition(0) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        assertEquals("航拍古城新貌", ((TextView) first.itemView.findViewById(R.id.item_video_detail_title)).getText().toString());

        // No sign-in happens in this test, so the like press is expected to go to the login page.
        first.itemView.findViewById(R.id.item_video_detail_like).performClick();
        // The started activity is read from the application's queue of started activities.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}

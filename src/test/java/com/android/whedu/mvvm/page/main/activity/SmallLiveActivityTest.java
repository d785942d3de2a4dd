/*
 * Opens the micro-video screen under Robolectric with a section given as JSON and, unless told
 * otherwise, an empty row bean, then waits until the feed's RecyclerView has laid out a child.
 * Tests read the first visible page's views through page and text, tap its buttons, and poll with
 * the rule's await until the screen shows the server's answer. Signed out, a like tap opens the
 * login screen. After StubServerRule.signIn, like, collect and follow change server state, which a
 * fresh open of the screen reads back. A subscriber on EventBus counts the load-more requests sent
 * while swiping through pages.
 */
package com.android.whedu.mvvm.page.main.activity;

import static stubserver.StubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.data.event.LoadMoreVideoEvent;
import com.android.whedu.mvvm.page.login.activity.LoginActivity;
import com.android.whedu.net.resp.SmallLiveListResp;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.gx.city.CommentAdapter;
import cn.gx.city.EventBus;
import stubserver.StubServerRule;

/** The micro-video feed: the server's short videos page by page, like and collect, comments. */
@RunWith(RobolectricTestRunner.class)
public class SmallLiveActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    /**
     * Shorthand for the usual case, with a bean passed.
     */
    private SmallLiveActivity open() throws InterruptedException {
        return open(true);
    }

    /** The feed as the screen opens it: the section in "_json", the row tapped in "_bean" if given; its first page laid out. */
    private SmallLiveActivity open(boolean bean) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmallLiveActivity.class)
                .putExtra("_json", "{\"section_id\":\"0\",\"section_content_id\":\"11\"}");
        if (bean) intent.putExtra("_bean", new SmallLiveListResp.listRowsBean());
        SmallLiveActivity activity = Robolectric.buildActivity(SmallLiveActivity.class, intent).setup().get();
        RecyclerView feed = activity.findViewById(R.id.rvVideo);
        // Waiting for a laid-out child, not just an adapter, lets page() return the first video's
        // view at once.
        await(() -> feed.getAdapter() != null && feed.getChildCount() > 0);
        return activity;
    }

    /**
     * The feed's first child; before any swipe this is the first video.
     */
    private static View page(SmallLiveActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.rvVideo)).getChildAt(0);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void showsPageOneOfTheServersShortVideosAndItsShareSheet() throws Exception {
        SmallLiveActivity activity = open();
        // The server's first page for this section holds five videos.
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.rvVideo)).getAdapter().getItemCount());
        assertEquals("一分钟看懂医保新政", text(page(activity), R.id.tv_comment));

        // No one is signed in here, so a like tap sends the user to the login screen instead of
        // calling the server.
        page(activity).findViewById(R.id.video_detail_like_btn).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        page(activity).findViewById(R.id.video_detail_share_btn).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void opensWithoutABeanAndShowsPageOne() throws Exception {
        assertEquals("一分钟看懂医保新政", text(page(open(false)), R.id.tv_comment));
    }

    /** Counts the feed's calls for more videos, which the screen answers with its next page. */
    public static class MoreWanted {
        /**
         * LoadMoreVideoEvent posts seen since registration; it is read inside await's polling
         * condition.
         */
        int count;

        @Subscribe
        public void onMore(LoadMoreVideoEvent event) {
            count++;
        }
    }

    @Test
    public void theThirdPageShownAsksForMoreVideos() throws Exception {
        RecyclerView feed = open().findViewById(R.id.rvVideo);
        MoreWanted more = new MoreWanted();
        EventBus.getDefault().register(more);
        try {
            // the first page shown counts, then two swipes
            for (int i = 1; i <= 2; i++) {
                // Checked before each swipe: while the first and then the second video is shown,
                // no request for more may have arrived.
                assertEquals(0, more.count);
                swipeUp(feed);
                // Copied into an effectively final local so the lambda can capture the expected
                // position.
                int page = i;
                await(() -> ((LinearLayoutManager) feed.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == page);
            }
            // Once position 2, the third video, is fully visible, at least one request for more
            // must follow.
            await(() -> more.count > 0);
        } finally {
            EventBus.getDefault().unregister(more);
        }
    }

    /**
     * Fakes an upward fling. The finger goes down at 80% of the height, makes ten moves of 6% each
     * 10 ms apart, and lifts 60% higher at 110 ms, so on a 1000 px feed it travels from 800 to
     * 200. The looper then runs one second of fake time so the snapping scroll can settle.
     */
    private static void swipeUp(RecyclerView feed) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        float x = feed.getWidth() / 2f;
        float y = feed.getHeight() * 0.8f;
        feed.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            feed.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * feed.getHeight() * 0.06f, 0));
        }
        feed.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y - feed.getHeight() * 0.6f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void likeAndCollectToggleOnTheServerAndFollowSubscribes() throws Exception {
        // With a token stored, the buttons call the server, which keeps like and collect state
        // between opens of the screen.
        StubServerRule.signIn();
        View page = page(open());
        page.findViewById(R.id.video_detail_like_btn).performClick();
        await(() -> text(page, R.id.video_detail_like).equals("1"));
        page.findViewById(R.id.video_detail_save_btn).performClick();
        await(() -> text(page, R.id.video_detail_save).equals("1"));
        page.findViewById(R.id.tvFocus).performClick();
        await(() -> text(page, R.id.tvFocus).equals("取消关注"));

        // A second screen on the same video reads the counts back from the server, so the toggles
        // must have been stored and not only drawn. The third open at the end checks the unlike
        // the same way.
        View reopened = page(open());
        assertEquals("1", text(reopened, R.id.video_detail_like));
        assertEquals("1", text(reopened, R.id.video_detail_save));
        reopened.findViewById(R.id.video_detail_like_btn).performClick();
        await(() -> text(reopened, R.id.video_detail_like).equals("0"));
        reopened.findViewById(R.id.video_detail_save_btn).performClick();
        await(() -> text(reopened, R.id.video_detail_save).equals("0"));
        assertEquals("0", text(page(open()), R.id.video_detail_like));
    }

    @Test
    public void postedCommentShowsInThePanelAndABlankOneIsNotSent() throws Exception {
        StubServerRule.signIn();
        SmallLiveActivity activity = open();
        // The comment panel and its list belong to the activity, not to the feed's page.
        View panel = activity.findViewById(R.id.ll_discuss);
        RecyclerView comments = activity.findViewById(R.id.rv_discuss);
        page(activity).findViewById(R.id.video_detail_comment_btn).performClick();
        await(() -> panel.getVisibility() == View.VISIBLE && comments.getAdapter() != null);
        // The server holds two comments for this video before the test posts one.
        assertEquals(2, comments.getAdapter().getItemCount());

        TextView input = activity.findViewById(R.id.et_msg);
        // Blank input must not be posted: the count check below expects exactly three, one more
        // than before.
        input.setText("   ");
        activity.findViewById(R.id.tv_add).performClick();
        input.setText("画面很清晰");
        activity.findViewById(R.id.tv_add).performClick();
        // A successful post hides the panel and clears the input.
        await(() -> panel.getVisibility() == View.GONE);
        assertEquals("", input.getText().toString());

        page(activity).findViewById(R.id.video_detail_comment_btn).performClick();
        // Reopening reloads the comments. The wait ends once the count differs from the two seen
        // before.
        await(() -> panel.getVisibility() == View.VISIBLE && comments.getAdapter().getItemCount() != 2);
        CommentAdapter adapter = (CommentAdapter) comments.getAdapter();
        assertEquals(3, adapter.getItemCount());
        // The new comment comes first in the adapter's data.
        assertEquals("画面很清晰", adapter.getData().get(0).getContent());
    }
}

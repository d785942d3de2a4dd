/*
 * Opens CommentActivity for content id 11 and waits on the adapter's row count with
 * StubServerRule.await. The first test signs in, checks the first of the two comments the server
 * returns for that id, and writes and sends a new one. It then expects the new comment at the top
 * with the user's nickname. The second test stops the server, starts a load-more, and checks that
 * the spinner returns to rest with the list unchanged.
 */
package com.android.whedu.mvvm.page.video;

import static stubserver.StubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cn.gx.city.CommentAdapter;
import stubserver.StubServerRule;

/** The comment page of a video: its comments from the server, and a new one sent by a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    /**
     * Reads row 0; a sent comment is expected to be inserted at the top, so after sending this
     * returns the new comment.
     */
    private static String first(CommentAdapter adapter) {
        return adapter.getData().get(0).getContent();
    }

    @Test
    public void listsTheVideosCommentsAndASignedInUserAddsOne() throws Exception {
        // Sending a comment needs a signed-in user; the load-more test runs signed out.
        StubServerRule.signIn();

        // CONTENT_ID is passed as an int extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("CONTENT_ID", 11);
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.comment_recyclerview);
        CommentAdapter adapter = (CommentAdapter) list.getAdapter();
        await(() -> adapter.getItemCount() == 2);
        assertEquals("门诊统筹什么时候开始执行？", first(adapter));

        // comment_write opens the input; the text is entered and then sent with
        // comment_comment_send.
        activity.findViewById(R.id.comment_write).performClick();
        ((EditText) activity.findViewById(R.id.comment_comment_edit)).setText("画面很清晰");
        activity.findViewById(R.id.comment_comment_send).performClick();
        // The count going from 2 to 3 means exactly one row was added rather than the list being
        // reloaded.
        await(() -> adapter.getItemCount() == 3);
        assertEquals("画面很清晰", first(adapter));
        assertEquals("市民小王", adapter.getData().get(0).getNickname());
    }

    @Test
    public void aFailedLoadMoreEndsItsSpinner() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("CONTENT_ID", 11);
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        CommentAdapter adapter = (CommentAdapter) ((RecyclerView) activity.findViewById(R.id.comment_recyclerview)).getAdapter();
        await(() -> adapter.getItemCount() == 2);

        // With the server stopped, the load-more request fails.
        stub.server.stop();
        SmartRefreshLayout refresh = activity.findViewById(R.id.comment_refresh_layout);
        // autoLoadMore puts the layout into a loading state. The loop advances 50 ms of virtual
        // time per round, for up to 100 rounds, until the state is back to None.
        refresh.autoLoadMore();
        for (int i = 0; i < 100 && refresh.getState() != RefreshState.None; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertEquals(RefreshState.None, refresh.getState());
        // The failed page neither appended rows nor cleared the two already shown.
        assertEquals(2, adapter.getItemCount());
    }
}

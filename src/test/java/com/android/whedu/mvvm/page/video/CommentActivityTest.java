package com.android.whedu.mvvm.page.video;

import static stubserver.StubServerRule.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.gx.city.CommentAdapter;
import stubserver.StubServerRule;

/** The comment page of a video: its comments from the server, and a new one sent by a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    private static String first(CommentAdapter adapter) {
        return adapter.getData().get(0).getContent();
    }

    @Test
    public void listsTheVideosCommentsAndASignedInUserAddsOne() throws Exception {
        StubServerRule.signIn();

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

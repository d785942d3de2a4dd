/*
 * Signs in, opens MineMsgActivity and waits for the server's two messages. It then taps the 停水通知
 * row and builds MineMsgDetailActivity from the Intent that tap started. The test checks that the
 * detail shows that message's title and full content.
 */
package com.android.whedu.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.ui.activity.MineMsgActivity;
import com.android.whedu.ui.activity.MineMsgDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My messages: the server's messages listed, a tapped one shown whole. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * One StubSession per test, made in start and closed in stop.
     */
    private StubSession session;

    @Before
    public void start() throws Exception {
        session = new StubSession();
    }

    @After
    public void stop() {
        session.close();
    }

    @Test
    public void messagesListTheServersAndATapShowsOne() throws Exception {
        session.signIn();
        MineMsgActivity activity = Robolectric.buildActivity(MineMsgActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        StubSession.await(() -> list.getAdapter().getItemCount() == 2);
        // The list is laid out after the count reaches two, so the row views exist for findText to
        // search.
        StubSession.layout(list);

        // findContainingItemView walks up from the matched TextView to the row's item view, which
        // is the view clicked.
        list.findContainingItemView(StubSession.findText(list, "停水通知")).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        MineMsgDetailActivity detail = Robolectric.buildActivity(MineMsgDetailActivity.class, next).setup().get();
        // Both the title and the content must match that message's text exactly.
        assertEquals("停水通知", ((TextView) detail.findViewById(R.id.tv_title2)).getText().toString());
        assertEquals("12月20日东城区部分区域停水。", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
    }
}

/*
 * Opens a StubSession and signs in before building FeedBackAcitivty for each test, and closes the
 * session after. The first test fills content and phone, picks a picture through the upload
 * button, waits for it in the picture list, and submits. It then reads the feedback the server
 * recorded. The second test submits nothing and expects a toast, an open page and no recorded
 * feedback.
 */
package com.android.whedu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.ui.activity.FeedBackAcitivty;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Feedback: text and a picture reach the server; without text nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * Per-test session; its server keeps each received feedback as a JsonObject.
     */
    private StubSession session;
    private FeedBackAcitivty activity;

    @Before
    public void start() throws Exception {
        session = new StubSession();
        // Sign-in comes before the activity is built, so the page starts signed in.
        session.signIn();
        activity = Robolectric.buildActivity(FeedBackAcitivty.class).setup().get();
    }

    @After
    public void stop() {
        session.close();
    }

    @Test
    public void feedbackWithTextAndAPictureReachesTheServer() throws Exception {
        // Storage permissions are granted before the picture is picked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ((EditText) activity.findViewById(R.id.et_content)).setText("路灯坏了");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000000");

        // pick is given the upload button and the name of the picture to supply.
        StubSession.pick(activity.findViewById(R.id.iv_upload_img), "lamp.png");
        RecyclerView pictures = activity.findViewById(R.id.recyclerview);
        // One row in the picture list means the single picked picture was added.
        StubSession.await(() -> pictures.getAdapter().getItemCount() == 1);

        activity.findViewById(R.id.tv_submit).performClick();
        StubSession.await(activity::isFinishing);
        // The first recorded feedback; its imgs array must hold one entry for the one picture.
        JsonObject sent = session.server.feedbacks().get(0);
        assertEquals("路灯坏了", sent.get("content").getAsString());
        assertEquals("13800000000", sent.get("phone").getAsString());
        assertEquals(1, sent.getAsJsonArray("imgs").size());
    }

    @Test
    public void emptyFeedbackSendsNothing() throws Exception {
        activity.findViewById(R.id.tv_submit).performClick();
        // settle lets queued work run before the toast and the server's records are checked.
        StubSession.settle();
        assertEquals("内容不能为空", StubSession.latestToast());
        assertFalse(activity.isFinishing());
        assertTrue(session.server.feedbacks().isEmpty());
    }
}

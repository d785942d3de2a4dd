/*
 * Drives the web live's comment tab under Robolectric, with the seed user signed in on a new stub
 * server for each test. The fragment is hosted alone with its live id set by hand, and its comment
 * box and send button are driven directly.
 */
package com.android.whedu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.android.whedu.R;
import com.android.whedu.ui.fragment.VideoNet_Detail_Tab3Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web live's comment tab: a comment sent shows in the list; an empty one sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class WebLiveCommentsTest {
    private StubSession rig;

    @Before
    public void start() throws Exception {
        rig = new StubSession();
        rig.signIn();
    }

    @After
    public void stop() {
        rig.close();
    }

    private VideoNet_Detail_Tab3Fragment show() throws InterruptedException {
        VideoNet_Detail_Tab3Fragment fragment = new VideoNet_Detail_Tab3Fragment();
        // Set before hosting, so the fragment's first load uses live 1.
        fragment.detail_id = 1;
        return StubSession.host(fragment);
    }

    @Test
    public void aCommentSentShowsInTheList() throws Exception {
        VideoNet_Detail_Tab3Fragment fragment = show();
        fragment.requireView().<com.android.baselibrary.view.Comm_EditView>findViewById(R.id.et_content).setText("灯光真美");
        fragment.requireView().findViewById(R.id.tv_sendmsg).performClick();

        // The row shows the sender's name and the text joined by "：".
        assertNotNull(StubSession.awaitText(fragment.requireView(), "市民小王：灯光真美"));
        // The box is emptied once the comment is sent.
        assertEquals("", fragment.requireView().<com.android.baselibrary.view.Comm_EditView>findViewById(R.id.et_content).getText());
    }

    @Test
    public void anEmptyCommentSendsNothing() throws Exception {
        VideoNet_Detail_Tab3Fragment fragment = show();
        fragment.requireView().findViewById(R.id.tv_sendmsg).performClick();
        StubSession.await(() -> StubSession.latestToast() != null);

        assertEquals("请输入内容", StubSession.latestToast());
        // The server still holds no comment for live 1.
        assertEquals(0, rig.call("/weblive/comments", "{\"detail_id\":1}").getAsJsonObject("data").get("total").getAsInt());
    }
}

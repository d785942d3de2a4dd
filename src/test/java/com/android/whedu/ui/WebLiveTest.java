/*
 * Opens a coming web live from the web live list under Robolectric, checks its countdown, then
 * closes the page. The ActivityController is kept so that the test can take the page through
 * pause, stop and destroy itself and see that the countdown text stops changing.
 */
package com.android.whedu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.whedu.R;
import com.android.whedu.ui.activity.VideoNet_DetailActivity;
import com.android.whedu.ui.fragment.HomeVideo_NetFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Web live: a coming live opened from the list counts down to its start and shows its host text. */
@RunWith(RobolectricTestRunner.class)
public class WebLiveTest {
    private StubSession rig;

    @Before
    public void start() throws Exception {
        rig = new StubSession();
    }

    @After
    public void stop() {
        rig.close();
    }

    @Test
    public void aComingLiveCountsDownUntilItsPageCloses() throws Exception {
        // The row clicked next is the parent of the title text "新年音乐会预告".
        View list = StubSession.host(new HomeVideo_NetFragment()).requireView();
        ((View) StubSession.awaitText(list, "新年音乐会预告").getParent()).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The Intent carries the listed live's id, 3.
        assertEquals(3, open.getIntExtra("detail_id", 0));
        ActivityController<VideoNet_DetailActivity> page = Robolectric.buildActivity(VideoNet_DetailActivity.class, open).setup();

        View root = page.get().findViewById(android.R.id.content);
        assertNotNull(StubSession.awaitText(root, "敬请期待"));
        TextView countdown = page.get().findViewById(R.id.tv_daojishi);
        // The countdown only becomes visible some time after the page opens, so it is awaited.
        StubSession.await(() -> countdown.getVisibility() == View.VISIBLE);
        assertTrue(countdown.getText().toString().startsWith("直播倒计时\n"));

        // The shown text is taken after destroy, 1.5 s of real time pass with the looper run, and
        // the text must be unchanged, so a countdown still running after the page closed fails the
        // test.
        page.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        String shown = countdown.getText().toString();
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, countdown.getText().toString());
    }
}

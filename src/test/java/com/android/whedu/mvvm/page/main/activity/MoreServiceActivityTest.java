/*
 * Drives the service management screen under Robolectric against the rule's server. One test waits
 * until both grids have items. The other has no signed-in user: it taps the top-right button into
 * edit mode, then taps it again to save, and expects a toast while the button keeps its edit-mode
 * label.
 */
package com.android.whedu.mvvm.page.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServerRule;

/** The service management page: the user's services and the others, from the server. */
@RunWith(RobolectricTestRunner.class)
public class MoreServiceActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    /**
     * Treats a grid with no adapter yet as empty, so the wait loop can poll before the server's
     * answer has filled it.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void bothGridsLoadTheirServices() throws Exception {
        MoreServiceActivity activity = Robolectric.buildActivity(MoreServiceActivity.class).setup().get();
        RecyclerView mine = activity.findViewById(R.id.rv_top2);
        RecyclerView others = activity.findViewById(R.id.rv_top1);
        // Polls for up to ten seconds, running queued main-looper work and sleeping 5 ms each pass
        // so that answers from network threads can be posted. If either grid is still empty at the
        // deadline, the asserts below fail.
        long deadline = System.currentTimeMillis() + 10_000;
        while ((count(mine) == 0 || count(others) == 0) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(count(mine) > 0);
        assertTrue(count(others) > 0);
    }

    @Test
    public void aRefusedSaveSaysWhyAndStaysInEditMode() throws Exception {
        // Nobody is signed in, so the server refuses the save.
        MoreServiceActivity activity = Robolectric.buildActivity(MoreServiceActivity.class).setup().get();
        TextView manage = activity.findViewById(R.id.tv_top_right);
        // The first tap enters edit mode, which the label check confirms; the second tap asks the
        // server to save.
        manage.performClick();
        assertEquals("保存", manage.getText().toString());
        manage.performClick();
        StubServerRule.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals("保存", manage.getText().toString());
    }
}

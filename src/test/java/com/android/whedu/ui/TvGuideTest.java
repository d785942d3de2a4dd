/*
 * Drives the TV guide tab and the live tab under Robolectric against a new stub server for each
 * test. A date is chosen by tapping its cell in the date list, and the programme list is read back
 * as the state texts of its rows. A recording is checked through the URI the shadow VideoView was
 * given. The third test checks the live tab's two sections and the screens its search and user
 * buttons start.
 */
package com.android.whedu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.ui.activity.LoginActivity;
import com.android.whedu.ui.activity.SearchActivity;
import com.android.whedu.ui.fragment.HomeVideoFragment;
import com.android.whedu.ui.fragment.HomeVideo_TVFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The TV guide: a chosen date lists the channel's programmes of that day; a past one plays its recording. */
@RunWith(RobolectricTestRunner.class)
public class TvGuideTest {
    private StubSession rig;

    @Before
    public void start() throws Exception {
        rig = new StubSession();
    }

    @After
    public void stop() {
        rig.close();
    }

    /** The state texts of the programme rows shown, or "" while there are none. */
    private static String states(RecyclerView menu) {
        StringBuilder states = new StringBuilder();
        for (int i = 0; i < menu.getChildCount(); i++) {
            states.append(((TextView) menu.getChildAt(i).findViewById(R.id.tv_state)).getText()).append(' ');
        }
        // Joined with spaces and trimmed, so six rows read as six words and an empty list reads as
        // "".
        return states.toString().trim();
    }

    /**
     * Taps the date cell at this adapter position and returns the states of the rows once they
     * differ from those shown before the tap.
     */
    private static String pick(View root, int date) throws InterruptedException {
        RecyclerView dates = root.findViewById(R.id.recyclerview_date);
        RecyclerView menu = root.findViewById(R.id.recyclerview_menu);
        StubSession.await(() -> {
            StubSession.layout(root);
            // Both lists must be bound, so "before" holds the first load's rows and not an empty
            // list that any reply would change.
            return dates.findViewHolderForAdapterPosition(date) != null && menu.getChildCount() > 0;
        });
        String before = states(menu);
        dates.findViewHolderForAdapterPosition(date).itemView.performClick();
        StubSession.await(() -> {
            StubSession.layout(root);
            // If the chosen date's states equal the old ones, this waits out await's 10-second
            // limit and then returns them anyway.
            return !states(menu).equals(before);
        });
        return states(menu);
    }

    @Test
    public void aChosenDateListsThatDaysProgrammes() throws Exception {
        View root = StubSession.host(new HomeVideo_TVFragment()).requireView();
        // Position 0 gives six rows all in state "回看", and position 9 six rows all in "未开始".
        assertEquals("回看 回看 回看 回看 回看 回看", pick(root, 0));
        assertEquals("未开始 未开始 未开始 未开始 未开始 未开始", pick(root, 9));
    }

    @Test
    public void aPastProgrammePlaysItsOwnRecording() throws Exception {
        View root = StubSession.host(new HomeVideo_TVFragment()).requireView();
        pick(root, 0);
        // On date 0, the row at position 2 is the one titled "午间新闻", which is checked before it is
        // tapped.
        RecyclerView.ViewHolder noon = ((RecyclerView) root.findViewById(R.id.recyclerview_menu)).findViewHolderForAdapterPosition(2);
        assertEquals("午间新闻", ((TextView) noon.itemView.findViewById(R.id.tv_title)).getText().toString());
        noon.itemView.performClick();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -4);
        // The expected tail is a dash, then the day four days back as yyMMdd, then 2.m3u8, which
        // ties the URI to that day.
        String own = "-" + new SimpleDateFormat("yyMMdd", Locale.ROOT).format(day.getTime()) + "2.m3u8";
        // The player is the first child of the tx_player container, a VideoView whose shadow
        // records the URI it was given.
        VideoView player = (VideoView) ((ViewGroup) root.findViewById(R.id.tx_player)).getChildAt(0);
        // String.valueOf turns a URI not yet set into "null", so the wait does not throw before
        // the player has one.
        StubSession.await(() -> String.valueOf(shadowOf(player).getVideoURIString()).endsWith(own));
        // The URI doubles as the failure message, so a wrong recording shows what was played.
        assertTrue(shadowOf(player).getVideoURIString(), shadowOf(player).getVideoURIString().endsWith(own));
    }

    @Test
    public void liveTabHoldsTvAndWebLiveAndOpensSearchAndSignIn() throws Exception {
        // The live tab holds the TV and web live sections, found by their labels.
        HomeVideoFragment fragment = StubSession.host(new HomeVideoFragment());
        View root = fragment.requireView();
        assertNotNull(StubSession.findText(root, "电视直播"));
        assertNotNull(StubSession.findText(root, "网络直播"));

        root.findViewById(R.id.ll_search).performClick();
        assertEquals(SearchActivity.class.getName(),
                shadowOf(fragment.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        root.findViewById(R.id.iv_user).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // and lets the next test's clicks through
        assertEquals(LoginActivity.class.getName(),
                shadowOf(fragment.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}

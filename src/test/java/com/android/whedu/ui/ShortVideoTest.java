/*
 * Drives the short-video screens under Robolectric against a new stub server for each test: from
 * the group tab to a group's grid to the vertical feed, a like sent from the feed, and a
 * pull-to-refresh of a feed handed its videos up front. Robolectric only records a screen a click
 * starts. Each test therefore reads the captured Intent with getNextStartedActivity and builds the
 * next activity from it by hand. Server replies come in off the main thread, so each check on
 * server data waits in StubSession.await and lays the view out on every round so that lists bind
 * their rows.
 */
package com.android.whedu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.ui.activity.HomeShortVideoListActivity;
import com.android.whedu.ui.activity.ShortVideo_ListActivity;
import com.android.whedu.ui.fragment.HomeMain_Tab_ShortVideo1Fragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;


/** Short videos: the groups show; a group's grid opens the vertical feed at the tapped video. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest {
    /**
     * Made anew before each test and closed after it, so no server state or late reply carries
     * over into the next test.
     */
    private StubSession rig;

    @Before
    public void start() throws Exception {
        rig = new StubSession();
        // the phone's media player knows every video the feed plays as one second long
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void stop() {
        rig.close();
    }

    @Test
    public void aGroupsGridOpensTheFeedAtTheTappedVideo() throws Exception {
        // host already sleeps and idles once, but the group list's reply may still be out, hence
        // the awaitText that follows.
        View groups = StubSession.host(new HomeMain_Tab_ShortVideo1Fragment()).requireView();
        assertNotNull(StubSession.awaitText(groups, "城市掠影"));
        assertNotNull(StubSession.findText(groups, "生活"));
        ((View) StubSession.findText(groups, "更多").getParent()).performClick();
        // The tap on the "更多" row only records an Intent; reading it here checks that a screen was
        // asked for and lets the test build that screen.
        Intent more = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HomeShortVideoListActivity list = Robolectric.buildActivity(HomeShortVideoListActivity.class, more).setup().get();

        View root = list.findViewById(android.R.id.content);
        RecyclerView grid = list.findViewById(R.id.recyclerview);
        // Position 2 being bound means at least three cells exist, so position 1 can be tapped
        // without a null view holder.
        StubSession.await(() -> {
            StubSession.layout(root);
            return grid.findViewHolderForAdapterPosition(2) != null;
        });
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShortVideo_ListActivity feed = Robolectric.buildActivity(ShortVideo_ListActivity.class, open).setup().get();

        RecyclerView pages = feed.findViewById(R.id.recyclerview);
        StubSession.await(() -> {
            StubSession.layout(feed.findViewById(android.R.id.content));
            return pages.getChildCount() > 0;
        });
        assertEquals(3, pages.getAdapter().getItemCount());
        // getChildAt(0) is the first laid-out page, so its text being "航拍古城新貌" shows the feed
        // opened at the tapped cell, position 1, while the adapter still holds the group's three
        // videos.
        assertEquals("航拍古城新貌", ((TextView) pages.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void aLikeInTheFeedReachesTheServerAndShows() throws Exception {
        // Signed in first, so the app holds the seed user's token when the like is sent.
        rig.signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShortVideo_ListActivity.class)
                .putExtra("detail_id", 12);
        ShortVideo_ListActivity feed = Robolectric.buildActivity(ShortVideo_ListActivity.class, open).setup().get();
        RecyclerView pages = feed.findViewById(R.id.recyclerview);
        StubSession.await(() -> {
            StubSession.layout(feed.findViewById(android.R.id.content));
            return pages.getChildCount() > 0;
        });
        TextView likes = pages.getChildAt(0).findViewById(R.id.tv_likecount);
        // The count as first shown, read from the page's own text.
        int before = Integer.parseInt(likes.getText().toString());

        pages.getChildAt(0).findViewById(R.id.iv_dianzan).performClick();
        // Waits for any change, then the assertion demands exactly one more: a count of 7 must
        // become 8, not 9.
        StubSession.await(() -> !likes.getText().toString().equals(String.valueOf(before)));
        assertEquals(String.valueOf(before + 1), likes.getText().toString());
        // Asking the server for clip 12 confirms that the like was stored there and not only added
        // on screen.
        assertEquals(before + 1, rig.call("/clip/info", "{\"id\":12}").getAsJsonObject("data").get("likes_count").getAsInt());
    }

    @Test
    public void aPullToRefreshOfTheFeedShowsEachVideoOnce() throws Exception {
        // Group 1's rows are fetched straight from the server and passed as JSON text, so the feed
        // starts from these three videos.
        String group = rig.call("/clip/lists", "{\"id\":1}").getAsJsonObject("data").getAsJsonArray("rows").toString();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShortVideo_ListActivity.class)
                .putExtra("videoListStr", group).putExtra("id", 1);
        ShortVideo_ListActivity feed = Robolectric.buildActivity(ShortVideo_ListActivity.class, open).setup().get();
        RecyclerView pages = feed.findViewById(R.id.recyclerview);
        // One layout without waiting, because the rows come from the Intent.
        StubSession.layout(feed.findViewById(android.R.id.content));
        assertEquals(3, pages.getAdapter().getItemCount());

        SmartRefreshLayout refresh = feed.findViewById(R.id.smartrefreshlayout);
        // Returns only once the layout has left RefreshState.None and come back to it, so the
        // reload has been handled.
        StubSession.pullToRefresh(refresh);
        // Still three: a refresh that added the reloaded rows to the old ones would give six.
        assertEquals(3, pages.getAdapter().getItemCount());
    }
}

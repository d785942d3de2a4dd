/*
 * Tests the service screens against a StubSession. The first test signs in, rearranges and adds
 * services in ServerMenuSetActivity, saves, then reads the saved home list back from
 * /user/services. The second hosts HomeServerFragment, clicks the 社保查询 tile and the 更多 tile, and
 * checks the started intents and the server's click count for service 1.
 */
package com.android.whedu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.helper.ItemDragHelperCallback;
import com.android.whedu.ui.activity.MyWebviewActivity;
import com.android.whedu.ui.activity.ServerMenuActivity;
import com.android.whedu.ui.activity.ServerMenuSetActivity;
import com.android.whedu.ui.fragment.HomeServerFragment;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Services: the tiles open their links and count the click; the manager arranges my services and saves them. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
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
    public void rearrangedServicesAreSavedInTheirNewOrder() throws Exception {
        String token = session.signIn();
        ServerMenuSetActivity activity = Robolectric.buildActivity(ServerMenuSetActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        // More than two rows are needed before layout, so that view holders exist at positions 1,
        // 2 and 8 for the drag and the tap.
        StubSession.await(() -> grid.getAdapter().getItemCount() > 2);
        StubSession.layout(grid);

        // the seed's services 1-6 are mine (rows 1-6), 7-10 the others (rows 8-11): drag the second
        // of mine onto the first, then tap the first of the others to add it to mine
        new ItemDragHelperCallback().onMove(grid, grid.findViewHolderForAdapterPosition(2), grid.findViewHolderForAdapterPosition(1));
        grid.findViewHolderForAdapterPosition(8).itemView.performClick();
        // The save button is found by its 保存 text anywhere in the window rather than by id.
        StubSession.findText(activity.getWindow().getDecorView(), "保存").performClick();
        // The activity must be finishing at once after save, while the 保存成功 toast is awaited
        // because the save's reply comes later.
        assertTrue(activity.isFinishing());
        StubSession.await(() -> "保存成功".equals(StubSession.latestToast()));
        assertEquals("保存成功", StubSession.latestToast());

        List<Integer> home = new ArrayList<>();
        for (JsonElement e : session.call("/user/services", "{\"token\":\"" + token + "\"}")
                .getAsJsonObject("data").getAsJsonArray("home")) {
            home.add(e.getAsJsonObject().get("id").getAsInt());
        }
        // Expected ids [2, 1, 3, 4, 5, 6, 7]: the drag put service 2 before 1, and the tapped
        // service 7 joined the end of the list.
        assertEquals(List.of(2, 1, 3, 4, 5, 6, 7), home);
    }

    @Test
    public void aServiceTileOpensItsLinkAndCountsTheClick() throws Exception {
        HomeServerFragment fragment = StubSession.host(new HomeServerFragment());
        RecyclerView tiles = fragment.getView().findViewById(R.id.recyclerview1);
        assertEquals(7, tiles.getAdapter().getItemCount()); // my six services and 更多

        // The click goes to the item view that contains the 社保查询 label, and must open
        // MyWebviewActivity at a URL ending /h5/service/1.
        tiles.findContainingItemView(StubSession.findText(tiles, "社保查询")).performClick();
        Intent web = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(MyWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/h5/service/1"));
        // settle lets the tile's click-count request finish first; the check itself goes through
        // /index/addserviceclickcount, so the expected 2 counts the tile's click plus this call.
        StubSession.settle();
        assertEquals(2, session.call("/index/addserviceclickcount", "{\"service_id\":1}").getAsJsonObject("data").get("count").getAsInt());

        tiles.findContainingItemView(StubSession.findText(tiles, "更多")).performClick();
        // The 更多 tile must open ServerMenuActivity.
        assertEquals(ServerMenuActivity.class.getName(), shadowOf(fragment.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}

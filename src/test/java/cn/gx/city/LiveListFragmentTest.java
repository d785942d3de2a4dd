/*
 * Runs the net-live list fragment in a Robolectric activity against the stub server, waiting for
 * its first page before checking the header, the grid, a tap on a card and a load-more. idleUntil
 * is the only wait: it keeps running the main looper's posted tasks until a condition holds,
 * because response callbacks are posted to the main thread. The steps depend on their order: the
 * asserts need page 1 loaded, the click needs a laid-out grid, and the last count is compared with
 * the one checked before load-more.
 */
package cn.gx.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.mvvm.page.web.WebActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import stubserver.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class LiveListFragmentTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    /**
     * Checks done every 5 ms and runs the main looper's posted tasks between checks, so callbacks
     * from responses can arrive; throws AssertionError after 10 s instead of hanging the test.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("no answer within 10 s");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /**
     * The net-live column: page 1's first live fills the header, the rest the grid; a tap on a card
     * opens its page; load-more asks for page 2, which is empty, so the grid keeps its cards.
     */
    @Test
    public void firstPageFillsHeaderAndGridAndCardOpensItsPage() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LiveListFragment fragment = LiveListFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // dataList filling up is the sign that page 1's response has been handled, so the views
        // below are already bound.
        idleUntil(() -> fragment.dataList.size() > 0);

        View root = fragment.getView();
        assertEquals("江滨灯光秀直播", ((TextView) root.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("直播中", ((TextView) root.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("320人观看", ((TextView) root.findViewById(R.id.tv_views)).getText().toString());
        RecyclerView grid = root.findViewById(R.id.rv);
        // Two cards are expected in the grid once the header has taken its live.
        assertEquals(2, grid.getAdapter().getItemCount());

        // A RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(0) would be null without these two calls; 720 by 1280 is an exact size.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        grid.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        // The first card's page URL must end in "/h5/live/2", which ties the tap to that card's
        // data.
        assertTrue(started.getStringExtra("LOADURL").endsWith("/h5/live/2"));

        SmartRefreshLayout refresh = root.findViewById(R.id.live_refresh_layout);
        // The load-more listener is read by reflection, with setAccessible lifting the access
        // check, so onLoadMore can be called directly instead of simulating a drag.
        Field f = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        f.setAccessible(true);
        ((OnLoadMoreListener) f.get(refresh)).onLoadMore(refresh);
        // A fixed 50 rounds are used instead of a condition, because the expected result is that
        // nothing changes.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // Still 2: the empty page 2 must leave the grid as it was rather than clear it.
        assertEquals(2, grid.getAdapter().getItemCount());
    }
}

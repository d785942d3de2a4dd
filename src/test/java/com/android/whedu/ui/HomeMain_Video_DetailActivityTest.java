/*
 * Checks a video item's detail activity, opened for id 11 with a signed-in session, and its two
 * fragment pages: an intro page with the item and its related rows, and a comments page. page
 * finds a hosted fragment by class, and rows reads its recyclerview's adapter count, so the
 * assertions read adapter data rather than laid-out views. Comments go through the
 * CommentsInput_DialogFragment. An empty submit gives a toast and no new row; a filled one adds a
 * row. A separate test pulls to refresh a comments fragment hosted without an item and expects the
 * refresh to end.
 */
package com.android.whedu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.view.Comm_EditView;
import com.android.whedu.R;
import com.android.whedu.ui.activity.HomeMain_Video_DetailActivity;
import com.android.whedu.ui.fragment.HomeMain_VideoDetail_Tab1Fragment;
import com.android.whedu.ui.fragment.HomeMain_VideoDetail_Tab2Fragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** A video item's detail: the item, its related items and its comments; a comment written shows, an empty one is not sent. */
@RunWith(RobolectricTestRunner.class)
public class HomeMain_Video_DetailActivityTest {
    /**
     * One StubSession per test, made in start and closed in stop.
     */
    private StubSession rig;

    @Before
    public void start() throws Exception {
        rig = new StubSession();
    }

    @After
    public void stop() {
        rig.close();
    }

    private static View page(FragmentManager fm, Class<? extends Fragment> type) {
        // Returns the first attached fragment of the given class; it throws AssertionError while
        // that page is not attached yet.
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return f.requireView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static int rows(View page) {
        // Counts adapter items, not child views, so it needs no layout pass.
        return ((RecyclerView) page.findViewById(R.id.recyclerview)).getAdapter().getItemCount();
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheItemRelatedItemsAndCommentsAndACommentWritten() throws Exception {
        // Signs in before the activity is built, so the session is in place from the activity's
        // first load.
        rig.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeMain_Video_DetailActivity.class).putExtra("id", 11);
        HomeMain_Video_DetailActivity detail = Robolectric.buildActivity(HomeMain_Video_DetailActivity.class, intent).setup().get();
        FragmentManager fm = detail.getSupportFragmentManager();
        // The && short-circuits: the fragment count is checked first, so page is not asked for a
        // page that is not attached, which would throw inside await.
        StubSession.await(() -> fm.getFragments().size() == 2 && rows(page(fm, HomeMain_VideoDetail_Tab1Fragment.class)) > 0
                && rows(page(fm, HomeMain_VideoDetail_Tab2Fragment.class)) > 0);
        View intro = page(fm, HomeMain_VideoDetail_Tab1Fragment.class);
        View comments = page(fm, HomeMain_VideoDetail_Tab2Fragment.class);
        assertNotNull(StubSession.findText(intro, "一分钟看懂医保新政"));
        // For item 11, the intro list must hold four rows and the comments list two.
        assertEquals(4, rows(intro));
        assertEquals(2, rows(comments));

        // tv_input opens the comment box, found by its tag; tv_submit is then clicked with
        // et_content still empty.
        tap(comments.findViewById(R.id.tv_input));
        Fragment box = fm.findFragmentByTag("CommentsInput_DialogFragment");
        tap(box.requireView().findViewById(R.id.tv_submit));
        // The expected outcome is that nothing changes, so there is no condition to await; a short
        // sleep and an idle give any background work from the empty submit time to finish.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // The empty submit must only show the 请输入内容 toast and leave the comments at two.
        assertEquals("请输入内容", StubSession.latestToast());
        assertEquals(2, rows(comments));

        ((Comm_EditView) box.requireView().findViewById(R.id.et_content)).setText("讲得明白");
        // The same box is reused; after text is set, the submit must add the comment, shown by its
        // text and a third row.
        tap(box.requireView().findViewById(R.id.tv_submit));
        StubSession.awaitText(comments, "讲得明白");
        assertEquals(3, rows(comments));
    }

    @Test
    public void aPullOnTheCommentsBeforeTheItemLoadsEndsQuietly() throws Exception {
        // Hosted on its own, without the activity or an item id, so its comments have no item to
        // load for.
        HomeMain_VideoDetail_Tab2Fragment comments = StubSession.host(new HomeMain_VideoDetail_Tab2Fragment());
        SmartRefreshLayout refresh = comments.requireView().findViewById(R.id.smartrefreshlayout);
        StubSession.pullToRefresh(refresh);
        // After the pull the layout must be back at RefreshState.None, so the refresh was finished
        // rather than left running.
        assertEquals(RefreshState.None, refresh.getState());
    }
}

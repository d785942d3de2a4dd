/*
 * Drives the home column tab, its host fragments and the news and video list activities under
 * Robolectric, against a StubSession built before each test. Each test hosts a fragment with
 * StubSession.host and waits with StubSession.await until the server-fed adapter has rows. It then
 * lays the list out with rows so item views exist, clicks with tap, and reads the Intent the
 * shadow activity recorded. That Intent is passed to Robolectric.buildActivity, so each following
 * screen runs with whatever extras the previous one put on it. The retry test changes the
 * ServerConfig system property, pointing loads first at a dead address and then back at rig's
 * server.
 */
package com.android.whedu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.manager.ServerConfig;
import com.android.whedu.R;
import com.google.android.material.tabs.TabLayout;
import com.android.whedu.ui.activity.HomeMain_News_DetailActivity;
import com.android.whedu.ui.activity.HomeMain_News_ListActivity;
import com.android.whedu.ui.activity.HomeMain_Video_ListActivity;
import com.android.whedu.ui.fragment.HomeMainFragment;
import com.android.whedu.ui.fragment.HomeMain_TabFragment;
import com.android.whedu.ui.fragment.HomeYuRenFragment;
import com.android.whedu.ui.view.HomeList_View1;
import com.android.whedu.ui.view.HomeList_View2;
import com.android.whedu.ui.view.HomeList_View3;
import com.android.whedu.ui.view.HomeList_View4;
import com.android.whedu.ui.view.HomeList_View5;
import com.android.whedu.ui.view.HomeList_View6;
import com.android.whedu.ui.view.HomeList_View7;
import com.android.whedu.ui.view.HomeList_View8;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A column tab (in a plain host: it has none of its own): each module of the server, "more" to the news list, an item to its detail. */
@RunWith(RobolectricTestRunner.class)
public class HomeMain_TabFragmentTest {
    /**
     * One StubSession per test, made in start and closed in stop; the retry test also reads
     * rig.server.hostAndPort() to point the app back at it.
     */
    private StubSession rig;

    @Before
    public void start() throws Exception {
        rig = new StubSession();
    }

    @After
    public void stop() {
        // Being an @After method, this close runs even when a test's assertions fail.
        rig.close();
    }

    /** Lays a list out tall enough for a row of each item; its rows. */
    private static List<View> rows(RecyclerView list) {
        // A RecyclerView only binds views for items that fit its laid-out area, so an exact 720 by
        // 20000 pixel spec leaves room for every row these tests index (eight columns, up to five
        // list items); a short height would leave later rows without views and get(n) would fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
        List<View> rows = new ArrayList<>();
        // Only attached children are collected, in layout order, so index n matches adapter
        // position n because the list has just been laid out from the top with no scroll.
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static void tap(View view) {
        view.performClick();
        // Idling the main looper runs whatever the click posted before the caller looks for a
        // started activity or a changed view.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void columnTabShowsEachModuleAndMoreOpensTheNewsListWhoseItemOpensItsDetail() throws Exception {
        HomeMain_TabFragment tab = new HomeMain_TabFragment();
        // tab_id is set before the fragment is hosted, so the value is already in place when its
        // view is created and its columns are loaded.
        tab.tab_id = 1;
        RecyclerView columns = StubSession.host(tab).requireView().findViewById(R.id.recyclerview);
        // Loading is asynchronous, so the rows are only read once the adapter reports at least one
        // item.
        StubSession.await(() -> columns.getAdapter().getItemCount() > 0);
        List<Class<?>> modules = new ArrayList<>();
        for (View row : rows(columns)) modules.add(row.getClass());
        // Each row's class is compared in order, so both which column views appear for tab 1 and
        // where they sit are fixed: HomeList_View7 first, View1 to View6, then View8.
        assertEquals(Arrays.asList(HomeList_View7.class, HomeList_View1.class, HomeList_View2.class, HomeList_View3.class,
                HomeList_View4.class, HomeList_View5.class, HomeList_View6.class, HomeList_View8.class), modules);
        // Row 1 is the HomeList_View1 column; it must show the 要闻 heading and one of its
        // headlines.
        View news = rows(columns).get(1);
        assertNotNull(StubSession.findText(news, "要闻"));
        assertNotNull(StubSession.findText(news, "夜市经济带动消费回暖"));

        // The column's ll_more link must start HomeMain_News_ListActivity; the recorded Intent is
        // reused to build the list so it runs with the extras the column chose.
        tap(news.findViewById(R.id.ll_more));
        Intent more = shadowOf((Activity) tab.requireActivity()).getNextStartedActivity();
        assertEquals(HomeMain_News_ListActivity.class.getName(), more.getComponent().getClassName());
        HomeMain_News_ListActivity list = Robolectric.buildActivity(HomeMain_News_ListActivity.class, more).setup().get();
        RecyclerView items = list.findViewById(R.id.recyclerview);
        // The news list for that column holds exactly four items, and its header shows the same 要闻
        // name as the column.
        StubSession.await(() -> items.getAdapter().getItemCount() == 4);
        assertNotNull(StubSession.findText(list.findViewById(R.id.comm_title), "要闻"));

        // Tapping the second item must open the detail activity with extra id 4; getIntExtra's
        // default of 0 means a missing extra fails the check instead of passing.
        tap(rows(items).get(1));
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(HomeMain_News_DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4, detail.getIntExtra("id", 0));
    }

    @Test
    public void moreOfAVideoColumnOpensItsVideoList() throws Exception {
        HomeMain_TabFragment tab = new HomeMain_TabFragment();
        tab.tab_id = 1;
        RecyclerView columns = StubSession.host(tab).requireView().findViewById(R.id.recyclerview);
        StubSession.await(() -> columns.getAdapter().getItemCount() > 0);
        // Row 3 is the HomeList_View3 column from the expected order above; its more link leads to
        // the video list, not the news list.
        tap(rows(columns).get(3).findViewById(R.id.ll_more));
        Intent more = shadowOf((Activity) tab.requireActivity()).getNextStartedActivity();
        HomeMain_Video_ListActivity list = Robolectric.buildActivity(HomeMain_Video_ListActivity.class, more).setup().get();
        RecyclerView items = list.findViewById(R.id.recyclerview);
        // The video list must reach five items, and its first row must carry the title the first
        // assertion names.
        StubSession.await(() -> items.getAdapter().getItemCount() == 5);
        assertNotNull(StubSession.findText(rows(items).get(0), "一分钟看懂医保新政"));
    }

    @Test
    public void homeTabsComeFromTheServerAndTheFirstShowsItsColumns() throws Exception {
        // host returns the same fragment it was given, now attached with a view that holds the
        // TabLayout.
        HomeMainFragment home = StubSession.host(new HomeMainFragment());
        TabLayout tabs = home.requireView().findViewById(R.id.tabs);
        StubSession.await(() -> tabs.getTabCount() > 0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        // The tab titles must be these seven, in the order the server lists them.
        assertEquals(Arrays.asList("推荐", "民生", "短视频", "微联盟", "爆料", "搞笑", "城区"), titles);
        // Finding 要闻 shows that the first tab's columns loaded into the view tree, not only the
        // tab strip.
        StubSession.awaitText(home.requireView(), "要闻");
    }

    @Test
    public void yuRenShowsItsMenuAndColumnsAndAMenuEntryOpensItsList() throws Exception {
        HomeYuRenFragment yuRen = StubSession.host(new HomeYuRenFragment());
        // Waiting for the 育人要闻 column first means loading has finished before the menu count is
        // read.
        StubSession.awaitText(yuRen.requireView(), "育人要闻");
        RecyclerView menu = yuRen.requireView().findViewById(R.id.recyclerview_menu);
        assertEquals(4, menu.getAdapter().getItemCount());

        // findText returns the 文旅 label; its parent is the menu row that takes the click.
        tap((View) StubSession.findText(menu, "文旅").getParent());
        Intent list = shadowOf((Activity) yuRen.requireActivity()).getNextStartedActivity();
        assertEquals(HomeMain_News_ListActivity.class.getName(), list.getComponent().getClassName());
        // The menu entry must open the news list with category_id 3; the 0 default makes a missing
        // extra fail.
        assertEquals(3, list.getIntExtra("category_id", 0));
    }

    @Test
    public void aTabWhoseFirstLoadFailsOffersARetryThatLoadsIt() throws Exception {
        // Port 1 on loopback has nothing listening, so the first load fails and the tab shows its
        // retry text.
        System.setProperty(ServerConfig.PROPERTY, "127.0.0.1:1");
        HomeMain_TabFragment tab = new HomeMain_TabFragment();
        tab.tab_id = 1;
        View view = StubSession.host(tab).requireView();
        // awaitText returns the matched TextView, which is itself the retry target tapped below.
        TextView retry = StubSession.awaitText(view, "加载失败，点击重试");
        assertNotNull(retry);

        // The property is set back to the running server before the tap, so the retry's load goes
        // to rig and the column heading can appear.
        System.setProperty(ServerConfig.PROPERTY, rig.server.hostAndPort());
        tap(retry);
        assertNotNull(StubSession.awaitText(view, "要闻"));
    }
}

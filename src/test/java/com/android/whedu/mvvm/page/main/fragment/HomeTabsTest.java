/*
 * Runs the program from its launcher under Robolectric. start accepts the privacy dialog, builds
 * the main screen from the intent the launcher started, skips the splash and lets requests settle.
 * Helpers select a home channel tab or the streets tab and return its fragment's view, collect a
 * view tree's shown texts or banners, find a list row by its text, and tap a view to read the web
 * path it opens. Tests check sections drawn from the server's data, the videos and web pages they
 * open, reports posted with images and then listed by the server, the street chooser and the
 * service editor. A static TestScheduler, set by one test and cleared after each, holds
 * main-thread answers until idle releases them.
 */
package com.android.whedu.mvvm.page.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.manager.UserManager;
import com.android.whedu.net.resp.LoginResp;
import com.android.whedu.mvvm.page.launcher.activity.LauncherActivity;
import com.android.whedu.mvvm.page.main.activity.MainActivity;
import com.android.whedu.mvvm.page.main.activity.MoreServiceActivity;
import com.android.whedu.mvvm.page.main.activity.StreetChooseActivity;
import com.android.whedu.mvvm.page.video.VideoDetailActivity;
import com.android.whedu.mvvm.page.web.WebActivity;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.gx.city.ApiClient;
import cn.gx.city.ReportFragment;
import cn.gx.city.StreetItem;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.StubServerRule;

/** The home and streets tabs from the program's start, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @After
    public void tearDown() {
        // Removes the main-thread scheduler override so later tests get normal delivery.
        RxAndroidPlugins.reset();
        answers = null;
    }

    /** When set, answers reach the main thread only after the looper's turn, as on a phone. */
    private static TestScheduler answers;

    /** Lets requests answer (real time) while the main looper runs, its clock moving on too. */
    private static void idle(int rounds) {
        // Each round advances the main looper 50 ms of fake time, releases any answers the
        // TestScheduler holds, then sleeps 10 ms of real time so network threads can deliver.
        // Sixty rounds are therefore 3 s of looper time.
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (answers != null) answers.triggerActions();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes an assertion failure, so callers need no throws clause.
                throw new AssertionError(e);
            }
        }
    }

    /** The launcher, consent, and the main screen it opens, past the splash. */
    private ActivityController<MainActivity> mainScreen;

    /**
     * Expects a fresh start: the launcher shows the consent dialog, and confirming it starts the
     * main screen. The controller is kept in mainScreen so a test can pause and resume that screen
     * later.
     */
    private MainActivity start() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idle(5);
        ShadowDialog.getLatestDialog().findViewById(R.id.privacy_confirm).performClick();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        MainActivity main = (mainScreen = Robolectric.buildActivity(MainActivity.class, next).setup()).get();
        // Skips the splash instead of waiting for its timer; the long idle then loads the tabs and
        // their data.
        main.findViewById(R.id.main_splash_jump).performClick();
        idle(60);
        return main;
    }

    /**
     * Collects non-empty texts depth first, and drops any subtree whose root is not shown.
     */
    private static void texts(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        texts(view, out);
        return out;
    }

    /** A finger pulled across the view from one height to another. */
    private static void drag(View view, float fromY, float toY) {
        // Twenty moves 16 ms apart take the finger in a straight line from fromY to toY, and it
        // lifts at 400 ms. From 340 to 20, for example, each step is 16 px.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 20; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 20, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, toY, 0));
        idle(40);
    }

    @Test
    public void homeChannelDrawsItsRowsAndPullUpAppendsTheServersSecondPage() {
        MainActivity main = start();
        View page = main.findViewById(R.id.first_view_pager);
        // the first row's picture fills its 16:9 card, right under the banner
        View card = page.findViewById(R.id.cardview);
        View thumb = page.findViewById(R.id.large_pic_thumb);
        assertEquals(card, thumb.getParent());
        // Integer arithmetic: a card 1080 px wide needs a picture 607 px tall.
        assertEquals(card.getWidth() * 9 / 16, thumb.getHeight());

        RecyclerView more = page.findViewById(R.id.news_recyclerview);
        // Scrolls the outer scroll view to its end first, so the upward drag on the refresh layout
        // pulls for more instead of scrolling the page.
        page.findViewById(R.id.new_scrollview).scrollTo(0, 100_000);
        drag(page.findViewById(R.id.news_smart_refresh_layout), 340, 20);
        // After the pull, the list holds five rows, and one of them must show the second page's
        // headline.
        assertEquals(5, more.getAdapter().getItemCount());
        assertTrue(texts(more).toString(), texts(more).contains("城区新增三处口袋公园"));
    }

    @Test
    public void videoChannelOpensAVideo() {
        MainActivity main = start();
        // Tab index 2 holds the channel whose page_id is 3.
        RecyclerView videos = channel(main, 2, 3).findViewById(R.id.videos_recyclerView);
        videos.getChildAt(0).findViewById(R.id.ll).performClick();
        Intent video = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("11", video.getStringExtra("video_id"));
    }

    /**
     * Pumps with idle, so answers held by a TestScheduler are released too; it gives up after 200
     * rounds and returns null.
     */
    private static <T> T await(Observable<T> request) {
        AtomicReference<T> result = new AtomicReference<>();
        request.subscribe(result::set);
        for (int i = 0; i < 200 && result.get() == null; i++) idle(1);
        return result.get();
    }

    /**
     * Signs in by SMS, reading the issued code from the rule's server, and stores the token
     * through UserManager.
     */
    private void login() {
        Map<String, Object> p = new HashMap<>();
        p.put("mobile", "13700007777");
        await(ApiClient.post(ApiClient.SMS_SEND, p, Object.class));
        p.put("code", stub.server.issuedSmsCode("13700007777"));
        UserManager.saveToken(null, await(ApiClient.post(ApiClient.LOGIN_SMS, p, LoginResp.class)).getData().getAccess_token());
    }

    @Test
    public void reportSentAfterThePagesWereRebuiltCarriesThePickedImage() throws Exception {
        // the menu arrives after the first layout, so the pager, already filled, rebuilds its pages
        answers = new TestScheduler();
        // Every main-thread scheduler the app asks for becomes this TestScheduler, so answers land
        // only when idle triggers them; this pushes the menu's arrival past the first layout.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> answers);
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = File.createTempFile("report", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});

        MainActivity main = start();
        View form = reportForm(main);
        // The tap opens the picker. Its answer is handed straight to the main activity, under the
        // fragment's request code and with the "select_result" list extra.
        form.findViewById(R.id.iv_add3).performClick();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getPath());
        main.onActivityResult(ReportFragment.REQUEST_CODE_VIDEO, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        idle(40);
        ((TextView) form.findViewById(R.id.et_title)).setText("井盖缺失");
        ((TextView) form.findViewById(R.id.et_content)).setText("南湖路口的井盖不见了");
        form.findViewById(R.id.tv_add).performClick();
        idle(40);

        String reports = reportsOnServer();
        // The listing must contain the title and a stored path of 32 hex digits ending in .png,
        // showing that the picked file went up with the report.
        assertTrue(reports, reports.contains("井盖缺失") && reports.matches("(?s).*/files/[0-9a-f]{32}\\.png.*"));
    }

    /** The home's report (报料) tab, selected, and its form. */
    private static View reportForm(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.first_tab_layout)).getTabAt(4).select();
        // Tab 4 is the report tab. The ReportFragment's view is taken from the home fragment's
        // children, and null is returned if there is none.
        idle(10);
        View form = null;
        for (Fragment home : main.getSupportFragmentManager().getFragments()) {
            if (!(home instanceof FirstFragment)) continue;
            for (Fragment f : home.getChildFragmentManager().getFragments()) if (f instanceof ReportFragment) form = f.getView();
        }
        return form;
    }

    /** The reports the server lists, as it answers them. */
    private String reportsOnServer() throws IOException {
        // A plain OkHttp call with no token that returns the listing's raw body.
        return new OkHttpClient().newCall(new Request.Builder()
                .url("http://" + stub.server.hostAndPort() + "/api/disclosure/lists").build()).execute().body().string();
    }

    @Test
    public void anImageAddedAfterTheFirstWasRemovedTakesTheFreedSlot() throws Exception {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = start();
        View form = reportForm(main);
        // Three rounds: the first two add images; the third removes the first image, then adds a
        // new one. Each file ends with its round number, so the three files differ.
        for (int i = 0; i < 3; i++) {
            if (i == 2) form.findViewById(R.id.iv_iv1_close).performClick();
            form.findViewById(R.id.iv_add3).performClick();
            File picture = File.createTempFile("report", ".png");
            Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) i});
            ArrayList<String> picked = new ArrayList<>(Collections.singletonList(picture.getPath()));
            main.onActivityResult(ReportFragment.REQUEST_CODE_VIDEO, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
            idle(40);
        }
        ((TextView) form.findViewById(R.id.et_title)).setText("北街路灯");
        ((TextView) form.findViewById(R.id.et_content)).setText("北街两盏路灯坏了");
        form.findViewById(R.id.tv_add).performClick();
        idle(40);

        String reports = reportsOnServer();
        Matcher image = Pattern.compile("/files/[0-9a-f]{32}\\.png").matcher(reports);
        Set<String> images = new HashSet<>();
        while (image.find()) images.add(image.group());
        assertTrue(reports, reports.contains("北街路灯"));
        // Exactly two distinct stored images: the removed one is gone, and the new one took its
        // slot instead of becoming a third.
        assertEquals(reports, 2, images.size());
    }

    /** The streets tab (街镇) shown, and its view. */
    private static View streets(MainActivity main) {
        // This button opens the streets tab. Its Second2Fragment view is returned; if none is
        // found, the test fails.
        main.findViewById(R.id.home_video_btn).performClick();
        idle(60);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof Second2Fragment) return f.getView();
        throw new AssertionError("no streets tab");
    }

    @Test
    public void streetTabShowsItsPageAndTheSwitchBarReloadsItForTheChosenStreet() {
        MainActivity main = start();
        View street = streets(main);
        assertTrue(texts(street).toString(), texts(street).contains("切换街镇") && texts(street).contains("街镇新闻"));

        // Taps the switch bar, then builds the chooser from the intent the main screen started,
        // because Robolectric does not launch it.
        street.findViewById(R.id.ll_change).performClick();
        Intent choose = shadowOf(main).getNextStartedActivity();
        StreetChooseActivity chooser = Robolectric.buildActivity(StreetChooseActivity.class, choose).setup().get();
        idle(20);
        ListView list = chooser.findViewById(R.id.street_list);
        for (int i = 0; i < list.getCount(); i++) {
            // Taps each row named 西城区; the chooser should then finish, and the street tab should
            // reload for that street.
            if (((StreetItem) list.getItemAtPosition(i)).getName().equals("西城区")) list.performItemClick(null, i, i);
        }
        idle(60);
        assertTrue(chooser.isFinishing());
        assertTrue(texts(street).toString(), texts(street).contains("西城区新闻") && texts(street).contains("老旧小区改造惠及两万户"));
    }

    @Test
    public void serviceTileOpensItsPageAndMoreOpensTheEditorWhoseSavedServicesTheTabShows() {
        login();
        MainActivity main = start();
        RecyclerView tiles = streets(main).findViewById(R.id.rv_top);
        tiles.getChildAt(0).findViewById(R.id.ll).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The first tile opens the first service's web page, whose path ends in that service's id.
        assertTrue(page.getStringExtra("LOADURL"), page.getStringExtra("LOADURL").endsWith("/h5/service/1"));

        // The last tile opens the service editor.
        tiles.getChildAt(tiles.getChildCount() - 1).findViewById(R.id.ll).performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(MoreServiceActivity.class.getName(), edit.getComponent().getClassName());
        MoreServiceActivity editor = Robolectric.buildActivity(MoreServiceActivity.class, edit).setup().get();
        idle(20);
        // Enters edit mode, deletes the first of the user's services, then saves. Pausing and
        // resuming the main screen then makes the tab show the saved list, without the removed
        // service and still with another.
        editor.findViewById(R.id.tv_top_right).performClick();
        idle(2);
        ((RecyclerView) editor.findViewById(R.id.rv_top2)).getChildAt(0).findViewById(R.id.iv_delete).performClick();
        editor.findViewById(R.id.tv_top_right).performClick();
        idle(20);
        mainScreen.pause().resume();
        idle(20);
        assertTrue(texts(tiles).toString(), !texts(tiles).contains("社保查询") && texts(tiles).contains("公积金"));
    }

    /** The page of the home channel on this tab, shown (the local channel, 本地, has a section of every kind). */
    private static View channel(MainActivity main, int tab, int pageId) {
        ((TabLayout) main.findViewById(R.id.first_tab_layout)).getTabAt(tab).select();
        // Selects the tab, waits, and returns the view of the NewsFragment whose page_id argument
        // matches. Tab index and page_id are separate numbers.
        idle(60);
        for (Fragment home : main.getSupportFragmentManager().getFragments()) {
            if (!(home instanceof FirstFragment)) continue;
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f instanceof NewsFragment && f.getArguments().getInt("page_id") == pageId) return f.getView();
            }
        }
        throw new AssertionError("no channel " + pageId);
    }

    @Test
    public void theLocalChannelAndTheStreetTabShowEveryKindOfSectionWithItsItems() {
        MainActivity main = start();
        View local = channel(main, 1, 2);
        List<String> home = texts(local);
        // 普通稿件's rows, and the page's news list that 热点新闻列表 and 头条 fill with their own sections' news
        assertTrue(home.containsAll(Arrays.asList("城市书房增至五十家", "本周末文化馆免费开放")));
        View street = streets(main);
        // every kind adds a section, but 头条 (its rows go to the page's news list) and, on the street tab, 普通稿件
        assertEquals(34, ((ViewGroup) local.findViewById(R.id.news_views_layout)).getChildCount());
        assertEquals(33, ((ViewGroup) street.findViewById(R.id.news_views_layout)).getChildCount());
        for (List<String> shown : Arrays.asList(home, texts(street))) {
            // menu, cube, text links, topics, column, web live, shortcuts, 稿件 and 短视频列表 (from /v3/info/list),
            // circle posts, 融合号推荐's labels and accounts, the news carousel, video recommendations, emergency news
            assertTrue(shown.toString(), shown.containsAll(Arrays.asList("办事指南", "文明城市", "政务公开", "城市更新",
                    "新年摄影大赛", "江滨音乐节", "社保", "区县稿件", "夜市经济带动消费回暖", "社区志愿者的一天", "周末去哪儿",
                    "老街美食地图", "媒体", "民生热线", "城区新增三处口袋公园", "一分钟看懂医保新政", "老旧小区改造惠及两万户")));
            // 天气 and 政务服务列表 show the weather; 直播's rows beside the TV live section's channels
            assertEquals(2, Collections.frequency(shown, "晴"));
            assertEquals(2, Collections.frequency(shown, "新年音乐会预告"));
        }
    }

    /**
     * Collects each Banner in the tree, depth first and in layout order, without looking inside a
     * Banner; the slide test relies on this order.
     */
    private static void banners(View view, List<Banner> out) {
        if (view instanceof Banner) out.add((Banner) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) banners(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The row of a list that shows this text. */
    private static View row(View view, String text) {
        // On a match, climbs to the ancestor whose parent is a RecyclerView, which is the row.
        // Returns null when no view shows the text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the view; the path of the web page it opens. */
    private static String open(View view) {
        // Fails unless the tap started WebActivity. Scheme and host are stripped so that only
        // paths are compared.
        view.performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        return page.getStringExtra("LOADURL").replaceFirst("^http://[^/]+", "");
    }

    @Test
    public void slidesLiveRowsCirclePostsArticlesAndHotNewsOpenTheirPages() {
        View local = channel(start(), 1, 2);
        List<Banner> banners = new ArrayList<>();
        banners(local, banners);
        // 轮播 (articles 1, 2) and 首页广告轮播 (3, 4): the slide on show
        assertTrue(open(((ViewGroup) banners.get(0).getViewPager2().getChildAt(0)).getChildAt(0)).matches("/h5/news/[12]"));
        assertTrue(open(((ViewGroup) banners.get(1).getViewPager2().getChildAt(0)).getChildAt(0)).matches("/h5/news/[34]"));
        assertEquals("/h5/live/1?showShareBtn=1", open(row(local, "江滨灯光秀直播")));
        assertEquals("/h5/circle/1", open(row(local, "周末去哪儿")));
        assertEquals("/h5/news/10", open(row(local, "城市书房增至五十家")));
        assertEquals("/h5/news/8", open(row(local, "本周末文化馆免费开放")));
        // a 稿件 row of a text article: its page (a video article's opens the video page)
        assertEquals("/h5/news/4", open(row(local.findViewById(R.id.news_views_layout), "夜市经济带动消费回暖")));
    }

    @Test
    public void theMoreIconOfTheRollingHeadlinesOpensTheSectionsList() {
        // The more icon shares a parent with the rolling headline view.
        View headlines = (View) channel(start(), 1, 2).findViewById(R.id.UpRollView).getParent();
        // 要闻轮播's more-url, not the page of its last headline
        assertEquals("/h5/yaowen?from=home", open(headlines.findViewById(R.id.iv_more)));
    }

    @Test
    public void aTopicEntryOnThePortalHostLoadsItsPageFromTheServer() throws Exception {
        // Taps the topic's image. The intent carries the portal host's URL, but the page loaded
        // must come from the rule's server, and a plain request to it must return 200.
        row(channel(start(), 1, 2), "城市更新").findViewById(R.id.adapter_banner_image).performClick();
        Intent topic = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://web.portal.example/h5/special/1", topic.getStringExtra("LOADURL"));
        WebActivity page = Robolectric.buildActivity(WebActivity.class, topic).setup().get();
        ViewGroup x5 = page.findViewById(R.id.activity_web_webview);
        // The web container's first child is taken as the WebView, and its last loaded URL is
        // read.
        String loaded = shadowOf((android.webkit.WebView) x5.getChildAt(0)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("http://" + stub.server.hostAndPort() + "/h5/special/1"));
        assertEquals(200, new OkHttpClient().newCall(new Request.Builder().url(loaded).build()).execute().code());
    }
}

/*
 * Drives WebActivity through intents and through the JsBridge registered under "Android" on its
 * inner WebView. Full URLs are loaded with the rule server's host and port in place of their own
 * host. open() builds a page and stores it in the page field for later checks. sentToWeChat
 * installs the messenger package, registers WxShareHelper, runs a share, and polls for the started
 * intent. The broadcast test starts BroadcastService from the bridge's intent, leaves the page,
 * and taps the float window that was added.
 */
package com.android.whedu.mvvm.page.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.whedu.R;
import com.android.whedu.service.BroadcastService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import cn.gx.city.BroadcastPlayer;
import cn.gx.city.FloatWindow;
import cn.gx.city.WxShareHelper;
import stubserver.StubServerRule;

/**
 * A web page opens on the stub server; the page's bridge calls set the title, share to WeChat and start a
 * broadcast that the float control shows on leaving (picture, title, play state and close); an article shows its bar.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /**
     * Loaded URLs are expected on this server's host and port instead of their own host.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void pageLoadsFromTheServerAndSetsItsTitleThroughTheBridge() {
        // With IS_COMPLETE set, the https URL keeps its path, but the assertion below expects http
        // on the server's host with an ssoToken query appended.
        Intent intent = new Intent().putExtra("LOADURL", "https://h5.example/h5/news/1").putExtra("IS_COMPLETE", true);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        // The WebView sits as the first child of this container; its shadow exposes the last
        // loaded URL and the registered JS interfaces.
        ViewGroup x5 = activity.findViewById(R.id.activity_web_webview);
        ShadowWebView web = shadowOf((android.webkit.WebView) x5.getChildAt(0));
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("http://" + stub.server.hostAndPort() + "/h5/news/1?ssoToken="));

        ((JsBridge) web.getJavascriptInterface("Android")).setPageTitle("\"市民服务\"");
        // setPageTitle gets a JSON-quoted string and the title is expected without the quotes. The
        // looper is idled because the title is set on the main thread.
        ShadowLooper.idleMainLooper();
        assertEquals("市民服务", ((TextView) activity.findViewById(R.id.activity_web_title)).getText().toString());
    }

    @Test
    public void aRedirectToABareSiteOpensThePageWithThatSiteAsReferer() {
        // The redirect_url query stays in the loaded URL, and its value is sent as the Referer
        // header.
        Intent intent = new Intent().putExtra("LOADURL", "https://h5.example/h5/news/1?redirect_url=https://h5.example").putExtra("IS_COMPLETE", true);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        ViewGroup x5 = activity.findViewById(R.id.activity_web_webview);
        ShadowWebView web = shadowOf((android.webkit.WebView) x5.getChildAt(0));
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("http://" + stub.server.hostAndPort() + "/h5/news/1?redirect_url="));
        assertEquals("https://h5.example", web.getLastAdditionalHttpHeaders().get("Referer"));
    }

    @Test
    public void articlePageShowsItsTitleAndBarFromTheServer() throws InterruptedException {
        // A relative path plus "_infoid" marks an article: the bottom bar appears and the title
        // comes from the server, not from the bridge.
        Intent intent = new Intent().putExtra("LOADURL", "h5/news/1").putExtra("_infoid", "1");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        View bar = activity.findViewById(R.id.ll_bottom);
        // Up to 100 rounds of 20 ms while the article reply arrives.
        for (int i = 0; i < 100 && bar.getVisibility() != View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("城区新增三处口袋公园", ((TextView) activity.findViewById(R.id.activity_web_title)).getText().toString());
    }

    @Test
    public void theImagePanelsUploadButtonClosesThePanel() {
        // Without IS_COMPLETE.
        open("https://h5.example/h5/news/1");
        page.findViewById(R.id.tv_edit).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.rl_image).getVisibility());
    }

    /**
     * Set by open(); the tests after open() read views from this activity.
     */
    private WebActivity page;

    private JsBridge open(String url) {
        return open(new Intent().putExtra("LOADURL", url));
    }

    /**
     * Builds the page, keeps it in page, and returns the bridge object the page registered under
     * "Android".
     */
    private JsBridge open(Intent intent) {
        page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        ViewGroup x5 = page.findViewById(R.id.activity_web_webview);
        return (JsBridge) shadowOf((android.webkit.WebView) x5.getChildAt(0)).getJavascriptInterface("Android");
    }

    /** The request the WeChat stand-in hands to the WeChat app, once a page's share has gone out. */
    private Intent sentToWeChat(java.util.function.Consumer<JsBridge> share, Intent page) throws InterruptedException {
        // The package is installed and the helper is given the application context and registered,
        // all before the page opens and the share runs. The loop polls up to 200 rounds of 10 ms
        // for the started intent. If none arrives, sent stays null and the package check throws.
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        WxShareHelper.getInstance().setContext(app);
        WxShareHelper.getInstance().register();

        share.accept(open(page));
        Intent sent = null;
        for (int i = 0; i < 200 && sent == null; i++) {
            ShadowLooper.idleMainLooper();
            sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        return sent;
    }

    @Test
    public void pagesShareToWXSessionReachesWeChatWithItsTitleAndLink() throws InterruptedException {
        // The iconUrl is empty, so no thumbnail is expected; scene 0 is the chat share.
        Intent sent = sentToWeChat(bridge -> bridge.shareToWXSession(
                "{\"title\":\"城区新增三处口袋公园\",\"url\":\"https://h5.example/h5/news/1\",\"iconUrl\":\"\",\"desc\":\"新闻\"}"),
                new Intent().putExtra("LOADURL", "https://h5.example/h5/news/1"));
        assertEquals("城区新增三处口袋公园", sent.getStringExtra("_wxobject_title"));
        assertEquals("https://h5.example/h5/news/1", sent.getStringExtra("_wxwebpageobject_webpageUrl"));
        assertEquals(0, sent.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
    }

    @Test
    public void articlesShareToWXTimeLineFetchesItsIconOnAPlaceholderHostFromTheServer() throws InterruptedException {
        Intent sent = sentToWeChat(bridge -> bridge.shareToWXTimeLine(
                "{\"title\":\"城区新增三处口袋公园\",\"url\":\"https://h5.example/h5/news/1\",\"iconUrl\":\"https://h5.example/files/seed/news1.png\",\"desc\":\"新闻\"}"),
                new Intent().putExtra("LOADURL", "h5/news/1").putExtra("_infoid", "1"));
        // Scene 1 is the timeline share. Non-empty thumb data means the icon was fetched, even
        // though the icon URL names another host.
        assertEquals(1, sent.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        assertTrue(sent.getByteArrayExtra("_wxobject_thumbdata").length > 0);
    }

    @Test
    public void leavingAPlayingBroadcastShowsItsPictureTitleAndButtonsInTheFloatControl() throws InterruptedException {
        // The player is expected to request the radio URL on the server's host rather than the
        // host given to startBroadcast. That URL is registered as 60 s of media with no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://" + stub.server.hostAndPort() + "/radio.mp3"), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        JsBridge bridge = open("https://h5.example/h5/play/player?id=1");
        bridge.startBroadcast("{\"title\":\"交通广播\",\"path\":\"files/seed/radio.png\",\"url\":\"https://media.example/radio.mp3\"}");
        // The bridge only queues the service start, so the test builds BroadcastService from that
        // intent and runs its start command itself.
        Robolectric.buildService(BroadcastService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        // Overlay permission is granted before leaving the page, so that back can add the float
        // window.
        ShadowSettings.setCanDrawOverlays(true);
        page.findViewById(R.id.activity_web_back).performClick();

        WindowManager windows = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        java.util.List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews();
        // The float control is taken as the last view added to the window manager.
        View floating = views.get(views.size() - 1);
        // The window's view is measured and laid out by hand so it has bounds for the touch below
        // to land in.
        floating.measure(0, 0);
        floating.layout(0, 0, floating.getMeasuredWidth(), floating.getMeasuredHeight());
        // A down followed by an up at (10,10) acts as a tap that opens the detail part of the
        // float control.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            floating.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
        }
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, floating.findViewById(R.id.float_view_detail).getVisibility());
        assertEquals("交通广播", ((TextView) floating.findViewById(R.id.float_view_detail_title)).getText().toString());
        ImageView close = floating.findViewById(R.id.float_view_detail_close);
        assertTrue(close.getDrawable() != null);
        // The pause icon shows that the broadcast is still playing.
        assertEquals(R.mipmap.float_video_pause, shadowOf(((ImageView) floating.findViewById(R.id.float_view_detail_stop)).getDrawable()).getCreatedFromResId());
        ImageView picture = floating.findViewById(R.id.float_view_detail_icon);
        // The picture loads asynchronously, so this polls up to 200 rounds of 10 ms.
        for (int i = 0; i < 200 && picture.getDrawable() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(picture.getDrawable() != null);
        close.performClick();
        // Close must both hide the float window and stop playback.
        assertFalse(FloatWindow.getInstance().isShowing() || BroadcastPlayer.Instance.get().isPlaying());
    }
}

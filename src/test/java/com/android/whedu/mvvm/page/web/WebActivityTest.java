package com.android.whedu.mvvm.page.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.baselibrary.manager.ServerConfig;
import com.android.whedu.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import stubserver.StubServer;

/** A web page opens on the stub server; the page's bridge call sets the title; an article shows its bar. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ServerConfig.PROPERTY, server.hostAndPort());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    @Test
    public void pageLoadsFromTheServerAndSetsItsTitleThroughTheBridge() {
        Intent intent = new Intent().putExtra("LOADURL", "https://h5.example/h5/news/1").putExtra("IS_COMPLETE", true);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        ViewGroup x5 = activity.findViewById(R.id.activity_web_webview);
        ShadowWebView web = shadowOf((android.webkit.WebView) x5.getChildAt(0));
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("http://" + server.hostAndPort() + "/h5/news/1?ssoToken="));

        ((JsBridge) web.getJavascriptInterface("Android")).setPageTitle("\"市民服务\"");
        ShadowLooper.idleMainLooper();
        assertEquals("市民服务", ((TextView) activity.findViewById(R.id.activity_web_title)).getText().toString());
    }

    @Test
    public void articlePageShowsItsTitleAndBarFromTheServer() throws InterruptedException {
        Intent intent = new Intent().putExtra("LOADURL", "h5/news/1").putExtra("_infoid", "1");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        View bar = activity.findViewById(R.id.ll_bottom);
        for (int i = 0; i < 100 && bar.getVisibility() != View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("城区新增三处口袋公园", ((TextView) activity.findViewById(R.id.activity_web_title)).getText().toString());
    }
}

/*
 * Opens MyWebviewActivity from intents and checks what its WebView was told to load and what its
 * title bar shows. In the first test's expected URL, the given URL's scheme and host are replaced
 * by http and the stub server's host and port, while the path is kept. With a title extra the bar
 * shows that title. With only a url, the bar waits for the WebChromeClient's onReceivedTitle,
 * which the test calls itself with the title it reads from the served page.
 */
package com.android.whedu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.baselibrary.view.Comm_HeadView;
import com.android.whedu.R;
import com.android.whedu.constants.URLConstants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class MyWebviewActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() takes the activity through create, start and resume, so its views and WebView
     * clients exist before the test reads them.
     */
    private static MyWebviewActivity open(Intent intent) {
        return Robolectric.buildActivity(MyWebviewActivity.class, intent).setup().get();
    }

    /**
     * Returns the text of the first visible TextView among the head view's direct children, or
     * null if there is none. This relies on the bar's other TextViews being hidden, for example an
     * empty right-hand label.
     */
    private static String title(MyWebviewActivity activity) {
        Comm_HeadView head = activity.findViewById(R.id.comm_title);
        // the title is the bar's centred text
        for (int i = 0; i < head.getChildCount(); i++) {
            if (head.getChildAt(i) instanceof TextView && head.getChildAt(i).getVisibility() == android.view.View.VISIBLE) {
                return ((TextView) head.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void givenTitleAndUrlShowTheServersPage() {
        // A plain Activity acts as the caller so that the intent built by startActivity is
        // captured by its shadow instead of being launched.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MyWebviewActivity.startActivity(caller, "城区服务", "https://h5.example/h5/service/1");
        // Opening the captured intent passes along exactly the extras that startActivity put, as a
        // real launch would.
        MyWebviewActivity activity = open(shadowOf(caller).getNextStartedActivity());
        WebView web = activity.findViewById(R.id.webview);
        assertEquals("http://" + stub.server.hostAndPort() + "/h5/service/1", shadowOf(web).getLastLoadedUrl());
        assertEquals("城区服务", title(activity));
    }

    /** As the settings screen opens it: the url alone; the bar takes the page's own title. */
    @Test
    public void urlAloneShowsThePagesTitle() throws Exception {
        Intent intent = new Intent(app, MyWebviewActivity.class).putExtra("url", URLConstants.URL_xieyi1);
        MyWebviewActivity activity = open(intent);
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webview));
        String loaded = web.getLastLoadedUrl();
        // URL_xieyi1 is expected to resolve to the privacy page on the stub server.
        assertEquals("http://" + stub.server.hostAndPort() + "/index/communal/privacy.html", loaded);

        // Robolectric's WebView only records the URL and loads nothing, so the page is fetched
        // directly to get the title a real WebView would report.
        HttpURLConnection page = (HttpURLConnection) new URL(loaded).openConnection();
        // The non-greedy group captures the text between the first pair of title tags in the UTF-8
        // body.
        Matcher m = Pattern.compile("<title>(.*?)</title>").matcher(new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        // The result of find() is not checked, so a page without a title makes group(1) throw an
        // IllegalStateException.
        m.find();
        // Calls the activity's WebChromeClient by hand, as a real WebView does after loading, so
        // that the activity's handler sets the bar's title.
        web.getWebChromeClient().onReceivedTitle((WebView) activity.findViewById(R.id.webview), m.group(1));
        assertEquals("隐私政策", title(activity));
    }
}

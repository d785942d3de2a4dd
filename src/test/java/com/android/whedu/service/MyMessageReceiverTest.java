/*
 * Calls MyMessageReceiver.onReceive directly with a push intent whose extraMap carries a url. It
 * checks the posted notification's title and that its content intent targets WebActivity. It then
 * replays that intent to build the page, which must load the URL on the server's host and show the
 * notification title.
 */
package com.android.whedu.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.whedu.R;
import com.android.whedu.mvvm.page.web.WebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerRule;

/** An Aliyun notification with a url posts a notification whose tap opens that page. */
@RunWith(RobolectricTestRunner.class)
public class MyMessageReceiverTest {

    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void notificationWithUrlIsPostedAndItsTapOpensThatPage() {
        Application app = RuntimeEnvironment.getApplication();
        // extraMap is a JSON string; its url field decides which page the tap opens.
        new MyMessageReceiver().onReceive(app, new Intent("com.alibaba.sdk.android.push.RECEIVE")
                .putExtra("type", "notification").putExtra("title", "停水通知").putExtra("content", "明日停水")
                .putExtra("extraMap", "{\"url\":\"https://h5.example/h5/news/2\"}"));

        // The notification is looked up under id 222.
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(222);
        assertEquals("停水通知", shadowOf(posted).getContentTitle().toString());
        // The saved intent is what tapping would send; it is replayed below to build the page.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(WebActivity.class.getName(), tap.getComponent().getClassName());

        WebActivity web = Robolectric.buildActivity(WebActivity.class, tap).setup().get();
        ViewGroup x5 = web.findViewById(R.id.activity_web_webview);
        String url = shadowOf((WebView) x5.getChildAt(0)).getLastLoadedUrl();
        // Only the host is checked as rewritten and the path as kept; the query after "?" is not
        // compared.
        assertTrue(url, url.startsWith("http://" + stub.server.hostAndPort() + "/h5/news/2?"));
        assertEquals("停水通知", ((TextView) web.findViewById(R.id.activity_web_title)).getText().toString());
    }
}

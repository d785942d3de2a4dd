/*
 * Checks that WebFragment loads a page address on the host and port set in ServerConfig.PROPERTY,
 * keeping the path and query of the given address.
 */
package cn.gx.city;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.android.baselibrary.manager.ServerConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A home channel of type "url": its page shown from the app's server. */
@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {

    /**
     * Clears the property after each test so other tests in the same JVM do not pick up this
     * server address.
     */
    @After
    public void tearDown() {
        System.clearProperty(ServerConfig.PROPERTY);
    }

    @Test
    public void urlMenuPageLoadsItsAddressOnTheServer() {
        System.setProperty(ServerConfig.PROPERTY, "127.0.0.1:9123");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebFragment fragment = WebFragment.newInstance("https://h5.example/h5/activity?id=7");
        // commitNow attaches the fragment synchronously, so its view, the WebView itself, exists
        // for the check below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals("http://127.0.0.1:9123/h5/activity?id=7", shadowOf((WebView) fragment.getView()).getLastLoadedUrl());
    }
}

/*
 * Starts Web2Activity with "_url" set to the privacy policy address, checks the WebView loaded
 * exactly that URL, and checks that the back button finishes the activity.
 */
package com.android.whedu.mvvm.page.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.android.whedu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.gx.city.AppUrls;

/**
 * No server rule is used here; the URL is only compared with the last loaded one and is not
 * rewritten.
 */
@RunWith(RobolectricTestRunner.class)
public class Web2ActivityTest {

    @Test
    public void loadsThePageItIsGivenAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Web2Activity.class)
                .putExtra("_url", AppUrls.privacyPolicyUrl);
        Web2Activity activity = Robolectric.buildActivity(Web2Activity.class, intent).setup().get();

        WebView web = activity.findViewById(R.id.web);
        assertEquals(AppUrls.privacyPolicyUrl, shadowOf(web).getLastLoadedUrl());

        activity.findViewById(R.id.activity_web_back).performClick();
        assertTrue(activity.isFinishing());
    }
}

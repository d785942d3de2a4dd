/*
 * Checks that the manifest application is App and fills ContextHolder, and that ActivityManager
 * tracks created activities. It also checks that ActivityNavigator and ActivityLauncher start an
 * intent from the top activity without a context. finishAll must finish every tracked activity.
 */
package com.android.whedu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.gx.city.ActivityLauncher;
import cn.gx.city.ActivityManager;
import cn.gx.city.ActivityNavigator;
import cn.gx.city.ContextHolder;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void theManifestApplicationSetsUpTheStaticHelpers() {
        assertEquals(App.class, RuntimeEnvironment.getApplication().getClass());
        assertSame(RuntimeEnvironment.getApplication(), ContextHolder.getContext());
    }

    @Test
    public void screensStartWithoutAContextFromTheActivityOnTop() {
        // Two instances of one class: the later one must be the top, while findActivity returns
        // the earlier one.
        Activity first = Robolectric.buildActivity(Screen.class).setup().get();
        Activity top = Robolectric.buildActivity(Screen.class).setup().get();
        assertSame(top, ActivityManager.getInstance().getTopActivity());
        assertSame(first, ActivityManager.getInstance().findActivity(Screen.class));

        Intent intent = new Intent(Intent.ACTION_VIEW);
        ActivityNavigator.startActivity(intent);
        // The intent object itself must be the one started from the top activity.
        assertSame(intent, shadowOf(top).getNextStartedActivity());
        ActivityLauncher.open(intent);
        assertSame(intent, shadowOf(top).getNextStartedActivity());

        ActivityManager.getInstance().finishAll();
        assertEquals(true, first.isFinishing() && top.isFinishing());
    }

    /** A screen class of this test's own, so activities left by other tests are not found. */
    public static class Screen extends Activity {
    }
}

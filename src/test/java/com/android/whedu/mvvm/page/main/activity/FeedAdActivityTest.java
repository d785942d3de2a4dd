/*
 * Opens FeedAdActivity and drains the main looper so the no-ad answer has been handled, then
 * checks that the screen stays open with an empty list.
 */
package com.android.whedu.mvvm.page.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The feed-ad screen opens and, with no ad SDK here, its list stays empty after the no-ad answer. */
@RunWith(RobolectricTestRunner.class)
public class FeedAdActivityTest {

    @Test
    public void opensAndShowsNoAds() {
        FeedAdActivity activity = Robolectric.buildActivity(FeedAdActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertFalse(activity.isFinishing());
        // Both the adapter's item count and the activity's own adList must be zero.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, activity.adList.size());
    }
}

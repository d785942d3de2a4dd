/*
 * Checks that ids in ResourceIds match the app's generated resources: a layout by entry name, a
 * string by value, a color by its resolved ARGB, and a view id found in an inflated layout.
 */
package com.android.whedu;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import cn.gx.city.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void pinnedIdsResolveToTheirResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("activity_media_select", context.getResources().getResourceEntryName(ResourceIds.Layout2.activity_media_select));
        assertEquals(R.string.text_video_album, ResourceIds.StringRes.text_video_album);
        // 0xFFFFFFFF is opaque white in ARGB.
        assertEquals(0xFFFFFFFF, context.getColor(ResourceIds.Color2.colorWhite));

        // Inflating a layout by its pinned id and finding a view by a pinned id shows both point
        // at real resources.
        View page = LayoutInflater.from(context).inflate(ResourceIds.Layout2.activity_audio_select, null);
        assertEquals(ResourceIds.Id.recycle_audio_select, page.findViewById(ResourceIds.Id.recycle_audio_select).getId());
    }
}

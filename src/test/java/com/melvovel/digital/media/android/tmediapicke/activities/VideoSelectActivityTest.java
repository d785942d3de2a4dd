/*
 * Opens VideoSelectActivity with a limit of one over the Videos provider, taps the second tile and
 * confirms. It then checks that the activity finished with RESULT_OK and a one-item list under
 * "video". Loading is awaited by idling the main looper, as in the other picker tests.
 */
package com.melvovel.digital.media.android.tmediapicke.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovel.digital.media.android.tmediapicke.models.VideoInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import cn.gx.city.R;

@RunWith(RobolectricTestRunner.class)
public class VideoSelectActivityTest {

    @Test
    public void theTappedVideoIsReturnedUnderVideoOnConfirm() throws Exception {
        Robolectric.setupContentProvider(VideoAlbumActivityTest.Videos.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        // The limit extra caps the selection at one video.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VideoSelectActivity.class).putExtra("limit", 1);
        VideoSelectActivity activity = Robolectric.buildActivity(VideoSelectActivity.class, start).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycle_video_select);
        for (int i = 0; i < 100 && grid.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Each of the three rows from Videos gives one tile.
        assertEquals(3, grid.getAdapter().getItemCount());
        // Without a layout pass no view holders exist, so the grid is measured and laid out at
        // fixed bounds before tapping.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);

        // Position 1 is the second row, id 2 in Download, hence the expected path
        // /sdcard/Download/2.mp4.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.findViewById(R.id.tv_confirm).performClick();

        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        ArrayList<VideoInfo> videos = shadow.getResultIntent().getParcelableArrayListExtra("video");
        assertEquals(1, videos.size());
        assertEquals("/sdcard/Download/2.mp4", videos.get(0).getPath());
    }
}

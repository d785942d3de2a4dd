/*
 * Provides Videos, a media-store ContentProvider that the picker tests share. It also checks that
 * VideoAlbumActivity groups the videos by folder and opens VideoSelectActivity for the tapped
 * folder. Videos ignores the uri, selection, arguments and sort order and returns the same three
 * rows each time. From those three rows the activity is expected to show two folders, with Camera
 * holding two videos.
 */
package com.melvovel.digital.media.android.tmediapicke.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovel.digital.media.android.tmediapicke.models.VideoAlbumInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import cn.gx.city.R;

@RunWith(RobolectricTestRunner.class)
public class VideoAlbumActivityTest {

    /** The media store: three videos, newest first, two in Camera and one in Download. */
    public static class Videos extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The columns are the caller's projection. RowBuilder.add(column, value) fills only
            // the columns in it and skips the rest, so one row layout serves every query.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Each entry is {id, folder}, listed 3, 2, 1 so that the newest comes first whatever
            // sortOrder asks for.
            String[][] videos = {{"3", "Camera"}, {"2", "Download"}, {"1", "Camera"}};
            for (String[] video : videos) {
                MatrixCursor.RowBuilder row = cursor.newRow();
                row.add(MediaStore.Video.Media._ID, video[0]);
                row.add(MediaStore.Video.Media.DISPLAY_NAME, video[0] + ".mp4");
                // The path is /sdcard/<folder>/<id>.mp4, for example /sdcard/Camera/3.mp4 and
                // /sdcard/Download/2.mp4.
                row.add(MediaStore.Video.Media.DATA, "/sdcard/" + video[1] + "/" + video[0] + ".mp4");
                row.add(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, video[1]);
                // The media store gives DURATION in milliseconds and SIZE in bytes, so each video
                // lasts 1 s and is 10 bytes.
                row.add(MediaStore.Video.Media.DURATION, 1000L);
                row.add(MediaStore.Video.Media.SIZE, 10L);
            }
            return cursor;
        }

        /**
         * Returning true reports the provider as loaded. The write methods below change nothing
         * and report no rows.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void listsVideoFoldersAndOpensTheTappedOne() throws Exception {
        Robolectric.setupContentProvider(Videos.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        VideoAlbumActivity activity = Robolectric.buildActivity(VideoAlbumActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_album_select);
        // Albums load off the main thread. This polls for up to about 1 s, idling the main looper
        // so the posted result reaches the adapter.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Three rows in two folders give two albums.
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("Camera", ((TextView) first.itemView.findViewById(R.id.tv_album_name)).getText().toString());
        // Camera counts 2 because rows 3 and 1 are both in Camera.
        assertEquals("2", ((TextView) first.itemView.findViewById(R.id.tv_album_count)).getText().toString());

        first.itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoSelectActivity.class.getName(), next.getComponent().getClassName());
        // The tapped album reaches VideoSelectActivity as a Parcelable extra under "photoVideo".
        VideoAlbumInfo album = next.getParcelableExtra("photoVideo");
        assertNotNull(album);
        assertEquals("Camera", album.getName());
    }
}

/*
 * Runs MediaSelectActivity over the Videos provider from VideoAlbumActivityTest. Each test opens
 * the picker, taps the first tile of one tab's fragment, follows the started-for-result intent
 * into the matching select activity, picks and confirms there, and hands that result back to the
 * picker. The picker's own result is checked by writing its single UploadFilesBean into a Parcel
 * and reading the fields back in the order they were written: name, path, type. Videos answers
 * every query with the same rows, so the photo test also gets 3.mp4.
 */
package com.melvovel.digital.media.android.tmediapicke.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Parcel;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melvovel.digital.media.android.tmediapicke.models.UploadFilesBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import cn.gx.city.AudioFragment;
import cn.gx.city.PhotoFragment;
import cn.gx.city.R;

@RunWith(RobolectricTestRunner.class)
public class MediaSelectActivityTest {

    /**
     * Waits up to about 1 s (100 tries × 10 ms, idling the main looper) for the background-loaded
     * items. It then measures and lays the list out at 1080×1920, because
     * findViewHolderForAdapterPosition returns null until the views exist.
     */
    private static RecyclerView laidOut(RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // A measure spec of 0 is UNSPECIFIED, so the list measures at its wanted size before being
        // laid out at fixed bounds.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void opensOnThePhotoTabAndReturnsAPickedPhoto() throws Exception {
        MediaSelectActivity activity = opened();
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.media_select_viewpager)).getCurrentItem());
        TabLayout tabs = activity.findViewById(R.id.media_select_tablayout);
        assertEquals(activity.getString(R.string.text_photo), tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());

        // Taking fragment 0 assumes the fragment manager lists the pager's fragments in tab order.
        PhotoFragment photos = (PhotoFragment) activity.getSupportFragmentManager().getFragments().get(0);
        laidOut((RecyclerView) photos.getView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        // 2000 is the request code the photo tab uses for its album screen.
        assertEquals(2000, album.requestCode);

        PhotoSelectActivity select = Robolectric.buildActivity(PhotoSelectActivity.class, album.intent).setup().get();
        laidOut(select.findViewById(R.id.recycle_image_select)).findViewHolderForAdapterPosition(0).itemView.performClick();
        select.findViewById(R.id.tv_confirm).performClick();
        // Delivers the select screen's result to the picker's onActivityResult, as the system
        // would after the screen finishes.
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());

        Parcel fields = onlyPicked(activity);
        // 3.mp4 is the first row Videos returns.
        assertEquals("3.mp4", fields.readString());
        assertEquals("/sdcard/Camera/3.mp4", fields.readString());
        assertEquals(MediaSelectActivity.IMAGE_TYPE, fields.readString());
    }

    @Test
    public void returnsAPickedAudioWithItsPath() throws Exception {
        MediaSelectActivity activity = opened();
        ((ViewPager) activity.findViewById(R.id.media_select_viewpager)).setCurrentItem(2);
        // Index 2 is the audio tab after the pager is moved to page 2, again assuming tab order in
        // the fragment list.
        AudioFragment audios = (AudioFragment) activity.getSupportFragmentManager().getFragments().get(2);
        laidOut((RecyclerView) audios.getView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        // 2002 is the audio tab's request code.
        assertEquals(2002, album.requestCode);

        AudioSelectActivity select = Robolectric.buildActivity(AudioSelectActivity.class, album.intent).setup().get();
        laidOut(select.findViewById(R.id.recycle_audio_select)).findViewHolderForAdapterPosition(0).itemView.performClick();
        select.findViewById(R.id.tv_confirm).performClick();
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());

        Parcel fields = onlyPicked(activity);
        fields.readString(); // the name: an audio's title, a column this provider leaves out
        assertEquals("/sdcard/Camera/3.mp4", fields.readString());
        assertEquals(MediaSelectActivity.AUDIO_TYPE, fields.readString());
    }

    /** The picker over the test's media, with the media permissions granted. */
    private static MediaSelectActivity opened() {
        Robolectric.setupContentProvider(VideoAlbumActivityTest.Videos.class, MediaStore.AUTHORITY);
        // Granting the media read permissions up front means the picker's permission checks pass
        // without a request dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        return Robolectric.buildActivity(MediaSelectActivity.class).setup().get();
    }

    /** The fields of the one picked item the picker returned, ready to read in order. */
    private static Parcel onlyPicked(MediaSelectActivity activity) {
        ArrayList<UploadFilesBean> picked = shadowOf(activity).getResultIntent()
                .getParcelableArrayListExtra(MediaSelectActivity.MEDIA_DATA_KEY);
        // Exactly one item is expected, since one tile was tapped.
        assertEquals(1, picked.size());
        Parcel fields = Parcel.obtain();
        // Writing the bean gives the fields in its own write order. setDataPosition(0) rewinds so
        // the reads start at the first field, not past the end.
        picked.get(0).writeToParcel(fields, 0);
        fields.setDataPosition(0);
        return fields;
    }
}

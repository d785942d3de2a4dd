package cn.gx.city;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melvovel.digital.media.android.tmediapicke.manager.TMediaPicker;
import com.melvovel.digital.media.android.tmediapicke.models.AudioInfo;
import com.melvovel.digital.media.android.tmediapicke.models.PhotoInfo;
import com.melvovel.digital.media.android.tmediapicke.models.VideoInfo;

import java.util.ArrayList;

/**
 * The picker for one host activity. The album screens answer with 2000 (photos, "photo"), 2001
 * (videos, "video") and 2002 (audio, "audio"); a confirmed answer with data goes to the listener,
 * anything else is ignored.
 */
public class TMediaPickerImpl implements TMediaPicker {

    private final Activity activity;

    public TMediaPickerImpl(Activity activity) {
        this.activity = activity;
    }

    /** The picker keeps no state across re-creation of its host, so there is nothing to restore. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, MediaPickResultListener listener) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 2000) {
            ArrayList<PhotoInfo> photos = data.getParcelableArrayListExtra("photo");
            listener.onPhotosPicked(photos != null ? photos : new ArrayList<>());
        } else if (requestCode == 2001) {
            ArrayList<VideoInfo> videos = data.getParcelableArrayListExtra("video");
            listener.onVideosPicked(videos != null ? videos : new ArrayList<>());
        } else if (requestCode == 2002) {
            ArrayList<AudioInfo> audios = data.getParcelableArrayListExtra("audio");
            listener.onAudiosPicked(audios != null ? audios : new ArrayList<>());
        }
    }
}

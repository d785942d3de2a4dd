/*
 * One callback per media kind, each given the list of items picked of that kind.
 */
package cn.gx.city;

import com.melvovel.digital.media.android.tmediapicke.models.AudioInfo;
import com.melvovel.digital.media.android.tmediapicke.models.PhotoInfo;
import com.melvovel.digital.media.android.tmediapicke.models.VideoInfo;

import java.util.List;

/**
 * Hears what the user picked in the media picker.
 */
public interface MediaPickResultListener {

    void onVideosPicked(List<VideoInfo> videos);

    void onPhotosPicked(List<PhotoInfo> photos);

    void onAudiosPicked(List<AudioInfo> audios);
}

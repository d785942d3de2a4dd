package cn.gx.city;

import com.melvovel.digital.media.android.tmediapicke.helpers.LoaderStorageType;
import com.melvovel.digital.media.android.tmediapicke.models.AudioAlbumInfo;
import com.melvovel.digital.media.android.tmediapicke.models.AudioInfo;

import java.util.List;

/**
 * The screen an audio LoaderPresenter reports to, on the main thread: onStarted before a load,
 * then the albums or the audio files it read, or onError.
 */
public interface LoaderView {

    void onStarted();

    void onError(Throwable error);

    void onAlbumsLoaded(List<AudioAlbumInfo> albums, LoaderStorageType storage);

    void onAudiosLoaded(List<AudioInfo> audios, LoaderStorageType storage);
}

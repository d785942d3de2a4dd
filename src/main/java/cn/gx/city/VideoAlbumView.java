package cn.gx.city;

import com.melvovel.digital.media.android.tmediapicke.helpers.LoaderStorageType;
import com.melvovel.digital.media.android.tmediapicke.models.VideoAlbumInfo;
import com.melvovel.digital.media.android.tmediapicke.models.VideoInfo;

import java.util.List;

/**
 * The screen a video LoaderPresenter reports to, on the main thread: onStarted before a load,
 * then the albums or the videos it read, or onError.
 */
public interface VideoAlbumView {

    void onStarted();

    void onError(Throwable error);

    void onVideoAlbumsLoaded(List<VideoAlbumInfo> albums, LoaderStorageType storage);

    void onVideosLoaded(List<VideoInfo> videos, LoaderStorageType storage);
}

package cn.gx.city;

import com.melvovel.digital.media.android.tmediapicke.helpers.LoaderStorageType;
import com.melvovel.digital.media.android.tmediapicke.models.PhotoAlbumInfo;
import com.melvovel.digital.media.android.tmediapicke.models.PhotoInfo;

import java.util.List;

/**
 * The screen an image LoaderPresenter reports to, on the main thread: onStarted before a load,
 * then the albums or the images it read, or onError.
 */
public interface PhotoAlbumView {

    void onStarted();

    void onError(Throwable error);

    void onPhotoAlbumsLoaded(List<PhotoAlbumInfo> albums, LoaderStorageType storage);

    void onPhotosLoaded(List<PhotoInfo> photos, LoaderStorageType storage);
}

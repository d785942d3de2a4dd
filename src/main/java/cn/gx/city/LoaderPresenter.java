package cn.gx.city;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.melvovel.digital.media.android.tmediapicke.helpers.LoaderMediaType;
import com.melvovel.digital.media.android.tmediapicke.helpers.LoaderStorageType;
import com.melvovel.digital.media.android.tmediapicke.models.VideoAlbumInfo;
import com.melvovel.digital.media.android.tmediapicke.models.VideoInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads the device's videos from MediaStore on a background thread, newest first, and reports them to
 * the screen on the main thread: VIDEO_ALBUM groups them by folder (each album counts its videos and
 * shows the newest as cover), VIDEO lists them, all of them or one folder's (loadAlbum). clear()
 * drops the screen, so results that arrive later go nowhere.
 */
public class LoaderPresenter {

    private static final String[] VIDEO_COLUMNS = {
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME
    };

    private final LoaderMediaType mediaType;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private VideoAlbumView videoCallback;
    private Context context;

    LoaderPresenter(LoaderMediaType mediaType) {
        this.mediaType = mediaType;
    }

    /** The screen gets the results; it is also the Context the media store is read through. */
    public void setVideoCallback(VideoAlbumView callback) {
        this.videoCallback = callback;
        this.context = ((Context) callback).getApplicationContext();
    }

    public void load() {
        loadAlbum(null);
    }

    /** Loads the videos of the folder with this name; null loads them all. */
    public void loadAlbum(final String albumName) {
        final VideoAlbumView callback = videoCallback;
        if (callback == null) {
            return;
        }
        callback.onStarted();
        executor.execute(() -> {
            try {
                List<String> albumNames = new ArrayList<>();
                final List<VideoInfo> videos = queryVideos(albumName, albumNames);
                if (mediaType == LoaderMediaType.VIDEO_ALBUM) {
                    final List<VideoAlbumInfo> albums = groupByAlbum(videos, albumNames);
                    post(() -> callback.onVideoAlbumsLoaded(albums, LoaderStorageType.EXTERNAL));
                } else {
                    post(() -> callback.onVideosLoaded(videos, LoaderStorageType.EXTERNAL));
                }
            } catch (final RuntimeException error) {
                post(() -> callback.onError(error));
            }
        });
    }

    public void clear() {
        videoCallback = null;
        executor.shutdownNow();
    }

    private void post(final Runnable report) {
        mainHandler.post(() -> {
            if (videoCallback != null) {
                report.run();
            }
        });
    }

    /** The videos, newest first; albumNames gets each one's folder name, in the same order. */
    private List<VideoInfo> queryVideos(String albumName, List<String> albumNames) {
        String selection = null;
        String[] args = null;
        if (albumName != null) {
            selection = MediaStore.Video.Media.BUCKET_DISPLAY_NAME + " = ?";
            args = new String[]{albumName};
        }
        List<VideoInfo> videos = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                VIDEO_COLUMNS, selection, args, MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return videos;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(2);
                videos.add(new VideoInfo(cursor.getString(0), cursor.getString(1), path,
                        cursor.getLong(3), cursor.getLong(4), path));
                albumNames.add(cursor.getString(5));
            }
        } finally {
            cursor.close();
        }
        return videos;
    }

    private static List<VideoAlbumInfo> groupByAlbum(List<VideoInfo> videos, List<String> albumNames) {
        LinkedHashMap<String, VideoAlbumInfo> albums = new LinkedHashMap<>();
        for (int i = 0; i < videos.size(); i++) {
            String name = albumNames.get(i);
            VideoAlbumInfo album = albums.get(name);
            if (album == null) {
                album = new VideoAlbumInfo(name, videos.get(i).getPath());
                albums.put(name, album);
            }
            album.setCount(album.getCount() + 1);
        }
        return new ArrayList<>(albums.values());
    }
}

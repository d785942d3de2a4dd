/*
 * A screen is first attached, which stores it together with its application context; the context
 * is what the content resolver queries go through. loadAlbum then calls onStarted straight away,
 * queues read on a single worker thread, and posts either the result or a runtime error back
 * through a main-looper handler. On the main thread the result is delivered only if a screen is
 * still attached, and mediaType alone decides which callback and which casts are used. Because
 * there is one worker, loads run one at a time and their reports arrive in the order the loads
 * were called.
 */
package cn.gx.city;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.melvovel.digital.media.android.tmediapicke.helpers.LoaderMediaType;
import com.melvovel.digital.media.android.tmediapicke.helpers.LoaderStorageType;
import com.melvovel.digital.media.android.tmediapicke.models.AudioAlbumInfo;
import com.melvovel.digital.media.android.tmediapicke.models.AudioInfo;
import com.melvovel.digital.media.android.tmediapicke.models.BaseAlbumInfo;
import com.melvovel.digital.media.android.tmediapicke.models.PhotoAlbumInfo;
import com.melvovel.digital.media.android.tmediapicke.models.PhotoInfo;
import com.melvovel.digital.media.android.tmediapicke.models.VideoAlbumInfo;
import com.melvovel.digital.media.android.tmediapicke.models.VideoInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads the device's images, videos or audio from MediaStore on a background thread, newest first,
 * and reports them to the screen on the main thread. An *_ALBUM type groups the items by folder (each
 * album counts its items and shows the newest as cover); the other types list the items, all of them
 * (load/loadAll) or one folder's (loadAlbum/loadBucket). The screen is attached under the name its
 * kind of media uses; it (or, for a fragment, its host) is also the Context the media store is
 * read through. clear() drops the screen, so results that arrive later go nowhere.
 */
public class LoaderPresenter {

    /**
     * Column order matters, because read() fetches values by index: 0 is the id, 1 the display
     * name, 2 the file path and 3 the folder name.
     */
    private static final String[] PHOTO_COLUMNS = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
    };

    /**
     * Indexes 4 and 5 hold the duration and the size, and both are read as longs into VideoInfo.
     */
    private static final String[] VIDEO_COLUMNS = {
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE
    };

    /**
     * Index 4 is the duration and 5 the title; the title goes second into the AudioInfo
     * constructor.
     */
    private static final String[] AUDIO_COLUMNS = {
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.TITLE
    };

    private final LoaderMediaType mediaType;
    /**
     * One worker thread runs queued loads strictly one after another.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Results and errors come back through the main looper, so every screen callback except
     * onStarted runs on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Held as Object because the screen may be a VideoAlbumView, a PhotoAlbumView or a LoaderView;
     * started and failed choose among them with instanceof, and loaded chooses by mediaType.
     */
    private Object view;
    /**
     * Holds the application context of the attached screen, and is set only by attach, so query
     * must not run before a screen has been attached.
     */
    private Context context;

    LoaderPresenter(LoaderMediaType mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * The four attach methods differ only in their parameter type; each stores the screen and its
     * context through attach.
     */
    public void setVideoCallback(VideoAlbumView view) {
        attach(view);
    }

    public void setPhotoCallback(PhotoAlbumView view) {
        attach(view);
    }

    public void attachPhotoView(PhotoAlbumView view) {
        attach(view);
    }

    public void attachView(LoaderView view) {
        attach(view);
    }

    private void attach(Object view) {
        this.view = view;
        // A Fragment is not itself a Context, so its host is reached through requireContext; any
        // other screen is cast straight to Context.
        Context host = view instanceof Fragment ? ((Fragment) view).requireContext() : (Context) view;
        this.context = host.getApplicationContext();
    }

    /**
     * load and loadAll both cover the whole library, because a null album name leaves the query
     * unfiltered.
     */
    public void load() {
        loadAlbum(null);
    }

    public void loadAll() {
        load();
    }

    public void loadBucket(String albumName) {
        loadAlbum(albumName);
    }

    /** Loads the items of the folder with this name; null loads them all. */
    public void loadAlbum(final String albumName) {
        // The screen is captured now, so this load reports to the screen it started for even if
        // another one is attached later; a clear() in between still suppresses the report through
        // post.
        final Object target = view;
        if (target == null) {
            return;
        }
        // onStarted runs synchronously on the caller's thread, before the query is queued.
        started(target);
        executor.execute(() -> {
            try {
                final List<?> result = read(albumName);
                post(() -> loaded(target, result));
            } catch (final RuntimeException error) {
                post(() -> failed(target, error));
            }
        });
    }

    /**
     * The view is dropped first, so any report already queued on the main handler becomes a no-op;
     * shutdownNow interrupts the worker, and if a query still completes, post ignores its result.
     */
    public void clear() {
        view = null;
        executor.shutdownNow();
    }

    private void post(final Runnable report) {
        // The null check runs at delivery time on the main thread, not when the result was
        // produced.
        mainHandler.post(() -> {
            if (view != null) {
                report.run();
            }
        });
    }

    /**
     * Returns the item list for PHOTO, VIDEO and AUDIO, or album objects for the album types;
     * paths and albumNames grow in step with the cursor rows, so index i describes row i.
     */
    private List<?> read(String albumName) {
        List<String> albumNames = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        switch (mediaType) {
            case PHOTO:
            case PHOTO_ALBUM: {
                List<PhotoInfo> photos = new ArrayList<>();
                Cursor cursor = query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PHOTO_COLUMNS, albumName);
                try {
                    // A null cursor leaves every list empty, so the result is an empty item or
                    // album list.
                    while (cursor != null && cursor.moveToNext()) {
                        photos.add(new PhotoInfo(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
                        paths.add(cursor.getString(2));
                        albumNames.add(cursor.getString(3));
                    }
                } finally {
                    close(cursor);
                }
                // For the plain type the item list is the result; the album type goes on to
                // grouping.
                if (mediaType == LoaderMediaType.PHOTO) {
                    return photos;
                }
                List<PhotoAlbumInfo> albums = new ArrayList<>();
                for (int i : firstOfEachAlbum(albumNames)) {
                    albums.add(new PhotoAlbumInfo(albumNames.get(i), paths.get(i)));
                }
                return countItems(albums, albumNames);
            }
            case VIDEO:
            case VIDEO_ALBUM: {
                List<VideoInfo> videos = new ArrayList<>();
                Cursor cursor = query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_COLUMNS, albumName);
                try {
                    while (cursor != null && cursor.moveToNext()) {
                        String path = cursor.getString(2);
                        videos.add(new VideoInfo(cursor.getString(0), cursor.getString(1), path,
                                cursor.getLong(4), cursor.getLong(5), path));
                        paths.add(path);
                        albumNames.add(cursor.getString(3));
                    }
                } finally {
                    close(cursor);
                }
                if (mediaType == LoaderMediaType.VIDEO) {
                    return videos;
                }
                List<VideoAlbumInfo> albums = new ArrayList<>();
                for (int i : firstOfEachAlbum(albumNames)) {
                    albums.add(new VideoAlbumInfo(albumNames.get(i), paths.get(i)));
                }
                return countItems(albums, albumNames);
            }
            // Any type other than the photo and video types is read as audio, covering AUDIO and
            // every remaining type.
            default: {
                List<AudioInfo> audios = new ArrayList<>();
                Cursor cursor = query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, AUDIO_COLUMNS, albumName);
                try {
                    while (cursor != null && cursor.moveToNext()) {
                        // The constructor order differs from the column order: id (0), title (5),
                        // display name (1), path (2), duration (4).
                        audios.add(new AudioInfo(cursor.getString(0), cursor.getString(5), cursor.getString(1),
                                cursor.getString(2), cursor.getLong(4)));
                        paths.add(cursor.getString(2));
                        albumNames.add(cursor.getString(3));
                    }
                } finally {
                    close(cursor);
                }
                if (mediaType == LoaderMediaType.AUDIO) {
                    return audios;
                }
                List<AudioAlbumInfo> albums = new ArrayList<>();
                for (int i : firstOfEachAlbum(albumNames)) {
                    albums.add(new AudioAlbumInfo(albumNames.get(i), paths.get(i)));
                }
                return countItems(albums, albumNames);
            }
        }
    }

    /**
     * With a name, only rows whose bucket display name equals it are kept, bound as a selection
     * argument; null means no selection. Rows are sorted newest first by DATE_ADDED, which makes
     * each folder's first row its newest.
     */
    private Cursor query(Uri uri, String[] columns, String albumName) {
        String selection = null;
        String[] args = null;
        if (albumName != null) {
            selection = MediaStore.MediaColumns.BUCKET_DISPLAY_NAME + " = ?";
            args = new String[]{albumName};
        }
        return context.getContentResolver().query(uri, columns, selection, args,
                MediaStore.MediaColumns.DATE_ADDED + " DESC");
    }

    private static void close(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    /** The index of each folder's first (newest) item, in the order the folders first appear. */
    private static List<Integer> firstOfEachAlbum(List<String> albumNames) {
        // LinkedHashMap keeps first-seen order, and it accepts a null key. For example, the names
        // [Camera, Screens, Camera, null] give Camera→0, Screens→1 and null→3, so the cover rows
        // are 0, 1 and 3.
        LinkedHashMap<String, Integer> first = new LinkedHashMap<>();
        for (int i = 0; i < albumNames.size(); i++) {
            if (!first.containsKey(albumNames.get(i))) {
                first.put(albumNames.get(i), i);
            }
        }
        return new ArrayList<>(first.values());
    }

    /**
     * Counts by scanning all of albumNames once per album, and compares names null-safely, so a
     * null album name matches the null entries. For the names above, Camera gets 2, Screens 1 and
     * null 1.
     */
    private static <A extends BaseAlbumInfo> List<A> countItems(List<A> albums, List<String> albumNames) {
        for (A album : albums) {
            int count = 0;
            for (String name : albumNames) {
                if (album.getName() == null ? name == null : album.getName().equals(name)) {
                    count++;
                }
            }
            album.setCount(count);
        }
        return albums;
    }

    /**
     * VideoAlbumView is tested before PhotoAlbumView, so a screen implementing both gets the video
     * callback; anything else is treated as a LoaderView. failed below uses the same order.
     */
    private static void started(Object view) {
        if (view instanceof VideoAlbumView) {
            ((VideoAlbumView) view).onStarted();
        } else if (view instanceof PhotoAlbumView) {
            ((PhotoAlbumView) view).onStarted();
        } else {
            ((LoaderView) view).onStarted();
        }
    }

    private static void failed(Object view, Throwable error) {
        if (view instanceof VideoAlbumView) {
            ((VideoAlbumView) view).onError(error);
        } else if (view instanceof PhotoAlbumView) {
            ((PhotoAlbumView) view).onError(error);
        } else {
            ((LoaderView) view).onError(error);
        }
    }

    @SuppressWarnings("unchecked")
    private void loaded(Object view, List<?> result) {
        // Every result is reported as external storage, matching the EXTERNAL_CONTENT_URI that all
        // three queries use.
        LoaderStorageType storage = LoaderStorageType.EXTERNAL;
        // Dispatch depends on mediaType, not on the screen's interface, so the attached screen
        // must implement the interface that fits the type; for example, a PHOTO_ALBUM presenter
        // needs a PhotoAlbumView.
        switch (mediaType) {
            case PHOTO:
                ((PhotoAlbumView) view).onPhotosLoaded((List<PhotoInfo>) result, storage);
                break;
            case PHOTO_ALBUM:
                ((PhotoAlbumView) view).onPhotoAlbumsLoaded((List<PhotoAlbumInfo>) result, storage);
                break;
            case VIDEO:
                ((VideoAlbumView) view).onVideosLoaded((List<VideoInfo>) result, storage);
                break;
            case VIDEO_ALBUM:
                ((VideoAlbumView) view).onVideoAlbumsLoaded((List<VideoAlbumInfo>) result, storage);
                break;
            case AUDIO:
                ((LoaderView) view).onAudiosLoaded((List<AudioInfo>) result, storage);
                break;
            // The default branch covers the audio album results that read's default branch builds.
            default:
                ((LoaderView) view).onAlbumsLoaded((List<AudioAlbumInfo>) result, storage);
                break;
        }
    }
}

/*
 * Video tab of the media picker, built on AlbumFragment. It supplies an album adapter and a
 * LoaderPresenter for video albums, registers itself as that loader's callback, and pushes the
 * loaded albums into the adapter. Tapping an album opens VideoSelectActivity with request code
 * 2001, the code TMediaPickerImpl maps to picked videos.
 */
package cn.gx.city;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovel.digital.media.android.tmediapicke.activities.VideoSelectActivity;
import com.melvovel.digital.media.android.tmediapicke.helpers.LoaderMediaType;
import com.melvovel.digital.media.android.tmediapicke.helpers.LoaderStorageType;
import com.melvovel.digital.media.android.tmediapicke.models.VideoAlbumInfo;
import com.melvovel.digital.media.android.tmediapicke.models.VideoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The media picker's video tab: a tapped album opens VideoSelectActivity with request code 2001.
 */
public class VideoFragment extends AlbumFragment implements VideoAlbumView {

    private VideoAlbumAdapter adapter;

    @Override
    public int getTitle() {
        return ResourceIds.StringRes.text_video;
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(Context context) {
        adapter = new VideoAlbumAdapter(context, new ArrayList<>());
        // The lambda ignores the row view and position and passes only the tapped album to open.
        adapter.setListener((view, album, position) -> open(VideoSelectActivity.class, "photoVideo", album, 2001));
        return adapter;
    }

    @Override
    protected LoaderPresenter createLoader() {
        // The loader is configured for VIDEO_ALBUM and reports back to this fragment as its
        // VideoAlbumView.
        LoaderPresenter presenter = new LoaderPresenterBuilder().setMediaType(LoaderMediaType.VIDEO_ALBUM).build();
        presenter.setVideoCallback(this);
        return presenter;
    }

    @Override
    public void onVideoAlbumsLoaded(List<VideoAlbumInfo> albums, LoaderStorageType storage) {
        // Each load replaces the adapter's albums with the list just read.
        adapter.setData(albums);
    }

    /**
     * Left empty: this tab lists albums only.
     */
    @Override
    public void onVideosLoaded(List<VideoInfo> items, LoaderStorageType storage) {
    }
}

/*
 * createAdapter and createLoader supply the album adapter and a loader set to
 * LoaderMediaType.PHOTO_ALBUM, and the loader reports back to this fragment as its PhotoAlbumView.
 * Loaded albums replace the adapter's data. Only album results are used: onPhotosLoaded ignores
 * what it receives.
 */
package cn.gx.city;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovel.digital.media.android.tmediapicke.activities.PhotoSelectActivity;
import com.melvovel.digital.media.android.tmediapicke.helpers.LoaderMediaType;
import com.melvovel.digital.media.android.tmediapicke.helpers.LoaderStorageType;
import com.melvovel.digital.media.android.tmediapicke.models.PhotoAlbumInfo;
import com.melvovel.digital.media.android.tmediapicke.models.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The media picker's photo tab: a tapped album opens PhotoSelectActivity with request code 2000.
 */
public class PhotoFragment extends AlbumFragment implements PhotoAlbumView {

    private PhotoAlbumAdapter adapter;

    @Override
    public int getTitle() {
        return ResourceIds.StringRes.text_photo;
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(Context context) {
        // The adapter starts empty, and its rows arrive later through onPhotoAlbumsLoaded; the
        // field is kept so that callback can reach it.
        adapter = new PhotoAlbumAdapter(context, new ArrayList<>());
        adapter.setOnItemClickListener((view, album, position) -> open(PhotoSelectActivity.class, "photoAlbum", album, 2000));
        return adapter;
    }

    @Override
    protected LoaderPresenter createLoader() {
        LoaderPresenter presenter = new LoaderPresenterBuilder().setMediaType(LoaderMediaType.PHOTO_ALBUM).build();
        // Attaching this fragment is what routes the loader's results to onPhotoAlbumsLoaded
        // below.
        presenter.attachPhotoView(this);
        return presenter;
    }

    @Override
    public void onPhotoAlbumsLoaded(List<PhotoAlbumInfo> albums, LoaderStorageType storage) {
        // This depends on createAdapter having run first, because adapter is null until then.
        adapter.setData(albums);
    }

    @Override
    public void onPhotosLoaded(List<PhotoInfo> items, LoaderStorageType storage) {
    }
}

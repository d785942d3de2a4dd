/*
 * Fills the audio tab of the media picker: createAdapter makes the album list and createLoader a
 * loader for audio albums, with this fragment attached as its LoaderView. Albums the loader
 * delivers are handed to the adapter through setData.
 */
package cn.gx.city;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovel.digital.media.android.tmediapicke.activities.AudioSelectActivity;
import com.melvovel.digital.media.android.tmediapicke.helpers.LoaderMediaType;
import com.melvovel.digital.media.android.tmediapicke.helpers.LoaderStorageType;
import com.melvovel.digital.media.android.tmediapicke.models.AudioAlbumInfo;
import com.melvovel.digital.media.android.tmediapicke.models.AudioInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The media picker's audio tab: a tapped album opens AudioSelectActivity with request code 2002.
 */
public class AudioFragment extends AlbumFragment implements LoaderView {

    private AudioAlbumAdapter adapter;

    @Override
    public int getTitle() {
        return ResourceIds.StringRes.text_music;
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(Context context) {
        adapter = new AudioAlbumAdapter(context, new ArrayList<>());
        adapter.setOnItemClickListener((view, album, position) -> open(AudioSelectActivity.class, "photoAudio", album, 2002));
        return adapter;
    }

    @Override
    protected LoaderPresenter createLoader() {
        LoaderPresenter presenter = new LoaderPresenterBuilder().setMediaType(LoaderMediaType.AUDIO_ALBUM).build();
        // The presenter is attached to this fragment before it is returned, so it has a view from
        // the start.
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void onAlbumsLoaded(List<AudioAlbumInfo> albums, LoaderStorageType storage) {
        // adapter is null until createAdapter has run, so this callback relies on the adapter
        // being made first.
        adapter.setData(albums);
    }

    @Override
    public void onAudiosLoaded(List<AudioInfo> items, LoaderStorageType storage) {
    }
}

/*
 * Lists the audio albums in the row layout it hands to AlbumAdapterBase, and passes the base's
 * album-tap hook on to one settable listener.
 */
package cn.gx.city;

import android.content.Context;
import android.view.View;

import com.melvovel.digital.media.android.tmediapicke.models.AudioAlbumInfo;

import java.util.List;

/**
 * The audio albums; a tap reports the album and its position to the listener.
 */
public class AudioAlbumAdapter extends AlbumAdapterBase<AudioAlbumInfo> {

    private AudioAlbumClickListener listener;

    public AudioAlbumAdapter(Context context, List<AudioAlbumInfo> dataList) {
        super(context, dataList, ResourceIds.Layout2.recycle_audio_album_select_item);
    }

    public void setOnItemClickListener(AudioAlbumClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAlbumClick(View view, AudioAlbumInfo album, int position) {
        // With no listener set a tap does nothing; the view, album and position pass through
        // unchanged.
        if (listener != null) {
            listener.onItemClick(view, album, position);
        }
    }

    public interface AudioAlbumClickListener {
        void onItemClick(View view, AudioAlbumInfo albumInfo, int position);
    }
}

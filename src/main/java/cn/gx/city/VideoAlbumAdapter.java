/*
 * Video-album list adapter built on AlbumAdapterBase with the album-select row layout. The base
 * reports taps through onAlbumClick, which this class forwards to an optional listener.
 */
package cn.gx.city;

import android.content.Context;
import android.view.View;

import com.melvovel.digital.media.android.tmediapicke.models.VideoAlbumInfo;

import java.util.List;

/**
 * The video albums; a tap reports the album and its position to the listener.
 */
public class VideoAlbumAdapter extends AlbumAdapterBase<VideoAlbumInfo> {

    private OnItemClickListener listener;

    public VideoAlbumAdapter(Context context, List<VideoAlbumInfo> dataList) {
        super(context, dataList, ResourceIds.Layout2.recycle_album_select_item);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAlbumClick(View view, VideoAlbumInfo album, int position) {
        // With no listener set, taps are dropped silently. setListener may be called at any time,
        // and each tap uses whichever listener is current.
        if (listener != null) {
            listener.onItemClick(view, album, position);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, VideoAlbumInfo albumInfo, int position);
    }
}

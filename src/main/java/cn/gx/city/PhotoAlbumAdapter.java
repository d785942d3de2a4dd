/*
 * Gives AlbumAdapterBase the album list and the recycle_album_select_item layout. The base's
 * onAlbumClick is overridden to pass the album and its position on to whichever listener
 * setOnItemClickListener last stored.
 */
package cn.gx.city;

import android.content.Context;
import android.view.View;

import com.melvovel.digital.media.android.tmediapicke.models.PhotoAlbumInfo;

import java.util.List;

/**
 * The photo albums; a tap reports the album and its position to the listener.
 */
public class PhotoAlbumAdapter extends AlbumAdapterBase<PhotoAlbumInfo> {

    private PhotoAlbumClickListener listener;

    public PhotoAlbumAdapter(Context context, List<PhotoAlbumInfo> dataList) {
        super(context, dataList, ResourceIds.Layout2.recycle_album_select_item);
    }

    public void setOnItemClickListener(PhotoAlbumClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAlbumClick(View view, PhotoAlbumInfo album, int position) {
        // A tap that comes before any listener is set is dropped.
        if (listener != null) {
            listener.onItemClick(view, album, position);
        }
    }

    public interface PhotoAlbumClickListener {
        void onItemClick(View view, PhotoAlbumInfo albumInfo, int position);
    }
}

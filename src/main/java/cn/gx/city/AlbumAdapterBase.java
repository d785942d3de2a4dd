/*
 * Adapter base for album lists of any BaseAlbumInfo subtype. Subclasses pass the row layout and
 * decide in onAlbumClick what a tap does, while binding and view lookup stay here. context,
 * dataList and layoutInflater come from RecyclerAdapterBase.
 */
package cn.gx.city;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovel.digital.media.android.tmediapicke.models.BaseAlbumInfo;

import java.util.List;

/**
 * The media picker's album lists, one row each: the newest item as cover, the folder name and its
 * number of items; a tap goes to onAlbumClick with the album and its position.
 */
public abstract class AlbumAdapterBase<A extends BaseAlbumInfo> extends RecyclerAdapterBase<A, AlbumAdapterBase.AlbumViewHolder> {

    /**
     * The row layout; it must contain the three views that AlbumViewHolder looks up by id.
     */
    private final int layoutId;

    AlbumAdapterBase(Context context, List<A> dataList, int layoutId) {
        super(context, dataList);
        this.layoutId = layoutId;
    }

    protected abstract void onAlbumClick(View view, A album, int position);

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlbumViewHolder(layoutInflater.inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, final int position) {
        // album and position are captured at bind time, so a tap reports the values from this
        // row's last bind.
        final A album = dataList.get(position);
        holder.nameText.setText(album.getName());
        holder.countText.setText(String.valueOf(album.getCount()));
        // Glide shows the placeholder drawable until the image at getCoverPath has loaded.
        GlideApp.with(context)
                .load(album.getCoverPath())
                .placeholder(ResourceIds.Drawable2.image_placeholder)
                .into(holder.coverImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAlbumClick(v, album, position);
            }
        });
    }

    /**
     * Static, so it holds no reference to an adapter; it is named in this class's own type
     * parameters.
     */
    public static class AlbumViewHolder extends RecyclerView.ViewHolder {

        ImageView coverImage;
        TextView nameText;
        TextView countText;

        AlbumViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(ResourceIds.Id.iv_album_image);
            nameText = itemView.findViewById(ResourceIds.Id.tv_album_name);
            countText = itemView.findViewById(ResourceIds.Id.tv_album_count);
        }
    }
}

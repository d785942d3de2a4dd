package cn.gx.city;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovel.digital.media.android.tmediapicke.models.VideoAlbumInfo;

import java.util.List;

/**
 * The video albums, one row each: the newest video as cover, the folder name and its number of
 * videos; a tap reports the album and its position.
 */
public class VideoAlbumAdapter extends RecyclerAdapterBase<VideoAlbumInfo, VideoAlbumAdapter.AlbumViewHolder> {

    private OnItemClickListener listener;

    public VideoAlbumAdapter(Context context, List<VideoAlbumInfo> dataList) {
        super(context, dataList);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlbumViewHolder(layoutInflater.inflate(ResourceIds.Layout2.recycle_album_select_item, parent, false));
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, final int position) {
        final VideoAlbumInfo album = dataList.get(position);
        holder.nameText.setText(album.b());
        holder.countText.setText(String.valueOf(album.getCount()));
        GlideApp.with(context)
                .load(album.getCoverPath())
                .placeholder(ResourceIds.Drawable2.image_placeholder)
                .into(holder.coverImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, album, position);
                }
            }
        });
    }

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

    public interface OnItemClickListener {
        void onItemClick(View view, VideoAlbumInfo albumInfo, int position);
    }
}

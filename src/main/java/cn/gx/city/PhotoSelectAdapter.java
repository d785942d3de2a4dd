/*
 * Selection state lives only in selectedIds, keyed by photo id. Binding derives each badge from
 * that id's index in the list. The click handler edits the list, redraws every row and reports the
 * new count. getSelectedPhotos walks dataList, so the photos come back in grid order, not in the
 * order they were tapped.
 */
package cn.gx.city;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovel.digital.media.android.tmediapicke.models.PhotoInfo;

import java.util.ArrayList;

/**
 * The image grid of the picker: a tap selects or deselects an image, up to selectLimit (0 = no
 * limit); each selected image shows its rank in selection order, and the listener hears the number
 * selected after each tap.
 */
public class PhotoSelectAdapter extends RecyclerAdapterBase<PhotoInfo, PhotoSelectAdapter.PhotoViewHolder> {

    /** Ids of the selected images, in selection order. */
    private final ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * 0 means no limit and a positive value caps how many ids selectedIds can hold; with a
     * negative value, size() < selectLimit is never true, so nothing can be selected.
     */
    private final int selectLimit;
    private OnItemClickListener listener;

    public PhotoSelectAdapter(Context context, ArrayList<PhotoInfo> dataList, int selectLimit) {
        super(context, dataList);
        this.selectLimit = selectLimit;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** The selected images, in list order. */
    public ArrayList<PhotoInfo> getSelectedPhotos() {
        ArrayList<PhotoInfo> photos = new ArrayList<>();
        for (PhotoInfo photo : dataList) {
            // contains on an ArrayList scans it, so this loop costs the data size times the number
            // selected.
            if (selectedIds.contains(photo.getId())) {
                photos.add(photo);
            }
        }
        return photos;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(layoutInflater.inflate(ResourceIds.Layout2.recycle_photo_select_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, final int position) {
        final PhotoInfo photo = dataList.get(position);
        // indexOf gives the 0-based place in selection order and the badge shows it plus one: the
        // third image tapped shows 3, and if the first is then deselected it shows 2.
        int rank = selectedIds.indexOf(photo.getId());
        if (rank != -1) {
            holder.selectBadge.setText(String.valueOf(rank + 1));
            holder.selectBadge.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the cell.
            holder.selectBadge.setVisibility(View.INVISIBLE);
        }
        GlideApp.with(context)
                .load(photo.getPath())
                .placeholder(ResourceIds.Drawable2.image_placeholder)
                .into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a selected image always deselects it, even when the limit has been
                // reached.
                if (selectedIds.contains(photo.getId())) {
                    selectedIds.remove(photo.getId());
                } else if (selectLimit == 0 || selectedIds.size() < selectLimit) {
                    selectedIds.add(photo.getId());
                } else {
                    return;
                }
                // Ranks shift when one is removed, so every row is redrawn.
                notifyDataSetChanged();
                if (listener != null) {
                    // selectedNum is the count after this tap, for example 3 after adding a third
                    // image or 2 after removing one of three; position is the value captured when
                    // the row was bound.
                    listener.onItemClick(v, photo, selectedIds.size(), position);
                }
            }
        });
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView selectBadge;

        PhotoViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(ResourceIds.Id.iv_image);
            selectBadge = itemView.findViewById(ResourceIds.Id.tv_select);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, PhotoInfo photoInfo, int selectedNum, int position);
    }
}

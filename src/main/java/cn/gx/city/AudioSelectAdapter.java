/*
 * Lists audio entries, each row with a checkbox, and tracks which entries the user has picked, up
 * to a limit. Selection is kept twice: by item id in selectedPaths and by adapter position in
 * selectedPositions. bind reads the ids to set each checkbox. The row click handler toggles both
 * lists, reports the new count to the listener and redraws the selected rows. getSelectedItems
 * rebuilds the chosen AudioInfo objects by scanning dataList for the stored ids, so its result
 * follows list order rather than click order.
 */
package cn.gx.city;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovel.digital.media.android.tmediapicke.models.AudioInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述  Adapter处理   音频
 */
public class AudioSelectAdapter extends RecyclerAdapterBase<AudioInfo, AudioSelectAdapter.AudioSelectViewHolder> {
    /**
     * Maximum number of picks; 0 turns the limit check off.
     */
    private int selectLimit;
    /**
     * Holds the values of getId(), not file paths, and is matched with indexOf.
     */
    private ArrayList<String> selectedPaths;
    /**
     * Positions kept alongside the ids, so notifySelectedItems knows which rows to redraw.
     */
    private ArrayList<Integer> selectedPositions;
    private OnItemSelectedListener listener;



    public AudioSelectAdapter(Context context, List<AudioInfo> data, int selectLimit) {
        super(context, data);
        this.selectLimit = selectLimit;
        selectedPaths = new ArrayList<>();
        selectedPositions = new ArrayList<>();
    }

    /**
     * Only still-selected rows are redrawn here; a deselected row is refreshed by the click
     * handler before its position is removed.
     */
    private void notifySelectedItems() {
        for (Integer pos : selectedPositions) {
            notifyItemChanged(pos);
        }
    }

    public ArrayList<AudioInfo> getSelectedItems() {
        ArrayList<AudioInfo> items = new ArrayList<>();
        for (AudioInfo mediaItem : dataList) {
            if (selectedPaths.indexOf(mediaItem.getId()) != -1)
                items.add(mediaItem);
        }
        return items;
    }

    @Override
    public void onBindViewHolder(AudioSelectViewHolder holder, int position) {
        holder.bind(context, dataList.get(position), position);
    }

    @Override
    public AudioSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AudioSelectViewHolder(layoutInflater.inflate(ResourceIds.Layout2.recycle_audio_select_item, parent, false));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(View v, int nSelect, AudioInfo item, int position);
    }

    public class AudioSelectViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private CheckBox checkBox;

        private StringBuilder titleBuilder;

        public AudioSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(ResourceIds.Id.tv_title);
            checkBox = itemView.findViewById(ResourceIds.Id.cb_select);
            titleBuilder = new StringBuilder();
        }

        public void bind(Context context, final AudioInfo info, final int position) {
            // A fresh builder on each bind stops titles piling up when a recycled holder is bound
            // again.
            titleBuilder = new StringBuilder();
            titleBuilder.append(info.getDisplayName());
            checkBox.setChecked(
                    getSelectedPaths(AudioSelectAdapter.this).indexOf(info.getId()) != -1);
            titleView.setText(titleBuilder);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores a click that would add one more pick once the count equals the
                    // limit: with a limit of 3 and 3 picked, an unpicked row does nothing, but
                    // picked rows can still be cleared.
                    if (getSelectedPaths(AudioSelectAdapter.this).size()
                            == getSelectLimit(AudioSelectAdapter.this)
                            && getSelectedPaths(AudioSelectAdapter.this).indexOf(info.getId()) == -1
                            && getSelectLimit(AudioSelectAdapter.this) != 0) return;
                    if (getSelectedPaths(AudioSelectAdapter.this).indexOf(info.getId()) != -1) {
                        getSelectedPaths(AudioSelectAdapter.this).remove(info.getId());
                        // Integer.valueOf makes this remove(Object), which drops the stored
                        // position value; remove(int) would delete by index instead.
                        getSelectedPositions(AudioSelectAdapter.this).remove(Integer.valueOf(position));
                        notifyItemChanged(position);
                    } else {
                        getSelectedPaths(AudioSelectAdapter.this).add(info.getId());
                        getSelectedPositions(AudioSelectAdapter.this).add(position);
                    }
                    // The count passed on is the count after this toggle.
                    if (getListener(AudioSelectAdapter.this) != null)
                        getListener(AudioSelectAdapter.this).onItemSelected(v, getSelectedPaths(AudioSelectAdapter.this).size(), info, position);
                    refreshSelectedItems(AudioSelectAdapter.this);
                    // Flips the checkbox at once instead of waiting for the row to be bound again.
                    getCheckBox(AudioSelectViewHolder.this).setChecked(!getCheckBox(AudioSelectViewHolder.this)
                            .isChecked());
                }
            });
        }
        public static CheckBox getCheckBox(AudioSelectViewHolder holder) {
            return holder.checkBox;
        }
    }

    /**
     * Returns the live list, so changes made by the caller change the selection.
     */
    public static ArrayList getSelectedPaths(AudioSelectAdapter audioSelectAdapter) {
        return audioSelectAdapter.selectedPaths;
    }

    public static int getSelectLimit(AudioSelectAdapter audioSelectAdapter) {
        return audioSelectAdapter.selectLimit;
    }




    public static OnItemSelectedListener getListener(AudioSelectAdapter audioSelectAdapter) {
        return audioSelectAdapter.listener;
    }

    public static ArrayList getSelectedPositions(AudioSelectAdapter audioSelectAdapter) {
        return audioSelectAdapter.selectedPositions;
    }

    public static void refreshSelectedItems(AudioSelectAdapter audioSelectAdapter) {
        audioSelectAdapter.notifySelectedItems();
    }

}

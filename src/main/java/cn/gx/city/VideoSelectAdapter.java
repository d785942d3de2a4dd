/*
 * Binds a list of videos to RecyclerView rows that show a thumbnail, a duration and, for picked
 * videos, a badge with their pick order. Clicking a row toggles its video id in selectedPaths,
 * capped by selectLimit, and records the row position in selectedPositions so those rows can be
 * redrawn when the numbering shifts. getSelectedVideos rebuilds the picked videos from the data
 * list, and an optional listener is told about each click that is not refused by the cap.
 */
package cn.gx.city;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovel.digital.media.android.tmediapicke.models.VideoInfo;

import java.util.ArrayList;
import java.util.List;

public class VideoSelectAdapter extends RecyclerAdapterBase<VideoInfo, VideoSelectAdapter.VideoViewHolder> {

    /**
     * 已经选中的视频
     */
    private ArrayList<String> selectedPaths;
    /**
     * 记录选中的position
     */
    private ArrayList<Integer> selectedPositions;
    /**
     * 最多选择视频数量，0 表示不限制
     */
    private int selectLimit;
    private OnItemClickListener listener;

    public VideoSelectAdapter(Context context, List<VideoInfo> dataList, int selectLimit) {
        super(context, dataList);
        this.selectLimit = selectLimit;
        this.selectedPaths = new ArrayList<>();
        this.selectedPositions = new ArrayList<>();
    }

    /**
     * Redraws every remembered row so that badge numbers are renumbered after a pick or unpick.
     */
    private void refreshSelectedItems() {
        for (Integer position : selectedPositions) {
            notifyItemChanged(position);
        }
    }

    /**
     * Splits milliseconds into hours, minutes and seconds and pads minutes and seconds to two
     * digits; for example, 3725000 gives hours 1, minutes 2 and seconds 5, or "1:02:05". Hours are
     * not padded, and any remainder below one second is dropped.
     */
    public String formatDuration(long millis) {
        String stringBuffer;
        long hours = millis / 3600000L;
        long minutes = (millis - 3600000L * hours) / 60000L;
        long seconds = (millis - 3600000L * hours - 60000L * minutes) / 1000L;
        if (minutes < 10) {
            stringBuffer = hours + ":0" + minutes;
        } else {
            stringBuffer = hours + ":" + minutes;
        }
        if (seconds < 10) {
            stringBuffer = stringBuffer + ":0" + seconds;
        } else {
            stringBuffer = stringBuffer + ":" + seconds;
        }
        return stringBuffer;
    }

    /**
     * Videos come back in data list order, not pick order. A video is included when its id appears
     * in selectedPaths.
     */
    public ArrayList<VideoInfo> getSelectedVideos() {
        ArrayList<VideoInfo> videos = new ArrayList<>();
        for (VideoInfo videoInfo : dataList) {
            if (selectedPaths.indexOf(videoInfo.getId()) != -1) {
                videos.add(videoInfo);
            }
        }
        return videos;
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        holder.bind(context, dataList.get(position), position);
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(ResourceIds.Layout2.recycle_video_select_item, parent, false);
        return new VideoViewHolder(view);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView selectBadge;
        public TextView durationText;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(ResourceIds.Id.iv_video);
            selectBadge = itemView.findViewById(ResourceIds.Id.tv_select);
            durationText = itemView.findViewById(ResourceIds.Id.tv_time);
        }

        public void bind(Context context, final VideoInfo video, final int position) {
            // The badge shows the 1-based pick order; for example, the second id picked shows "2".
            // INVISIBLE keeps the badge's space in the layout.
            if (selectedPaths.indexOf(video.getId()) != -1) {
                selectBadge.setText(selectedPaths.indexOf(video.getId()) + 1 + "");
                selectBadge.setVisibility(View.VISIBLE);
            } else {
                selectBadge.setVisibility(View.INVISIBLE);
            }
            durationText.setText(formatDuration(video.getDuration()));
            GlideApp.with(context)
                    .load(video.getThumbnailsData())
                    .placeholder(ResourceIds.Drawable2.image_placeholder)
                    .into(thumbnail);
            // The click handler captures the video and the position as they were at bind time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new pick is ignored once the cap is reached, while a row that is already
                    // picked can still be unpicked. A limit of 0 means there is no cap.
                    if (selectedPaths.size() == selectLimit && selectedPaths.indexOf(video.getId()) == -1 && selectLimit != 0) {
                        return;
                    }
                    if (selectedPaths.indexOf(video.getId()) != -1) {
                        selectedPaths.remove(video.getId());
                        // Integer.valueOf makes remove drop the matching value rather than the
                        // element at that index. This row is notified here because it is no longer
                        // in selectedPositions when the refresh below runs.
                        selectedPositions.remove(Integer.valueOf(position));
                        notifyItemChanged(position);
                    } else {
                        selectedPaths.add(video.getId());
                        selectedPositions.add(Integer.valueOf(position));
                    }
                    // 刷新
                    refreshSelectedItems();
                    if (listener != null) {
                        // The third argument is the current number of picked videos, not a
                        // position.
                        listener.onItemClick(itemView, video, selectedPaths.size(), position);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, VideoInfo videoInfo, int realPosition, int mediaSubPosition);
    }
}

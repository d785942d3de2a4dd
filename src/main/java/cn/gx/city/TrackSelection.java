/*
 * Contract for choosing tracks from a group during playback. Implementations report the current
 * selection and can exclude a track for a given duration. They also react to playback events and
 * re-evaluate the choice from playback position, buffer durations and queued chunks. Factory turns
 * Definitions into selections, and Definition pairs a TrackGroup with the indices of its tracks
 * that may be chosen.
 */
package cn.gx.city;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

import java.util.List;

public interface TrackSelection extends TrackSelectionBase {

  int getSelectedIndex();

  boolean excludeTrack(int index, long exclusionDurationMs);

  boolean isTrackExcluded(int index, long nowMs);

  void setPlaybackSpeed(float playbackSpeed);

  /**
   * These playback-event defaults do nothing, so implementations override only the events they
   * need.
   */
  default void onDiscontinuity() {}

  @Nullable
  Object getSelectionData();

  default void onPlaybackStarted() {}

  default void onPlaybackPaused(boolean playWhenReady) {}

  void updateSelectedTrack(
      long playbackPositionUs,
      long bufferedDurationUs,
      long availableDurationUs,
      List<? extends MediaChunk> queue,
      MediaChunkIterator[] mediaChunkIterators);

  void enable();

  void disable();

  int evaluateQueueSize(long playbackPositionUs, List<? extends MediaChunk> queue);

  /**
   * By default an ongoing load is never cancelled.
   */
  default boolean shouldCancelLoad(long playbackPositionUs, Chunk loadingChunk,
      List<? extends MediaChunk> queue) {
    return false;
  }

  int getSelectionReason();

  Format getSelectedFormat();

  int getSelectedIndexInTrackGroup();

  interface Factory {
    TrackSelection[] createTrackSelections(Definition[] definitions,
        BandwidthMeter bandwidthMeter, MediaSource.MediaPeriodId mediaPeriodId, Timeline timeline);
  }

  final class Definition {
    public final TrackGroup trackGroup;
    public final int[] tracks;
    public final int type;

    /**
     * The varargs form passes 0 as the type.
     */
    public Definition(TrackGroup group, int... tracks) {
      this(group, tracks, 0);
    }

    public Definition(TrackGroup group, int[] tracks,
        int type) {
      this.trackGroup = group;
      this.tracks = tracks;
      this.type = type;
    }

  }

}

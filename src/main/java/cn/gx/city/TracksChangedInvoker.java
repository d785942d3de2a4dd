/*
 * Carries a track change, made of event time, track groups and selections, for later delivery to a
 * listener. invoke casts the listener to PlayerEventListener and calls onTracksChanged with the
 * three stored values.
 */
package cn.gx.city;

import com.google.android.exoplayer2.source.TrackGroupArray;

public final class TracksChangedInvoker implements ListenerNotifier.ListenerEvent {
    public final PlayerEventListener.EventTime eventTime;
    public final TrackGroupArray trackGroups;
    public final TrackSelections trackSelections;

    public TracksChangedInvoker(final PlayerEventListener.EventTime eventTime, final TrackGroupArray trackGroups, final TrackSelections trackSelections) {
        this.eventTime = eventTime;
        this.trackGroups = trackGroups;
        this.trackSelections = trackSelections;
    }

    @Override
    public final void invoke(final Object o) {
        final PlayerEventListener.EventTime eventTime = this.eventTime;
        final TrackGroupArray trackGroups = this.trackGroups;
        final TrackSelections trackSelections = this.trackSelections;
        ((PlayerEventListener) o).onTracksChanged(eventTime, trackGroups, trackSelections);
    }
}

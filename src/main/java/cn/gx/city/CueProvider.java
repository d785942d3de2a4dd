package cn.gx.city;

import java.util.List;

/**
 * Cues over time, as CueTimeline gives them: the event times and the cues shown at a time.
 */
public interface CueProvider {
    int getNextCueIndex(long timeUs);

    long getCueTimeUs(int index);

    int getEventTimeCount();

    List<TextCue> getCues(long timeUs);
}

/*
 * Serves subtitle cues from two parallel arrays: the cue at index k is shown from cueTimesUs[k]
 * until the next time in the array, and TextCue.EMPTY entries mark gaps with no text. The binary
 * searches need cueTimesUs sorted ascending and both arrays of equal length.
 */
package cn.gx.city;

import java.util.Collections;
import java.util.List;

public final class CueTimeline implements CueProvider {
    private final TextCue[] cues;
    private final long[] cueTimesUs;

    public CueTimeline(TextCue[] textCueArr, long[] jArr) {
        this.cues = textCueArr;
        this.cueTimesUs = jArr;
    }

    @Override
    public int getNextCueIndex(long j) {
        long[] jArr = this.cueTimesUs;
        int binarySearchCeil = SearchUtil.binarySearchCeil(jArr, j, false, false);
        // A result equal to the array length means no cue time lies after j, reported as -1.
        if (binarySearchCeil < jArr.length) {
            return binarySearchCeil;
        }
        return -1;
    }

    @Override
    public List<TextCue> getCues(long j) {
        long[] jArr = this.cueTimesUs;
        int binarySearchFloor = SearchUtil.binarySearchFloor(jArr, j, true, false);
        // -1 means j is before the first cue time, so nothing is shown; for times {0, 500} and j =
        // 700 the floor is index 1, whose cue is returned unless it is EMPTY.
        return (binarySearchFloor == -1 || this.cues[binarySearchFloor] == TextCue.EMPTY) ? Collections.emptyList() : Collections.singletonList(this.cues[binarySearchFloor]);
    }

    @Override
    public long getCueTimeUs(int i) {
        // Only indexes 0 to length minus 1 are accepted.
        Preconditions2.checkArgument(i >= 0);
        Preconditions2.checkArgument(i < this.cueTimesUs.length);
        return this.cueTimesUs[i];
    }

    @Override
    public int getEventTimeCount() {
        return this.cueTimesUs.length;
    }
}

package com.android.whedu.data.event;

/**
 * Bus event: live playback on the home pages stops (type 0) or starts again (type 1).
 */
public class StopLiveEvent {

    private final int type;

    public StopLiveEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

package com.android.whedu.data.event;

/**
 * Bus event: the short video with the given info id is now playing.
 */
public class LoadVideoEvent {

    private final String infoId;

    public LoadVideoEvent(String infoId) {
        this.infoId = infoId;
    }

    public String getInfoId() {
        return infoId;
    }
}

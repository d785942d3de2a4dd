package com.android.whedu.data.event;

/**
 * Bus event: the main tab and the short-video state (1 play, 0 stop) the short videos follow.
 */
public class SmallVideoPlayEvent {

    private final int mainTabId;
    private final int itemTabId;

    public SmallVideoPlayEvent(int mainTabId, int itemTabId) {
        this.mainTabId = mainTabId;
        this.itemTabId = itemTabId;
    }

    public int getMainTabId() {
        return mainTabId;
    }

    public int getItemTabId() {
        return itemTabId;
    }
}

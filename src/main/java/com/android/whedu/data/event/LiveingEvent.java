package com.android.whedu.data.event;

/**
 * Bus event: the app went to the background (type 0) or came back (type 1) while the given main
 * tab was showing.
 */
public class LiveingEvent {

    private final int type;
    private final int currentFragmentIndex;

    public LiveingEvent(int type, int currentFragmentIndex) {
        this.type = type;
        this.currentFragmentIndex = currentFragmentIndex;
    }

    public int getType() {
        return type;
    }

    public int getCurrentFragmentIndex() {
        return currentFragmentIndex;
    }
}

package com.android.whedu.data.event;

/**
 * Posted on the event bus when a street is chosen: its name and id.
 */
public class StreetChangeEvent {
    private final String name;
    private final int id;

    public StreetChangeEvent(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public int getId() {
        return id;
    }
}

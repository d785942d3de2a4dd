package com.android.whedu.data.event;

/**
 * Bus event: the home page with the given index wants its header drawn in the given colour.
 */
public class ChangeNewsBgEvent {

    private final String color;
    private final int page;

    public ChangeNewsBgEvent(String color, int page) {
        this.color = color;
        this.page = page;
    }

    public String getColor() {
        return color;
    }

    public int getPage() {
        return page;
    }
}

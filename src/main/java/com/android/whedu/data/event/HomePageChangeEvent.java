package com.android.whedu.data.event;

/**
 * Bus event: the home page with the given index was selected.
 */
public class HomePageChangeEvent {

    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}

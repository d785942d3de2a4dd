package com.android.whedu.data.event;

/**
 * Bus event: a video was edited and saved at the given path.
 */
public class VideoEditEvent {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

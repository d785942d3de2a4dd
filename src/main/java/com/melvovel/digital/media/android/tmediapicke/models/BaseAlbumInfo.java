package com.melvovel.digital.media.android.tmediapicke.models;

/**
 * A media album as the picker lists it: the bucket name (b()), how many items it holds and the path
 * of its newest item, shown as its cover.
 */
public class BaseAlbumInfo {

    protected String name;
    protected int count;
    protected String coverPath;

    public BaseAlbumInfo(String name, String coverPath) {
        this.name = name;
        this.coverPath = coverPath;
    }

    public String b() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCoverPath() {
        return coverPath;
    }
}

package com.melvovel.digital.media.android.tmediapicke.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A media album as the picker lists it: the bucket name, how many items it holds and the path
 * of its newest item, shown as its cover.
 */
public abstract class BaseAlbumInfo implements Parcelable {

    protected String name;
    protected int count;
    protected String coverPath;

    public BaseAlbumInfo(String name, String coverPath) {
        this.name = name;
        this.coverPath = coverPath;
    }

    protected BaseAlbumInfo(Parcel in) {
        name = in.readString();
        coverPath = in.readString();
        count = in.readInt();
    }

    public String getName() {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(coverPath);
        dest.writeInt(count);
    }
}

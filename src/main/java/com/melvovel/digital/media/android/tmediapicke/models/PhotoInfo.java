/*
 * Holds one image entry and carries it through a Parcel. The Parcel constructor and writeToParcel
 * must handle id, name and path in the same order.
 */
package com.melvovel.digital.media.android.tmediapicke.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image on the device as the picker lists it and hands it back in the "photo" extra: its media
 * id, file name and path.
 */
public class PhotoInfo implements Parcelable {

    private String id;
    private String name;
    private String path;

    public PhotoInfo(String id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

    /**
     * Same order as writeToParcel: id, name, path.
     */
    protected PhotoInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
        path = in.readString();
    }

    /**
     * Android rebuilds parcelled objects through this static CREATOR.
     */
    public static final Creator<PhotoInfo> CREATOR = new Creator<PhotoInfo>() {
        @Override
        public PhotoInfo createFromParcel(Parcel in) {
            return new PhotoInfo(in);
        }

        @Override
        public PhotoInfo[] newArray(int size) {
            return new PhotoInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(path);
    }
}

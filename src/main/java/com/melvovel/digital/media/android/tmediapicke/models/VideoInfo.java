/*
 * Carries one device video between screens as an Android Parcelable: the public constructor fills
 * all six fields, writeToParcel flattens them into a Parcel, and CREATOR rebuilds an equal object
 * through the protected Parcel constructor. Reads and writes must use the same order, so the two
 * lists of fields have to change together.
 */
package com.melvovel.digital.media.android.tmediapicke.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video on the device as the picker lists it and hands it back in the "video" extra: its media id,
 * file name and path, length in milliseconds, size in bytes and thumbnail.
 */
public class VideoInfo implements Parcelable {

    private String id;
    private String name;
    private String path;
    private long duration;
    private long size;
    private String thumbnailsData;

    public VideoInfo(String id, String name, String path, long duration, long size, String thumbnailsData) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.duration = duration;
        this.size = size;
        this.thumbnailsData = thumbnailsData;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them (string, string, string,
     * long, long, string). Parcel data carries no field names, so a reordered or missing read
     * shifts every later value.
     */
    protected VideoInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
        path = in.readString();
        duration = in.readLong();
        size = in.readLong();
        thumbnailsData = in.readString();
    }

    /**
     * The framework finds this static field, which must be named CREATOR, when it unparcels a
     * VideoInfo, such as from an Intent extra.
     */
    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel in) {
            return new VideoInfo(in);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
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

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    public String getThumbnailsData() {
        return thumbnailsData;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and longs and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of the strings may be null, since Parcel.writeString accepts null and readString
        // gives null back.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeLong(duration);
        dest.writeLong(size);
        dest.writeString(thumbnailsData);
    }
}

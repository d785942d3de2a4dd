/*
 * Holds one audio entry and carries it through a Parcel. The Parcel constructor and writeToParcel
 * must handle the five fields in the same order, or values land in the wrong fields.
 */
package com.melvovel.digital.media.android.tmediapicke.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An audio file on the device as the picker lists it and hands it back in the "audio" extra: its
 * media id, title, file name, path and length in milliseconds.
 */
public class AudioInfo implements Parcelable {

    private String id;
    private String name;
    private String displayName;
    private String path;
    /**
     * Length in milliseconds.
     */
    private long duration;

    public AudioInfo(String id, String name, String displayName, String path, long duration) {
        this.id = id;
        this.name = name;
        this.displayName = displayName;
        this.path = path;
        this.duration = duration;
    }

    /**
     * Reads in writeToParcel's order: id, name, displayName, path, duration.
     */
    protected AudioInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
        displayName = in.readString();
        path = in.readString();
        duration = in.readLong();
    }

    /**
     * Android rebuilds parcelled objects through this static CREATOR.
     */
    public static final Creator<AudioInfo> CREATOR = new Creator<AudioInfo>() {
        @Override
        public AudioInfo createFromParcel(Parcel in) {
            return new AudioInfo(in);
        }

        @Override
        public AudioInfo[] newArray(int size) {
            return new AudioInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(displayName);
        dest.writeString(path);
        dest.writeLong(duration);
    }
}

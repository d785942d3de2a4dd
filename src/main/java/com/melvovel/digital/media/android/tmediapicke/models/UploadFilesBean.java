/*
 * A mutable Parcelable filled through setters. Its Parcel constructor and writeToParcel both use
 * the order name, path, type, duration.
 */
package com.melvovel.digital.media.android.tmediapicke.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked file as MediaSelectActivity returns it under "media_data": its name, path, type
 * ("image", "video" or "audio") and length in seconds.
 */
public class UploadFilesBean implements Parcelable {

    private String name;
    private String path;
    private String type;
    /**
     * Whole seconds, unlike the millisecond durations in AudioInfo and VideoInfo.
     */
    private int duration;

    /**
     * Fields start unset: strings stay null and are parcelled as null, and duration stays 0 until
     * the setters run.
     */
    public UploadFilesBean() {
    }

    /**
     * Reads in writeToParcel's order; duration is an int, so it is read with readInt.
     */
    protected UploadFilesBean(Parcel in) {
        name = in.readString();
        path = in.readString();
        type = in.readString();
        duration = in.readInt();
    }

    public static final Creator<UploadFilesBean> CREATOR = new Creator<UploadFilesBean>() {
        @Override
        public UploadFilesBean createFromParcel(Parcel in) {
            return new UploadFilesBean(in);
        }

        @Override
        public UploadFilesBean[] newArray(int size) {
            return new UploadFilesBean[size];
        }
    };

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor above.
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(type);
        dest.writeInt(duration);
    }
}

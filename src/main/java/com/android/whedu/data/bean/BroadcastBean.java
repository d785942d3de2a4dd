/*
 * Carries the path, title and url of a broadcast between Android components as a Parcelable; the
 * three fields can only be read, through the getters.
 */
package com.android.whedu.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A radio broadcast a page asks to play: its file path on the H5 server, its title and its URL.
 */
public class BroadcastBean implements Parcelable {

    private String path;
    private String title;
    private String url;

    /**
     * There are no setters, so an instance built here keeps all three fields null.
     */
    public BroadcastBean() {
    }

    /**
     * Fields are read in the order writeToParcel writes them (path, title, url); changing one
     * order without the other mixes the values up.
     */
    protected BroadcastBean(Parcel in) {
        path = in.readString();
        title = in.readString();
        url = in.readString();
    }

    /**
     * CREATOR lets Android rebuild the bean, or an array of beans, from a Parcel.
     */
    public static final Creator<BroadcastBean> CREATOR = new Creator<BroadcastBean>() {
        @Override
        public BroadcastBean createFromParcel(Parcel in) {
            return new BroadcastBean(in);
        }

        @Override
        public BroadcastBean[] newArray(int size) {
            return new BroadcastBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(title);
        dest.writeString(url);
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}

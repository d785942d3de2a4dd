package com.melvovel.digital.media.android.tmediapicke.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A folder of videos on the device, handed to VideoSelectActivity in the "photoVideo" extra.
 */
public class VideoAlbumInfo extends BaseAlbumInfo implements Parcelable {

    public VideoAlbumInfo(String name, String coverPath) {
        super(name, coverPath);
    }

    protected VideoAlbumInfo(Parcel in) {
        super(in.readString(), in.readString());
        count = in.readInt();
    }

    public static final Creator<VideoAlbumInfo> CREATOR = new Creator<VideoAlbumInfo>() {
        @Override
        public VideoAlbumInfo createFromParcel(Parcel in) {
            return new VideoAlbumInfo(in);
        }

        @Override
        public VideoAlbumInfo[] newArray(int size) {
            return new VideoAlbumInfo[size];
        }
    };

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

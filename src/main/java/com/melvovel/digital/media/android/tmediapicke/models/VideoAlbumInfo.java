package com.melvovel.digital.media.android.tmediapicke.models;

import android.os.Parcel;

/**
 * A folder of videos on the device, handed to VideoSelectActivity in the "photoVideo" extra.
 */
public class VideoAlbumInfo extends BaseAlbumInfo {

    public VideoAlbumInfo(String name, String coverPath) {
        super(name, coverPath);
    }

    protected VideoAlbumInfo(Parcel in) {
        super(in);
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
}

package com.melvovel.digital.media.android.tmediapicke.models;

import android.os.Parcel;

/**
 * A folder of images on the device, handed to PhotoSelectActivity in the "photoAlbum" extra.
 */
public class PhotoAlbumInfo extends BaseAlbumInfo {

    public PhotoAlbumInfo(String name, String coverPath) {
        super(name, coverPath);
    }

    protected PhotoAlbumInfo(Parcel in) {
        super(in);
    }

    public static final Creator<PhotoAlbumInfo> CREATOR = new Creator<PhotoAlbumInfo>() {
        @Override
        public PhotoAlbumInfo createFromParcel(Parcel in) {
            return new PhotoAlbumInfo(in);
        }

        @Override
        public PhotoAlbumInfo[] newArray(int size) {
            return new PhotoAlbumInfo[size];
        }
    };
}

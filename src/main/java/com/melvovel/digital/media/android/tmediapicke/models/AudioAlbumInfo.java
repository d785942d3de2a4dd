package com.melvovel.digital.media.android.tmediapicke.models;

import android.os.Parcel;

/**
 * A folder of audio files on the device, handed to AudioSelectActivity in the "photoAudio" extra.
 */
public class AudioAlbumInfo extends BaseAlbumInfo {

    public AudioAlbumInfo(String name, String coverPath) {
        super(name, coverPath);
    }

    protected AudioAlbumInfo(Parcel in) {
        super(in);
    }

    /** The folder name, as b() gives it. */
    public String getBucketName() {
        return name;
    }

    public static final Creator<AudioAlbumInfo> CREATOR = new Creator<AudioAlbumInfo>() {
        @Override
        public AudioAlbumInfo createFromParcel(Parcel in) {
            return new AudioAlbumInfo(in);
        }

        @Override
        public AudioAlbumInfo[] newArray(int size) {
            return new AudioAlbumInfo[size];
        }
    };
}

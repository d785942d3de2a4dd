package com.melvovel.digital.media.android.tmediapicke.helpers;

/**
 * What a LoaderPresenter reads from MediaStore: images, videos or audio, either the items themselves
 * or their albums.
 */
public enum LoaderMediaType {
    PHOTO,
    PHOTO_ALBUM,
    VIDEO,
    VIDEO_ALBUM,
    AUDIO,
    AUDIO_ALBUM
}

package com.melvovel.digital.media.android.tmediapicke.helpers;

/**
 * What a LoaderPresenter reads from MediaStore: the video albums, or the videos themselves.
 */
public enum LoaderMediaType {
    VIDEO,
    VIDEO_ALBUM
}

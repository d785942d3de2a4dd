package com.melvovel.digital.media.android.tmediapicke.helpers;

/**
 * Which storage a loader's results came from; the loader reads the shared external media store.
 */
public enum LoaderStorageType {
    EXTERNAL
}

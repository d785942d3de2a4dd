package com.melvovel.digital.media.android.tmediapicke.manager;

import android.content.Intent;
import android.os.Bundle;

import cn.gx.city.MediaPickResultListener;

/**
 * The media picker as a host screen uses it: told of the host's creation, and handed the host's
 * activity results, which it turns into the picked photos, videos or audio for the listener.
 */
public interface TMediaPicker {

    void onCreate(Bundle savedInstanceState);

    void onActivityResult(int requestCode, int resultCode, Intent data, MediaPickResultListener listener);
}

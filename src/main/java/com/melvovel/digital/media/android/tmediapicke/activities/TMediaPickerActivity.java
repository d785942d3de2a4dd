/*
 * Hosts a TMediaPicker and feeds activity lifecycle events into it. getPicker creates it lazily on
 * first call by binding a TMediaPickerImpl built on this activity through PickerProxy, and both
 * onCreate and onActivityResult go through that getter, so they share one instance. Results are
 * handed to the picker along with this activity as the MediaPickResultListener; the three pick
 * callbacks have empty bodies here.
 */
package com.melvovel.digital.media.android.tmediapicke.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.gx.city.MediaPickResultListener;
import cn.gx.city.PickerProxy;
import cn.gx.city.TMediaPickerImpl;

import com.melvovel.digital.media.android.tmediapicke.manager.TMediaPicker;
import com.melvovel.digital.media.android.tmediapicke.models.AudioInfo;
import com.melvovel.digital.media.android.tmediapicke.models.PhotoInfo;
import com.melvovel.digital.media.android.tmediapicke.models.VideoInfo;

import java.util.List;

public class TMediaPickerActivity extends AppCompatActivity implements MediaPickResultListener {
    private TMediaPicker picker;

    public TMediaPicker getPicker() {
        if (picker == null) {
            picker = (TMediaPicker) PickerProxy.bind(new TMediaPickerImpl(this));
        }
        return picker;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getPicker().onActivityResult(requestCode, resultCode, data, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The picker receives the saved state before super.onCreate runs.
        getPicker().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onVideosPicked(List<VideoInfo> videos) {

    }
    @Override
    public void onPhotosPicked(List<PhotoInfo> photos) {

    }
    @Override
    public void onAudiosPicked(List<AudioInfo> audios) {

    }
}

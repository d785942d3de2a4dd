/*
 * Shows a vertical list of audio albums loaded by a LoaderPresenter and opens AudioSelectActivity
 * for the tapped album, passing a confirmed result straight back to its own caller. The presenter
 * is built for AUDIO_ALBUM in initViews, attached to this view in initObservers, and asked to
 * loadAll once permissions are granted. Its callbacks onStarted, onAlbumsLoaded and onError switch
 * between the progress bar, the list and the error text. initViews and initData fill the fields
 * that initListeners and initObservers read, so they must run first; the presenter is cleared in
 * onDestroy.
 */
package com.melvovel.digital.media.android.tmediapicke.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.AudioAlbumAdapter;
import cn.gx.city.DividerItemDecoration;
import cn.gx.city.LoaderPresenter;
import cn.gx.city.LoaderPresenterBuilder;
import cn.gx.city.LoaderView;
import cn.gx.city.ResourceIds;

import com.melvovel.digital.media.android.tmediapicke.base.TBaseActivity;
import com.melvovel.digital.media.android.tmediapicke.helpers.LoaderMediaType;
import com.melvovel.digital.media.android.tmediapicke.helpers.LoaderStorageType;
import com.melvovel.digital.media.android.tmediapicke.models.AudioAlbumInfo;
import com.melvovel.digital.media.android.tmediapicke.models.AudioInfo;

import java.util.ArrayList;
import java.util.List;

public class AudioAlbumActivity extends TBaseActivity implements View.OnClickListener, LoaderView {
    private LoaderPresenter presenter;

    /**
     * Starts empty so the adapter can be built before anything loads; onAlbumsLoaded later
     * replaces this reference with the loaded list.
     */
    private List<AudioAlbumInfo> albumInfos;

    private TextView errorText;

    private RecyclerView albumRecycler;

    private AudioAlbumAdapter adapter;

    private ImageView returnButton;

    private TextView titleText;

    private ProgressBar progressBar;

    @Override
    public int getLayoutResId() {
        return ResourceIds.Layout2.activity_audio_album;
    }

    @Override
    public void handleIntentExtras(Bundle extras) {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        presenter = new LoaderPresenterBuilder().setMediaType(LoaderMediaType.AUDIO_ALBUM).build();
        albumInfos = new ArrayList<>();
    }

    @Override
    public void initListeners() {
        // titleText is only assigned in initData, so this relies on initData having run before it.
        titleText.setText(ResourceIds.StringRes.text_audio_album);
    }

    @Override
    public void initData() {
        errorText = (TextView) findViewById(ResourceIds.Id.tv_error);
        // Hidden at first; only onError makes it visible again.
        errorText.setVisibility(View.INVISIBLE);
        albumRecycler = (RecyclerView) findViewById(ResourceIds.Id.recycle_album_select);
        returnButton = (ImageView) findViewById(ResourceIds.Id.iv_return);
        titleText = (TextView) findViewById(ResourceIds.Id.tv_title);
        progressBar = (ProgressBar) findViewById(ResourceIds.Id.pb_progress);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        albumRecycler.setLayoutManager(layoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(context, 0, 1, context.getResources().getColor(ResourceIds.Color2.tMediaPickerDividerLine), false);
        albumRecycler.addItemDecoration(decoration);
        // Gets the still-empty albumInfos, so no rows show until setData is called in
        // onAlbumsLoaded.
        adapter = new AudioAlbumAdapter(this, albumInfos);
        albumRecycler.setAdapter(adapter);
    }

    @Override
    public void initObservers() {
        presenter.attachView(this);
        returnButton.setOnClickListener(this);
        adapter.setOnItemClickListener(new AudioAlbumAdapter.AudioAlbumClickListener() {
            @Override
            public void onItemClick(View parent, AudioAlbumInfo albumInfo, int position) {
                Intent intent = new Intent(AudioAlbumActivity.this, AudioSelectActivity.class);
                // The album goes under "photoAudio", the key AudioSelectActivity reads to load
                // just that bucket. The limit is copied only when this screen got extras, with 1
                // as default; with no extras the child falls back to its own default of 1.
                intent.putExtra("photoAudio", albumInfo);
                if (getIntent().getExtras() != null) {
                    intent.putExtra("limit", getIntent().getExtras().getInt("limit", 1));
                }
                // 2002 is the request code that onActivityResult checks below.
                startActivityForResult(intent, 2002);
            }
        });
    }

    @Override
    public void onPermissionGranted() {
        super.onPermissionGranted();
        presenter.loadAll();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed selection is forwarded: the same Intent becomes this screen's result
        // and the screen closes, so the caller gets the audio list in one step. A cancel or a null
        // Intent leaves the album list open.
        if (requestCode == 2002 && resultCode == RESULT_OK) {
            if (data == null) return;
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ResourceIds.Id.iv_return) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.clear();
    }

    @Override
    public void onError(Throwable error) {
        // The progress bar is only touched while the screen is not finishing, but the error text
        // is shown either way.
        if (!isFinishing()) {
            progressBar.setVisibility(View.INVISIBLE);
        }
        errorText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only on creation, so the permission check repeats whenever the
        // screen returns to the foreground, such as after coming back from AudioSelectActivity.
        requestPermissions();
    }

    @Override
    public void onStarted() {
        if (!isFinishing()) {
            progressBar.setVisibility(View.VISIBLE);
            albumRecycler.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAlbumsLoaded(List<AudioAlbumInfo> albums, LoaderStorageType storageType) {
        // The field is swapped for the new list, and the adapter is given that list only when the
        // screen is not finishing.
        albumInfos = albums;
        if (!isFinishing()) {
            progressBar.setVisibility(View.INVISIBLE);
            albumRecycler.setVisibility(View.VISIBLE);
            adapter.setData(albumInfos);
        }
    }

    @Override
    public void onAudiosLoaded(List<AudioInfo> audios, LoaderStorageType storageType) {

    }
}

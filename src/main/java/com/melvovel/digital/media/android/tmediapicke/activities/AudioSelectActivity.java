/*
 * Lists audio files, either all of them or those in one album bucket, lets the user pick items up
 * to a limit, and returns the picks as a parcelable list under "audio". handleIntentExtras reads
 * the album and limit, and initViews builds the presenter and adapter from them. initData wires
 * the views and draws the counter, and initObservers attaches the listeners and requests the
 * permission whose grant starts the load. Adapter callbacks keep selectedCount current, and
 * updateCounterViews turns it into the confirm and counter texts, either of which ends the screen
 * with RESULT_OK.
 */
package com.melvovel.digital.media.android.tmediapicke.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.AudioSelectAdapter;
import cn.gx.city.DividerItemDecoration;
import cn.gx.city.LoaderPresenter;
import cn.gx.city.LoaderPresenterBuilder;
import cn.gx.city.LoaderView;
import cn.gx.city.ResourceIds;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.melvovel.digital.media.android.tmediapicke.base.TBaseActivity;
import com.melvovel.digital.media.android.tmediapicke.helpers.LoaderMediaType;
import com.melvovel.digital.media.android.tmediapicke.helpers.LoaderStorageType;
import com.melvovel.digital.media.android.tmediapicke.models.AudioAlbumInfo;
import com.melvovel.digital.media.android.tmediapicke.models.AudioInfo;

import java.util.ArrayList;
import java.util.List;

public class AudioSelectActivity extends TBaseActivity implements View.OnClickListener, LoaderView {
    private LoaderPresenter presenter;

    private List<AudioInfo> audioInfos;

    private TextView errorText;

    private RecyclerView recyclerView;

    private AudioSelectAdapter adapter;

    private ImageView returnButton;
    private TextView titleText;
    /**
     * Null when the screen starts without a "photoAudio" extra; then the whole library is loaded
     * and a generic title is shown.
     */
    private AudioAlbumInfo album;
    private TextView selectedText;
    private TextView confirmText;


    private ProgressBar progressBar;

    /**
     * Holds the number last reported by the adapter and drives updateCounterViews.
     */
    private int selectedCount = 0;

    /**
     * Read from a boolean resource; when false, the counter text stays hidden whatever the count.
     */
    private boolean showSelected;

    /**
     * Stays 0 if no extras arrive at all; with extras it defaults to 1, so 0 here means unlimited
     * display in updateCounterViews.
     */
    private int limit;

    @Override
    public void handleIntentExtras(Bundle extras) {
        if (extras != null) {
            album = extras.getParcelable("photoAudio");
            // Negative values become 1, while 0 and positive values are kept: for example -5
            // becomes 1, 0 stays 0 and 9 stays 9.
            limit = extras.getInt("limit", 1);
            if (limit < 0) limit = 1;
        }
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.Layout2.activity_audio_select;
    }

    @Override
    public void onBeforePermissionRationale() {
        // Hides both the spinner and the list while the rationale is up, but only if the screen is
        // not already finishing.
        if (!isFinishing()) {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        presenter = new LoaderPresenterBuilder().setMediaType(LoaderMediaType.AUDIO).build();
        audioInfos = new ArrayList<>();
        // limit must already be set by handleIntentExtras here, since the adapter receives it at
        // construction.
        adapter = new AudioSelectAdapter(this, audioInfos, limit);

        showSelected = getResources().getBoolean(cn.gx.city.R.bool.tMediaPickerIsShowSelected);

        Window window = getWindow();
        // This flag is needed for setStatusBarColor to take effect; the light-status-bar flag then
        // draws dark icons on the white bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(ResourceIds.Color2.home_mainly_white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void initListeners() {
        // titleText comes from initData, so that method must run before this one.
        if (album == null) {
            titleText.setText(ResourceIds.StringRes.text_music);
        } else {
            titleText.setText(album.getBucketName());
        }
    }

    @Override
    public void initData() {
        errorText = (TextView) findViewById(ResourceIds.Id.tv_error);
        progressBar = (ProgressBar) findViewById(ResourceIds.Id.pb_progress);
        returnButton = (ImageView) findViewById(ResourceIds.Id.iv_return);
        titleText = (TextView) findViewById(ResourceIds.Id.tv_title);
        selectedText = (TextView) findViewById(ResourceIds.Id.tv_selected);
        confirmText = (TextView) findViewById(ResourceIds.Id.tv_confirm);
        recyclerView = (RecyclerView) findViewById(ResourceIds.Id.recycle_audio_select);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(context, 0, 1, context.getResources().getColor(ResourceIds.Color2.tMediaPickerDividerLine), false);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
        // The cast relies on the RecyclerView's default animator, which is a SimpleItemAnimator.
        // Turning off change animations stops rows from cross-fading when their selection state is
        // redrawn.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        // First draw with selectedCount 0, so both the confirm text and the counter start hidden.
        updateCounterViews();
    }

    @Override
    public void initObservers() {
        presenter.attachView(this);

        adapter.setOnItemSelectedListener(new AudioSelectAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View parent, int currentNumber, AudioInfo audioInfo, int columnIndex) {
                // The adapter's running total replaces the count rather than being added to it.
                selectedCount = currentNumber;
                updateCounterViews();
            }
        });
        returnButton.setOnClickListener(this);
        confirmText.setOnClickListener(this);
        selectedText.setOnClickListener(this);
        // Permission is requested here, once per creation, rather than in onStart as the album
        // screens do; a grant leads to onPermissionGranted and the load.
        requestPermissions();
    }

    @Override
    public void onPermissionGranted() {
        // Without an album every audio file is loaded; with one, only the bucket matching its
        // name.
        if (album == null) {
            presenter.loadAll();
        } else {
            presenter.loadBucket(album.getBucketName());
        }
    }

    @Override
    public void onAudiosLoaded(List<AudioInfo> audios, LoaderStorageType loaderStorageType) {
        audioInfos = audios;
        if (!isFinishing()) {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            // The adapter is given the list only while the screen is not finishing.
            adapter.setData(audioInfos);
        }
    }

    @Override
    public void onAlbumsLoaded(List<AudioAlbumInfo> albums, LoaderStorageType storageType) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ResourceIds.Id.iv_return) {
            finish();
        } else if (id == ResourceIds.Id.tv_confirm || id == ResourceIds.Id.tv_selected) {
            Intent intent = new Intent();
            // The adapter's current selection is returned under "audio", the key
            // MediaSelectActivity reads for request 2002.
            intent.putParcelableArrayListExtra("audio", adapter.getSelectedItems());
            setResult(RESULT_OK, intent);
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
        if (!isFinishing()) {
            progressBar.setVisibility(View.INVISIBLE);
            errorText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button acts as the back button; other menu items are left unhandled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStarted() {
        if (!isFinishing()) {
            progressBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    private void updateCounterViews() {
        // Confirm is offered only once at least one item is selected.
        if (selectedCount > 0) {
            confirmText.setVisibility(View.VISIBLE);
        } else {
            confirmText.setVisibility(View.INVISIBLE);
        }

        if (showSelected && selectedCount > 0) {
            selectedText.setVisibility(View.VISIBLE);
            // For example, 3 selected with limit 9 passes "3" and "9" to text_selected_limit,
            // while limit 0 passes only "3" to text_selected.
            if (limit == 0) {
                selectedText.setText(getString(ResourceIds.StringRes.text_selected, selectedCount + ""));
            } else {
                selectedText.setText(getString(ResourceIds.StringRes.text_selected_limit, selectedCount + "", limit + ""));
            }
        } else {
            selectedText.setVisibility(View.INVISIBLE);
        }
    }
}

/*
 * Shows photo albums loaded by a LoaderPresenter in a vertical list and opens PhotoSelectActivity
 * for the tapped album, passing a confirmed result straight back to its caller. The presenter is
 * built for PHOTO_ALBUM in initViews, bound through attachPhotoView in initObservers, and loads
 * every album once permissions are granted. onStarted, onPhotoAlbumsLoaded and onError switch
 * between the progress bar, the list and the error text. initData reads the "_num" extra and looks
 * up the views that initListeners and initObservers use, so it must run before them.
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

import cn.gx.city.LoaderPresenter;
import cn.gx.city.LoaderPresenterBuilder;
import cn.gx.city.PhotoAlbumAdapter;
import cn.gx.city.PhotoAlbumView;
import cn.gx.city.ResourceIds;

import com.melvovel.digital.media.android.tmediapicke.base.TBaseActivity;
import com.melvovel.digital.media.android.tmediapicke.helpers.LoaderMediaType;
import com.melvovel.digital.media.android.tmediapicke.helpers.LoaderStorageType;
import com.melvovel.digital.media.android.tmediapicke.models.PhotoAlbumInfo;
import com.melvovel.digital.media.android.tmediapicke.models.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

public class PhotoAlbumActivity extends TBaseActivity implements PhotoAlbumView, View.OnClickListener {
    /**
     * Same key as the "limit" literal read and forwarded in the click listener below.
     */
    public static final String EXTRA_LIMIT = "limit";
    private LoaderPresenter presenter;
    private List<PhotoAlbumInfo> albumInfos;
    private TextView errorText;
    private RecyclerView albumRecycler;
    private PhotoAlbumAdapter adapter;
    private ImageView returnButton;
    private TextView titleText;
    private ProgressBar progressBar;

    /**
     * Holds -1 only until initData overwrites it with the "_num" extra, or with 0 when that extra
     * is missing.
     */
    private int albumIndex = -1;

    @Override
    public int getLayoutResId() {
        return ResourceIds.Layout2.activity_photo_album;
    }

    @Override
    public void handleIntentExtras(Bundle extras) {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        presenter = new LoaderPresenterBuilder().setMediaType(LoaderMediaType.PHOTO_ALBUM).build();
        albumInfos = new ArrayList<>();
    }

    @Override
    public void initListeners() {
        // titleText is assigned in initData, so that method has to run first.
        titleText.setText(ResourceIds.StringRes.text_photo_album);
    }

    @Override
    public void initData() {
        // Read only so it can be forwarded unchanged to PhotoSelectActivity.
        albumIndex = getIntent().getIntExtra("_num", 0);

        errorText = (TextView) findViewById(ResourceIds.Id.tv_error);
        errorText.setVisibility(View.INVISIBLE);
        albumRecycler = (RecyclerView) findViewById(ResourceIds.Id.recycle_album_select);
        returnButton = (ImageView) findViewById(ResourceIds.Id.iv_return);
        titleText = (TextView) findViewById(ResourceIds.Id.tv_title);
        progressBar = (ProgressBar) findViewById(ResourceIds.Id.pb_progress);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);

        albumRecycler.setLayoutManager(layoutManager);
        // Starts with the empty list; rows appear only after setData once the albums load.
        adapter = new PhotoAlbumAdapter(this, albumInfos);
        albumRecycler.setAdapter(adapter);
    }

    @Override
    public void initObservers() {
        presenter.attachPhotoView(this);
        returnButton.setOnClickListener(this);
        adapter.setOnItemClickListener(new PhotoAlbumAdapter.PhotoAlbumClickListener() {
            @Override
            public void onItemClick(View parent, PhotoAlbumInfo albumInfo, int position) {
                Intent intent = new Intent();
                intent.setClass(PhotoAlbumActivity.this, PhotoSelectActivity.class);
                // Forwards "_num", the tapped album and, when this screen got extras, the limit
                // with a default of 1.
                intent.putExtra("_num", albumIndex);
                intent.putExtra("photoAlbum", albumInfo);
                if (getIntent().getExtras() != null) {
                    intent.putExtra("limit", getIntent().getExtras().getInt("limit", 1));
                }
                // 2000 is the request code onActivityResult waits for.
                startActivityForResult(intent, 2000);
            }
        });
    }

    @Override
    public void onPhotoAlbumsLoaded(List<PhotoAlbumInfo> photoAlbums, LoaderStorageType loaderStorageType) {
        albumInfos = photoAlbums;
        if (!isFinishing()) {
            progressBar.setVisibility(View.INVISIBLE);
            albumRecycler.setVisibility(View.VISIBLE);
            adapter.setData(albumInfos);
        }
    }

    @Override
    public void onPermissionGranted() {
        super.onPermissionGranted();
        presenter.loadAll();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data is passed up as this screen's own result, which also closes
        // it; a cancel returns to the album list.
        if (requestCode == 2000 && resultCode == RESULT_OK) {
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
        // Both the spinner and the error text are changed only while the screen is not finishing.
        if (!isFinishing()) {
            progressBar.setVisibility(View.INVISIBLE);
            errorText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Requested on every start, so the check repeats each time the screen returns to the
        // front, including after PhotoSelectActivity closes.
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
    public void onPhotosLoaded(List<PhotoInfo> photos, LoaderStorageType loaderStorageType) {

    }
}

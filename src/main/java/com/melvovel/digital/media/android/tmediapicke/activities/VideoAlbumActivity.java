/*
 * Lists video albums vertically and serves as the entry to video selection. initViews builds a
 * VIDEO_ALBUM LoaderPresenter, initData binds views and the adapter, and initObservers registers
 * the activity as the video callback and wires clicks. Each onStart requests permission, whose
 * grant starts a load; onStarted, onVideoAlbumsLoaded and onError switch between progress bar,
 * list and error text. Tapping an album opens VideoSelectActivity for a result, and a confirmed
 * result is passed straight back to this activity's caller.
 */
package com.melvovel.digital.media.android.tmediapicke.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.LoaderPresenter;
import cn.gx.city.LoaderPresenterBuilder;
import cn.gx.city.R;
import cn.gx.city.VideoAlbumAdapter;
import cn.gx.city.VideoAlbumView;

import com.melvovel.digital.media.android.tmediapicke.base.TBaseActivity;
import com.melvovel.digital.media.android.tmediapicke.helpers.LoaderMediaType;
import com.melvovel.digital.media.android.tmediapicke.helpers.LoaderStorageType;
import com.melvovel.digital.media.android.tmediapicke.models.VideoAlbumInfo;
import com.melvovel.digital.media.android.tmediapicke.models.VideoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 视频相册选择入口
 */
public class VideoAlbumActivity extends TBaseActivity implements VideoAlbumView,View.OnClickListener{
    private TextView errorText;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private List<VideoAlbumInfo> albumList;
    private VideoAlbumAdapter adapter;
    private LoaderPresenter loader;
    //头部
    private ImageView backButton;
    private TextView titleText;

    @Override
    public void handleIntentExtras(Bundle intent) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_video_album;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        //video album loader （将扫描sd下的视频相册显示）
        loader = new LoaderPresenterBuilder()
                .setMediaType(LoaderMediaType.VIDEO_ALBUM)
                .build();
        // Only the adapter's first data; onVideoAlbumsLoaded replaces it.
        albumList = new ArrayList<>();
    }

    @Override
    public void initListeners() {
        // titleText is bound in initData, so that method must run first.
        titleText.setText(R.string.text_video_album);
    }

    @Override
    public void initData() {
        errorText = (TextView) this.findViewById(R.id.tv_error);
        // The error text stays hidden until onError shows it.
        errorText.setVisibility(View.INVISIBLE);
        recyclerView = (RecyclerView) this.findViewById(R.id.recycle_album_select);
        backButton = (ImageView) this.findViewById(R.id.iv_return);
        titleText = (TextView) this.findViewById(R.id.tv_title);
        progressBar = (ProgressBar) this.findViewById(R.id.pb_progress);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new VideoAlbumAdapter(this, albumList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initObservers() {
        //video loader
        loader.setVideoCallback(this);
        backButton.setOnClickListener(this);
        adapter.setListener(new VideoAlbumAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, VideoAlbumInfo photoAlbumInfo, int num) {
                // The key "photoVideo" is the one VideoSelectActivity reads in handleIntentExtras.
                Intent intent = new Intent(VideoAlbumActivity.this, VideoSelectActivity.class);
                intent.putExtra("photoVideo", photoAlbumInfo);
                if (getIntent().getExtras() != null) {
                    // Forwards the caller's limit, default 1; without extras nothing is sent and
                    // VideoSelectActivity falls back to its own default of 1.
                    intent.putExtra("limit", getIntent().getExtras().getInt("limit", 1));
                }
                // The request code 2001 is matched again in onActivityResult.
                startActivityForResult(intent, 2001);
            }
        });
    }

    @Override
    public void onPermissionGranted() {
        super.onPermissionGranted();
        // The whole device is scanned; album filtering happens on the next screen.
        loader.load();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with data, the confirmed list under "video", is forwarded and closes this
        // screen; after back or cancel the album list stays open.
        if (requestCode == 2001 && resultCode == RESULT_OK && data != null) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_return) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loader.clear();
    }

    @Override
    public void onError(Throwable error) {
        if (!isFinishing()) {
            progressBar.setVisibility(View.INVISIBLE);
            errorText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        // Because the request sits in onStart, it and any load it triggers repeat each time the
        // activity becomes visible again.
        super.onStart();
        //请求读取sd的权限
        requestPermissions();
    }

    @Override
    public void onStarted() {
        // Hides the list at the start of every load, unlike the photo grid, which keeps loaded
        // data visible.
        if (!isFinishing()) {
            progressBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onVideoAlbumsLoaded(List<VideoAlbumInfo> albums, LoaderStorageType storage) {
        // The new list is kept even when finishing, but views change only while alive.
        this.albumList = albums;
        if (!isFinishing()) {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setData(albumList);
        }
    }

    /**
     * This screen uses only album results.
     */
    @Override
    public void onVideosLoaded(List<VideoInfo> videoInfoList, LoaderStorageType storage) {
    }

}

/*
 * Shows videos in a three-column grid and returns the chosen ones to the caller. The "photoVideo"
 * extra optionally names an album and "limit" caps the selection; the adapter is built with that
 * limit, views are bound in initData and a VIDEO LoaderPresenter is created there. initObservers
 * registers this activity as the video callback, wires clicks and asks for permission, after which
 * either every video or one album is loaded. Item clicks update the selection count shown in the
 * header, and confirming returns the adapter's selected videos under "video" with RESULT_OK.
 */
package com.melvovel.digital.media.android.tmediapicke.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.LoaderPresenter;
import cn.gx.city.LoaderPresenterBuilder;
import cn.gx.city.R;
import cn.gx.city.VideoAlbumView;
import cn.gx.city.VideoSelectAdapter;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.melvovel.digital.media.android.tmediapicke.base.TBaseActivity;
import com.melvovel.digital.media.android.tmediapicke.helpers.LoaderMediaType;
import com.melvovel.digital.media.android.tmediapicke.helpers.LoaderStorageType;
import com.melvovel.digital.media.android.tmediapicke.models.BaseAlbumInfo;
import com.melvovel.digital.media.android.tmediapicke.models.VideoAlbumInfo;
import com.melvovel.digital.media.android.tmediapicke.models.VideoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 视频选择
 */
public class VideoSelectActivity extends TBaseActivity implements VideoAlbumView, View.OnClickListener {
    private TextView errorText;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private List<VideoInfo> videoList;
    private VideoSelectAdapter adapter;
    private LoaderPresenter loader;

    //头部视图
    private ImageView backButton;
    private TextView titleText;
    private TextView selectedText;
    private TextView confirmText;
    /**
     * Null when opened without "photoVideo"; then every video is loaded under the generic video
     * title.
     */
    private VideoAlbumInfo albumInfo;

    //最大选择数量
    private int limit;
    //是否显示已选数量
    private boolean showSelected;

    //已选数量
    private int selectedCount = 0;


    @Override
    public void handleIntentExtras(Bundle intent) {
        // With a null bundle limit keeps the field default 0, shown as a count with no maximum.
        if (intent != null) {
            VideoAlbumInfo photoAlbumInfo = intent.getParcelable("photoVideo");
            albumInfo = photoAlbumInfo;
            limit = intent.getInt("limit", 1);
            // A missing key gives 1 and a negative value such as -2 becomes 1.
            if (limit < 0) limit = 1;

        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_video_select;
    }

    @Override
    public void onBeforePermissionRationale() {
        // Hides spinner and grid while the permission rationale is shown.
        progressBar.setVisibility(View.INVISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (getIntent() == null) {
            finish();
        }
        videoList = new ArrayList<>();
        // Relies on handleIntentExtras having set limit; the cast holds since videoList was just
        // made as an ArrayList.
        adapter = new VideoSelectAdapter(this, (ArrayList<VideoInfo>) videoList, limit);
        showSelected = getResources().getBoolean(R.bool.tMediaPickerIsShowSelected);


        // White status bar with dark icons so they remain visible.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.home_mainly_white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void initListeners() {
        // Uses titleText from initData, so initData must already have run.
        if (albumInfo==null){
            titleText.setText(R.string.text_video);
        }else {
            titleText.setText(albumInfo.getName());
        }
    }

    @Override
    public void initData() {
        errorText = (TextView) this.findViewById(R.id.tv_error);
        progressBar = (ProgressBar) this.findViewById(R.id.pb_progress);
        backButton = (ImageView) this.findViewById(R.id.iv_return);
        titleText = (TextView) this.findViewById(R.id.tv_title);
        selectedText = (TextView) this.findViewById(R.id.tv_selected);
        confirmText = (TextView) this.findViewById(R.id.tv_confirm);
        recyclerView = (RecyclerView) this.findViewById(R.id.recycle_video_select);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        //设置Adapter
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // With selectedCount 0 this starts confirm and counter hidden.
        updateSelectionViews();

        //select_photo loader （将扫描sd下的视频显示）
        loader = new LoaderPresenterBuilder()
                .setMediaType(LoaderMediaType.VIDEO)
                .build();
    }

    @Override
    public void initObservers() {
        //video loader
        loader.setVideoCallback(this);
        adapter.setListener(new VideoSelectAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, VideoInfo VideoInfo, int selectedNum, int num) {
                // Only the total is kept here; the selected videos stay in the adapter until
                // confirm reads them.
                VideoSelectActivity.this.selectedCount = selectedNum;
                VideoSelectActivity.this.updateSelectionViews();
            }
        });
        backButton.setOnClickListener(this);
        confirmText.setOnClickListener(this);
        // The counter text confirms too, handled the same as tv_confirm in onClick.
        selectedText.setOnClickListener(this);
        //请求【读取】sd的【权限】
        requestPermissions();
    }

    @Override
    public void onPermissionGranted() {
        if (albumInfo==null){
            loader.load();
        }else {
            // Loads only the album whose name matches the one passed from VideoAlbumActivity.
            loader.loadAlbum(albumInfo.getName());
        }
    }


    @Override
    public void onVideosLoaded(List<VideoInfo> videos, LoaderStorageType storage) {
        // Replaces the empty startup list with the loaded videos and shows the grid.
        this.videoList = videos;
        progressBar.setVisibility(View.INVISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter.setData(videoList);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_return) {
            finish();
        } else if (id == R.id.tv_confirm || id == R.id.tv_selected) {
            Intent intent = new Intent();
            // VideoAlbumActivity passes this intent on unchanged, so the final caller reads the
            // list under "video".
            intent.putParcelableArrayListExtra("video", adapter.getSelectedVideos());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * For selectedCount 2 and limit 5, confirm shows and, with tMediaPickerIsShowSelected set,
     * text_selected_limit receives "2" and "5"; with limit 0 text_selected receives just "2". At
     * count 0 both views turn INVISIBLE.
     */
    private void updateSelectionViews() {
        if (this.selectedCount > 0) {
            this.confirmText.setVisibility(View.VISIBLE);
        } else {
            this.confirmText.setVisibility(View.INVISIBLE);
        }
        if (this.showSelected && this.selectedCount > 0) {
            this.selectedText.setVisibility(View.VISIBLE);
            if (limit == 0) {
                this.selectedText.setText(getString(R.string.text_selected, this.selectedCount + ""));
            } else {
                this.selectedText.setText(getString(R.string.text_selected_limit, this.selectedCount + "", this.limit + ""));
            }
        } else {
            this.selectedText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the loader built in initData.
        loader.clear();
    }

    @Override
    public void onError(Throwable error) {
        progressBar.setVisibility(View.INVISIBLE);
        errorText.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar home item acts like back; other items are not consumed.
        if (id == android.R.id.home) {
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
        // Each load start hides the grid behind the spinner, even if videos are already shown.
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);
    }

    /**
     * Album lists are not needed on this screen.
     */
    @Override
    public void onVideoAlbumsLoaded(List<VideoAlbumInfo> photoAlbumInfoList, LoaderStorageType storage) {

    }
}

/*
 * Hosts three tabbed pages (photo, video and audio) and turns whichever selection comes back into
 * one list of UploadFilesBean, returned under MEDIA_DATA_KEY. initData builds the pages and ties
 * the TabLayout to the ViewPager, and initListeners then installs the toolbar it looked up, so
 * initData must run first. onActivityResult matches request codes 2000, 2001 and 2002 to the
 * "photo", "video" and "audio" list extras. It copies each name and path into a bean tagged with a
 * type string, adds a whole-second duration for video and audio, and finishes with RESULT_OK.
 */
package com.melvovel.digital.media.android.tmediapicke.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.gx.city.AudioFragment;
import cn.gx.city.MediaPagerAdapter;
import cn.gx.city.PhotoFragment;
import cn.gx.city.ResourceIds;
import cn.gx.city.VideoFragment;

import com.melvovel.digital.media.android.tmediapicke.base.TBaseActivity;
import com.melvovel.digital.media.android.tmediapicke.models.AudioInfo;
import com.melvovel.digital.media.android.tmediapicke.models.PhotoInfo;
import com.melvovel.digital.media.android.tmediapicke.models.UploadFilesBean;
import com.melvovel.digital.media.android.tmediapicke.models.VideoInfo;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MediaSelectActivity extends TBaseActivity {
    private final String TAG = getClass().getSimpleName();

    public static final int MAX_COUNT = 10;

    /**
     * Type strings stored in each bean so the receiver can tell what kind of file it holds.
     */
    public static final String IMAGE_TYPE = "image";
    public static final String VIDEO_TYPE = "video";
    public static final String AUDIO_TYPE = "audio";

    /**
     * Key under which the bean list is handed back to this screen's caller.
     */
    public static final String MEDIA_DATA_KEY = "media_data";

    /**
     * The order of insertion fixes the tab order: photo, then video, then audio.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    //view
    private Toolbar toolbar;
    private TextView titleText;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    //Adapter
    private MediaPagerAdapter pagerAdapter;

    @Override
    public int getLayoutResId() {
        return ResourceIds.Layout2.activity_media_select;
    }

    @Override
    public void handleIntentExtras(Bundle extras) {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    public void initListeners() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // Back navigation is wired only when an action bar exists after setSupportActionBar.
            toolbar.setNavigationOnClickListener(this::onBackNavigationClick);
        }
        // The title is a fixed literal rather than a string resource.
        titleText.setText("选择文件");
    }

    @Override
    public void initData() {
        toolbar = findViewById(ResourceIds.Id.media_select_toolbar);
        titleText = findViewById(ResourceIds.Id.media_select_title);
        tabLayout = findViewById(ResourceIds.Id.media_select_tablayout);
        viewPager = findViewById(ResourceIds.Id.media_select_viewpager);
        // With three pages, a limit of 3 keeps every fragment alive, so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(3);
        fragments.add(new PhotoFragment());
        fragments.add(new VideoFragment());
        fragments.add(new AudioFragment());
        pagerAdapter = new MediaPagerAdapter(fragments, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Tabs are created from the pager adapter's page titles, one per fragment.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initObservers() {
    }

    private void onBackNavigationClick(View view) {
        finish();
    }

    /**
     * Public and taking a View, the signature an XML onClick handler needs. Like the toolbar
     * arrow, it closes without setting a result, which Android reports as canceled.
     */
    public void onCloseClick(View v) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult-->requestCode=" + requestCode + " resultCode=" + resultCode);
        // Any result other than OK, such as a cancel from a picker, is ignored and this screen
        // stays open.
        if (resultCode != RESULT_OK) return;

        //文件数据对象集合
        ArrayList<UploadFilesBean> filesBeans = new ArrayList<>();

        // An OK result with an unknown request code or a null Intent still reaches the end and
        // returns an empty list.
        if (requestCode == 2000) {
            //image selected result
            if (data != null) {
                ArrayList<PhotoInfo> photoInfos = data.getParcelableArrayListExtra("photo");
                if (photoInfos != null) {
                    for (PhotoInfo photoInfo : photoInfos) {
                        UploadFilesBean filesBean = new UploadFilesBean();
                        //文件名称
                        filesBean.setName(photoInfo.getName());
                        //文件地址
                        filesBean.setPath(photoInfo.getPath());
                        //文件类型
                        filesBean.setType(IMAGE_TYPE);
                        filesBeans.add(filesBean);
                    }
                }
            }
        } else if (requestCode == 2001) {
            //Video selected result
            if (data != null) {
                ArrayList<VideoInfo> videoInfos = data.getParcelableArrayListExtra("video");
                if (videoInfos != null) {
                    for (VideoInfo videoInfo : videoInfos) {
                        // The duration is divided by 1000 and truncated, so 65432 becomes 65
                        // seconds.
                        UploadFilesBean filesBean = new UploadFilesBean();
                        //文件名称
                        filesBean.setName(videoInfo.getName());
                        //文件地址
                        filesBean.setPath(videoInfo.getPath());
                        //几秒钟
                        filesBean.setDuration((int)(videoInfo.getDuration()/1000));
                        //文件类型
                        filesBean.setType(VIDEO_TYPE);
                        filesBeans.add(filesBean);
                    }
                }
            }
        } else if (requestCode == 2002 && data != null) {
            //Audio selected
            ArrayList<AudioInfo> audioInfos = data.getParcelableArrayListExtra("audio");
            if (audioInfos != null) {
                for (AudioInfo audioInfo : audioInfos) {
                    // As with video, the divided duration drops its remainder: 999 becomes 0
                    // seconds.
                    UploadFilesBean filesBean = new UploadFilesBean();
                    //文件名称
                    filesBean.setName(audioInfo.getName());
                    //文件地址
                    filesBean.setPath(audioInfo.getPath());

                    //几秒钟
                    filesBean.setDuration((int)(audioInfo.getDuration()/1000));
                    //文件类型
                    filesBean.setType(AUDIO_TYPE);
                    filesBeans.add(filesBean);
                }
            }
        }
        // Every OK result reaches this point, so the screen closes and returns a list, even when
        // that list is empty.
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(MEDIA_DATA_KEY, filesBeans);
        setResult(RESULT_OK, intent);
        finish();
    }

}

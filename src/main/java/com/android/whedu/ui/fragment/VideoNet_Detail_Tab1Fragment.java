package com.android.whedu.ui.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.android.baselibrary.ui.BaseFragment;
import com.android.whedu.R;
import com.android.whedu.bean.Video_NetInfo;

/**
 * 详情
 */
public class VideoNet_Detail_Tab1Fragment extends BaseFragment {

    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_text)
    TextView tv_text;
    Video_NetInfo video_netInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_net_detail_tab1;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // the detail may have come before this page was made
        if (video_netInfo != null) setVideoInfo(video_netInfo);
    }

    /**
     * Shows the title and host text; before the views are bound it only keeps the detail, which
     * initView shows. video_netInfo must not be null.
     */
    public void setVideoInfo(Video_NetInfo video_netInfo){
        this.video_netInfo=video_netInfo;
        if (tv_title1 == null) return;
        tv_title1.setText(video_netInfo.title);
        tv_text.setText(video_netInfo.content);
    }

    private void getData(){

    }
}

/*
 * Shows one content item with a player on top and two tabbed pages below it: an intro page and a
 * comment page. initView reads the "id" extra, builds the pages, sizes the player to 16:9 of the
 * screen width and wires the share button and the player's return callback. initData then calls
 * getData; its detail response fills the shared info field, hands it to both fragments and starts
 * playback. The callback given to the first tab opens the chosen item and closes this screen.
 * onPause, onResume and onDestroy pass the lifecycle on to the player.
 */
package com.android.whedu.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommLoading;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.tool.Log;
import com.android.baselibrary.view.Comm_HeadView;
import com.android.whedu.R;
import com.android.whedu.adapter.FragmentViewPagerAdapter;
import com.android.whedu.bean.CommSourceInfo;
import com.android.whedu.constants.Constants;
import com.android.whedu.dialog.Share_DialogFragment;
import com.android.whedu.manager.Api_Home_Manager;
import com.android.whedu.manager.RouterManager;
import com.android.whedu.ui.fragment.HomeMain_VideoDetail_Tab1Fragment;
import com.android.whedu.ui.fragment.HomeMain_VideoDetail_Tab2Fragment;
import com.google.android.material.tabs.TabLayout;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*视频详情*/
public class HomeMain_Video_DetailActivity extends BaseActivity {
    @BindView(R.id.comm_title)
    Comm_HeadView comm_title;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.tx_player)
    SuperPlayerView tx_player;

    /**
     * Both fragments get the loaded info from getData's success callback, so they show nothing
     * until the detail request returns.
     */
    HomeMain_VideoDetail_Tab1Fragment fragment1;
    HomeMain_VideoDetail_Tab2Fragment fragment2;
    List<Fragment> fragments = new ArrayList<Fragment>();
    List<String> titleList = new ArrayList<String>();
    /**
     * Nothing in this class changes type, so getData takes the news-detail branch; the
     * video-detail branch runs only if type holds another value.
     */
    int type = 2;
    /**
     * Falls back to 0 when the intent carries no "id" extra, and that 0 is still sent in the
     * requests.
     */
    int id;
    /**
     * Stays null until the detail request succeeds; the share button and both fragments depend on
     * it.
     */
    CommSourceInfo info;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homevideo_detail;
    }

    @Override
    protected void initView() {
        id = getIntent().getIntExtra("id", 0);
        comm_title.setRightImg(R.drawable.ico_share_white, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap before the detail has loaded does nothing, because info is still null.
                if (info != null) {
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("info", info);
                    Share_DialogFragment.showDialog(((FragmentActivity) mContext).getSupportFragmentManager(), map);
                }
            }
        });
        // The left image is hidden, so leaving the screen goes through the player's small return
        // button or onBackPressed.
        comm_title.setLeftImgVisible(View.GONE);

        titleList.add("简介");
        titleList.add("评论");
        fragment1 = new HomeMain_VideoDetail_Tab1Fragment();
        fragment1.setOnSelectVideo(onSelectVideo);
        fragments.add(fragment1);
        fragment2 = new HomeMain_VideoDetail_Tab2Fragment();
        fragments.add(fragment2);
        // The adapter pairs fragments and titleList by index, so both lists must keep the same
        // length and order ("简介" with fragment1, "评论" with fragment2).
        FragmentViewPagerAdapter fm = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments, titleList);
        viewpager.setAdapter(fm);
        tabs.setupWithViewPager(viewpager);
        /*设置父布局宽高*/
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        // For example, a width of 1080 gives 1080 * 9 / 16 = 607.5, which the cast truncates to
        // 607.
        int height = (int) (width * 9.0 / 16.0);
        Log.i("width:" + width + "  height:" + height);
        // The cast assumes the player's parent is a RelativeLayout; any other parent throws a
        // ClassCastException here.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) tx_player.getLayoutParams(); //获取当前控件的布局对象
        linearParams.height = height;//设置当前控件布局的高度
        tx_player.setLayoutParams(linearParams);//将设置好的布局参数应用到控件中

        //设置播放器view的回调接口
        tx_player.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {

            }

            @Override
            public void onStopFullScreenPlay() {

            }

            @Override
            public void onClickFloatCloseBtn() {

            }

            @Override
            public void onClickSmallReturnBtn() {
                // The small return button is the only callback that acts; it closes the activity.
                finish();
            }

            @Override
            public void onStartFloatWindowPlay() {

            }

            @Override
            public void onError(int i) {

            }

            @Override
            public void onPlayEnd() {

            }

            @Override
            public void onPlaying() {

            }

            @Override
            public void onShowCacheListClick() {

            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        if (type == 2) {
            // The detail and read requests are both sent at once, and neither waits for the other.
            Api_Home_Manager.home_news_detail(mContext, id, new OkHttpCallBack<BaseResponce<CommSourceInfo>>() {
                @Override
                public void onSuccess(BaseResponce<CommSourceInfo> responce) {
                    // info is stored before the fragments are updated, so the share button works
                    // from this point on.
                    info = responce.getData();
                    Log.i("result:" + responce.result);
                    fragment1.setVideoInfo(info);
                    fragment2.setVideoInfo(info);

                    String url = info.url;
                    SuperPlayerModel model = new SuperPlayerModel();
                    model.appId = 0; // Tencent Cloud app id placeholder
                    model.url = url;
                    model.coverPictureUrl = info.cover;
                    // Playback starts only when the detail arrives, using the loaded url and cover
                    // picture.
                    tx_player.playWithModelNeedLicence(model);
                }

                @Override
                public void onFailure(BaseResponce<CommSourceInfo> responce) {
                    // On failure, any loading indicator is dismissed and a network-error toast is
                    // shown; the player and fragments stay without data.
                    CommLoading.dismissLoading();
                    CommToast.showToast(mContext, Constants.NetError);
                }
            });
            // The results of the read request are ignored on both success and failure.
            Api_Home_Manager.home_news_read(mContext, id, new OkHttpCallBack<BaseResponce<Object>>() {
                @Override
                public void onSuccess(BaseResponce<Object> responce) {

                }

                @Override
                public void onFailure(BaseResponce<Object> responce) {

                }
            });
        } else {
            Api_Home_Manager.home_video_detail(mContext, id, new OkHttpCallBack<BaseResponce<CommSourceInfo>>() {
                @Override
                public void onSuccess(BaseResponce<CommSourceInfo> responce) {
                    info = responce.getData();
                    fragment1.setVideoInfo(info);
                    fragment2.setVideoInfo(info);

                    String url = info.url;
                    play(url);
                }

                @Override
                public void onFailure(BaseResponce<CommSourceInfo> responce) {
                    CommLoading.dismissLoading();
                    CommToast.showToast(mContext, Constants.NetError);
                }
            });
            Api_Home_Manager.home_video_read(mContext, id, new OkHttpCallBack<BaseResponce<Object>>() {
                @Override
                public void onSuccess(BaseResponce<Object> responce) {

                }

                @Override
                public void onFailure(BaseResponce<Object> responce) {

                }
            });
        }
    }

    CommCallBack onSelectVideo = new CommCallBack() {
        @Override
        public void onResult(Object obj) {
            CommSourceInfo info = (CommSourceInfo) obj;
            // Routes by the selected item's own mod and id, then finishes so that the new screen
            // replaces this one.
            RouterManager.clickItem(mContext, info.mod, info.id);
            finish();
        }
    };

    private void play(String url) {

    }

    @Override
    protected boolean isImmersion() {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing also clears the saved progress of the Jzvd player and releases all of its
        // videos, as well as pausing tx_player.
        JZUtils.clearSavedProgress(this, null);
        Jzvd.releaseAllVideos();
        tx_player.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        tx_player.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is reset before it is released, after super.onDestroy has run.
        tx_player.resetPlayer();
        tx_player.release();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does only what the player's controller
        // callback does with the current player mode.
        tx_player.mControllerCallback.onBackPressed(tx_player.getPlayerMode());
    }

}

/*
 * Shows short videos as full-screen vertical pages, with one shared VideoView moved into the
 * container of the page being played. initData fills the list from a JSON extra plus a start
 * position, or loads a single item by detail id and turns off paging. Pull-to-refresh and
 * load-more call the paged list API. The page listener calls startPlay whenever a new page
 * settles, and the activity lifecycle methods pause, resume and release that single player.
 */
package com.android.whedu.ui.activity;

import android.view.View;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommLoading;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.tool.Log;
import com.android.baselibrary.view.MultiStateView;
import com.android.whedu.R;
import com.android.whedu.adapter.ShortVideoListAdapter;
import com.android.whedu.bean.CommSourceInfo;
import com.android.whedu.constants.Constants;
import com.android.whedu.manager.Api_Home_Manager;
import com.android.whedu.responce.BaseListData;
import com.android.whedu.ui.view.CustomMedia.OnViewPagerListener;
import com.android.whedu.ui.view.CustomMedia.TikTokController;
import com.android.whedu.ui.view.CustomMedia.TikTokRenderViewFactory;
import com.android.whedu.ui.view.CustomMedia.ViewPagerLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Arrays;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

public class ShortVideo_ListActivity extends BaseActivity{
    @BindView(R.id.multiplestatusView)
    MultiStateView multiplestatusView;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    /**
     * List id from the "id" extra (default 0), sent with each paged list request.
     */
    int id;
    /**
     * page never changes, so load-more refetches page 1 with a larger size. For example, after two
     * load-mores size is 60 and the whole list is replaced by up to 60 rows.
     */
    int page = 1;
    int size = 20;

    List<CommSourceInfo> videoList;
    ShortVideoListAdapter adapter;

    /**
     * 播放器
     */
    VideoView mVideoView;
    /**
     * 控制器
     */
    TikTokController mController;
    /**
     * 当前播放的位置
     */
    int mCurPos;

    /**
     * Start position from the "position" extra, played once the layout manager reports it is
     * ready.
     */
    int mIndex;
    private ViewPagerLayoutManager mViewPagerLayoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shortvideo_list;
    }

    @Override
    protected void initView() {
        id = getIntent().getIntExtra("id", 0);

        // Retry shows the loading state and requests the list again.
        multiplestatusView.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiplestatusView.setViewState(MultiStateView.ViewState.LOADING);
                getData();
            }
        });

        mViewPagerLayoutManager = new ViewPagerLayoutManager(this, RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(mViewPagerLayoutManager);

        // Created with no data; initData or getDetail supplies the list later.
        adapter = new ShortVideoListAdapter(mContext, null);
        recyclerview.setAdapter(adapter);

        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreData();
            }
        });

        // A single looping player is reused for every page rather than one per item.
        mVideoView = new VideoView(this);
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        mVideoView.setLooping(true);
        mController = new TikTokController(this);
        mVideoView.setVideoController(mController);

        mViewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                //自动播放传入位置的视频
                startPlay(mIndex);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Only releases the player when the page leaving the screen is the one that is
                // playing.
                if (mCurPos == position) {
                    mVideoView.release();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Ignores reselection of the page that is already playing.
                if (mCurPos == position) return;
                startPlay(position);
            }
        });

    }


    /**
     * Does nothing for a null view, and detaches only from a RelativeLayout parent; other parent
     * types leave the view attached.
     */
    public static void removeViewFormParent(View v) {
        if (v == null) {
            return;
        }
        ViewParent parent = v.getParent();
        if (parent instanceof RelativeLayout) {
            ((RelativeLayout) parent).removeView(v);
        }
    }

    /**
     * 播放
     */
    private void startPlay(int position) {
        // Takes the holder from the tag of the first attached child rather than looking it up by
        // position. The tag is cast to ContentViewHolder.
        ShortVideoListAdapter.ContentViewHolder viewHolder = (ShortVideoListAdapter.ContentViewHolder) recyclerview.getChildAt(0).getTag();

        //释放之前的VideoView
        mVideoView.release();
        //移除之前的parent
        removeViewFormParent(mVideoView);

        //开始播放
        CommSourceInfo itemData = videoList.get(position);
        L.i("startPlay: " +
                "position: " + position + "  url: " + itemData.url);
        mVideoView.setUrl(itemData.url);
        // Adds the page's preview and overlay views to the shared controller for this page.
        mController.addControlComponent(viewHolder.previewView, true);
        mController.addControlComponent(viewHolder.mTikTokView, true);
        // Index 0 puts the video behind the container's other children in drawing order.
        viewHolder.rl_container.addView(mVideoView, 0);

        mVideoView.start();

        // Recorded last so the page listener can compare later positions against the video now
        // playing.
        mCurPos = position;
    }
    
    @Override
    protected void initData() {
        String videoListStr = getIntent().getStringExtra("videoListStr");
        // The intent carries the whole list as JSON. fromJson returns null when the extra is
        // absent, which falls through to the detail path.
        videoList = new Gson().fromJson(videoListStr, new TypeToken<List<CommSourceInfo>>() {}.getType());
        if(videoList != null){
            Log.i("videoList:"+videoList.size());
            adapter.setData(videoList);
            
            mIndex = getIntent().getIntExtra("position", 0);
            // Scrolls to the start page; onInitComplete then plays mIndex.
            recyclerview.scrollToPosition(mIndex);
            return;
        }

        int detail_id = getIntent().getIntExtra("detail_id", 0);
        Log.i("detail_id:"+detail_id);
        // With neither a list nor a nonzero detail id, nothing is loaded.
        if(detail_id != 0){
            getDetail(detail_id);
            // A single detail item has nothing to refresh or page through, so both gestures are
            // turned off.
            smartrefreshlayout.setEnableLoadMore(false);
            smartrefreshlayout.setEnableRefresh(false);
        }
    }

    private void refreshData() {
        // A refresh resets the size to 20 while page stays 1.
        size = 20;
        getData();
    }

    private void loadMoreData() {
        size += 20;
        getData();
    }

    private void getData() {
        Api_Home_Manager.shortvideo_lists(mContext, page, size, id, new OkHttpCallBack<BaseResponce<BaseListData<CommSourceInfo>>>() {
            @Override
            public void onSuccess(BaseResponce<BaseListData<CommSourceInfo>> data) {
                // Both animations are stopped, because the same callback serves refresh and
                // load-more.
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();

                //数据
                videoList.clear();
                // Clears and refills videoList in place instead of assigning a new list.
                videoList.addAll(data.getData().rows);
                
                //页面状态
                if(adapter.getItemCount() == 0){
                    multiplestatusView.setViewState(MultiStateView.ViewState.EMPTY);
                }else{
                    multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
                }
            }

            @Override
            public void onFailure(BaseResponce<BaseListData<CommSourceInfo>> data) {
                CommToast.showToast(mContext, Constants.NetError);
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
                //页面状态
                multiplestatusView.setViewState(MultiStateView.ViewState.CONTENT);
            }
        });
    }

    private void getDetail(int id) {
        Api_Home_Manager.shortvideo_info(mContext, id, new OkHttpCallBack<BaseResponce<CommSourceInfo>>() {
            @Override
            public void onSuccess(BaseResponce<CommSourceInfo> data) {
                // Wraps the single item in a one-element fixed-size list.
                videoList = Arrays.asList(data.getData());
                adapter.setData(videoList);
            }

            @Override
            public void onFailure(BaseResponce<CommSourceInfo> data) {
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, Constants.NetError);
            }
        });
    }

    /****************************************播放器生命周期和管理*********************************************************/

    @Override
    protected void onResume() {
        super.onResume();
        // Player calls are null-guarded because the lifecycle methods run on the activity itself.
        if (mVideoView != null) mVideoView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) mVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) mVideoView.release();
    }

    @Override
    public void onBackPressed() {
        // The player gets the first chance to handle back. Normal back runs only if there is no
        // player or it returns false.
        if (mVideoView == null || !mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }
}

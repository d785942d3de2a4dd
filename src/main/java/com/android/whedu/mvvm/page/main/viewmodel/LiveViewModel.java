/*
 * Loads live, replay, channel and short-video data through LiveApi and passes the results to a
 * LiveListView. Each request is bound to the fragment's DESTROY_VIEW event. Short-video paging
 * turns on pageIndex: a refresh sets it to 1, each local "loadMoreVideo" broadcast raises it and
 * loads that page, and a failed later page lowers it again. List loads store the "more" URLs and
 * the recommend list on the repository, and onMoreClick reads those URLs. Collect and like actions
 * report success through position-based view callbacks and show a toast on failure.
 */
package com.android.whedu.mvvm.page.main.viewmodel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gx.city.BasePresenter2;
import cn.gx.city.DensityUtil;
import cn.gx.city.LiveApi;
import cn.gx.city.LiveListView;
import cn.gx.city.Logger2;
import cn.gx.city.ResponseCallback;
import cn.gx.city.HostFragment;

import com.android.whedu.R;
import com.android.whedu.mvvm.page.web.WebActivity;
import com.android.whedu.net.resp.LiveChannelListResp;
import com.android.whedu.net.resp.LiveListResp;
import com.android.whedu.net.resp.LiveTimeListResp;
import com.android.whedu.net.resp.MediaChannelShieldResp;
import com.android.whedu.net.resp.SmallLiveListResp;
import com.android.whedu.net.resp.VideoGoodsResp;
import com.android.whedu.net.resp.base.BaseResp;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle4.android.FragmentEvent;

public class LiveViewModel extends BasePresenter2<LiveListView> {

    /**
     * Besides making requests, holds state shared across calls: recommendList, previewMoreUrl and
     * playbackMoreUrl.
     */
    public final LiveApi repository = new LiveApi();

    public LocalBroadcastManager localBroadcastManager;

    /**
     * One receiver per view model; it is registered in the constructor and unregistered at
     * DESTROY_VIEW.
     */
    private MyLocalBroadcastReceiver receiver = new MyLocalBroadcastReceiver();


    /**
     * Set only by loadLiveList and kept apart from pageIndex, which drives the short-video list.
     */
    private int currentPage = 1;

    public class MyLocalBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            // pageIndex is raised before the request: from 1, a broadcast requests page 2, and if
            // that fails, onFailure lowers it back to 1.
            pageIndex++;
            loadSmallLives(pageIndex);

        }
    }

    public LiveViewModel(HostFragment fragment, ViewDataBinding binding) {
        super(fragment, binding);
        // Needs fragment.getActivity() to return an activity at construction time.
        localBroadcastManager = LocalBroadcastManager.getInstance(fragment.getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("loadMoreVideo");
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        // A view model is made for each view of the fragment, so its receiver goes with that view.
        fragment.lifecycle().filter(event -> event == FragmentEvent.DESTROY_VIEW).take(1)
                .subscribe(event -> localBroadcastManager.unregisterReceiver(receiver));


    }

    /**
     * Page 1 replaces the list through onRefreshFinished and records the first item's more URL as
     * playbackMoreUrl; later pages go to onLoadMoreFinished. An empty page 1 leaves the earlier
     * URL in place.
     */
    private void loadLiveList(int page) {
        this.currentPage = page;
        // With bindUntilEvent, the request stops at DESTROY_VIEW, so no callback reaches a view
        // that is gone.
        repository.getLiveList(page, fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW), new ResponseCallback<LiveListResp>() {
            @Override
            public void onSuccess(LiveListResp liveListResp) {
                if (page == 1) {
                    view.onRefreshFinished(liveListResp.getData());
                    if (liveListResp.getData().size() > 0) {
                        repository.playbackMoreUrl = liveListResp.getData().get(0).getApp_more_content_url();
                    }
                } else {
                    view.onLoadMoreFinished(liveListResp.getData());
                }
            }


            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }


    /**
     * The result is stored on the repository rather than sent to the view; the first item's more
     * URL becomes previewMoreUrl.
     */
    private void loadRecommendList() {
        repository.getRecommendList(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW), new ResponseCallback<LiveListResp>() {
            @Override
            public void onSuccess(LiveListResp liveListResp) {
                repository.recommendList.setList(liveListResp.getData());
                if (liveListResp.getData().size() > 0) {
                    repository.previewMoreUrl = liveListResp.getData().get(0).getApp_more_content_url();
                }
            }


            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    /**
     * 添加收藏
     *
     * @param bean
     */
    public void addCollect(SmallLiveListResp.listRowsBean bean, int position) {
        repository.addCollect(bean.getInfo_id(), fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW), new ResponseCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                if (view != null) {
                    // The position is the one passed in by the caller when the request started.
                    view.onItemRemoved(position);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtils.showShort("收藏失败！");
            }
        });
    }

    /**
     * 添加收藏（列表）
     *
     * @param bean
     */
    public void addCollectList(SmallLiveListResp.listRowsBean bean, int position) {
        repository.addCollectList(bean.getInfo_id(), fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW), new ResponseCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                if (view != null) {
                    view.onItemClicked(position);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtils.showShort("收藏失败！");
            }
        });
    }

    /**
     * 加载回看列表
     */
    public void loadTimeList() {
        repository.getTimeList(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<LiveTimeListResp>() {
                    @Override
                    public void onSuccess(LiveTimeListResp liveListResp) {
                        // Only the date part of the response is passed to the view.
                        view.onTimeListLoaded(liveListResp.getData().getDate());

                    }


                    @Override
                    public void onFailure(int errorCode, String msg) {

                    }
                });
    }


    /**
     * grid间距
     *
     * @return
     */
    public RecyclerView.ItemDecoration createItemDecoration(final int spanCount) {
        // Adapter position 0 gets no offset; position p is treated as grid cell p-1. With
        // spanCount 2, position 1 gets left 12dp and right 5dp, position 2 gets left 5dp and right
        // 12dp, and positions 3 and up also get top 20dp. With spanCount 1 both column tests
        // match, and the second wins, giving left 5dp and right 12dp. With 3 or more columns,
        // middle cells get no horizontal offset.
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) >= 1) {
                    //第一列
                    if ((parent.getChildAdapterPosition(view) - 1) % spanCount == 0) {
                        outRect.left = DensityUtil.dp2px(12.0F);
                        outRect.right = DensityUtil.dp2px(5.0F);
                    }
                    //最后一列
                    if ((parent.getChildAdapterPosition(view) - 1) % spanCount == spanCount - 1) {
                        outRect.left = DensityUtil.dp2px(5.0F);
                        outRect.right = DensityUtil.dp2px(12.0F);
                    }
                    if (parent.getChildAdapterPosition(view) >= spanCount + 1) {
                        outRect.top = DensityUtil.dp2px(20.0F);
                    }

                }


            }
        };
    }


    /**
     * Page of the short-video list most recently requested by a refresh or by the loadMoreVideo
     * broadcast.
     */
    private int pageIndex = 1;

    /**
     * 加载小视频列表
     *
     * @param page
     */
    public void loadSmallLives(final int page) {

        repository.getSmallLives(page, fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW),
                new ResponseCallback<SmallLiveListResp>() {
                    @Override
                    public void onSuccess(SmallLiveListResp liveListResp) {
                        // Page 1 goes to onSmallLiveLoaded; any later page goes to
                        // onSmallLiveListLoaded, with the page number passed along.
                        if (page > 1) {
                            view.onSmallLiveListLoaded(liveListResp.getData().getList_rows(), page);
                        } else {
                            view.onSmallLiveLoaded(liveListResp.getData().getList_rows(), page);
                        }
                    }


                    @Override
                    public void onFailure(int errorCode, String msg) {
                        // Lowers pageIndex only if the failed page is still the newest one
                        // requested: with pageIndex 3, a failed page 3 sets it to 2. A failure
                        // that arrives after a refresh has reset pageIndex to 1 changes nothing,
                        // and a failed page 1 never lowers it.
                        if (page > 1 && page == pageIndex) {
                            pageIndex--;
                        }
                    }
                });
    }

    public void loadChannelList(String time) {
        repository.getChannelList(time,
                fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW), new ResponseCallback<LiveChannelListResp>() {
                    @Override
                    public void onSuccess(LiveChannelListResp liveListResp) {
                        view.onChannelListLoaded(liveListResp.getData().getProgram_list());

                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {

                    }
                });
    }

    /**
     * 加载直播白名单
     */
    public void loadMediaShield() {
        repository.getMediaShield(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW), new ResponseCallback<MediaChannelShieldResp>() {
            @Override
            public void onSuccess(MediaChannelShieldResp liveListResp) {
                // The open flag from the response is passed to onPlayingChanged.
                view.onPlayingChanged(liveListResp.getData().isIs_open());

            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }


    /**
     * 下拉刷新
     *
     * @return
     */
    public OnRefreshLoadMoreListener createRefreshListener() {
        return new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                Logger2.log("刷新");
                // Loading more is driven by the loadMoreVideo broadcast rather than by onLoadMore
                // below.
                pageIndex = 1;
                loadSmallLives(pageIndex);
            }


            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

            }
        };
    }

    /**
     * 加载点播商品
     *
     * @param info_id
     */
    public void loadVideoGoods(String info_id) {
        repository.getVideoGoods(info_id, fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW), new ResponseCallback<VideoGoodsResp>() {
            @Override
            public void onSuccess(VideoGoodsResp videoGoodsResp) {
                if (view != null) {
                    view.onVideoGoodsLoaded(videoGoodsResp.getData());

                }
            }


            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });

    }

    /**
     * 点赞
     *
     * @param bean
     * @param position
     */
    public void like(SmallLiveListResp.listRowsBean bean, int position) {
        repository.like(bean.getInfo_id(), fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW), new ResponseCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                if (view != null) {
                    view.onPageChanged(position);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtils.showShort("点赞失败！");
            }
        });
    }

    @Override
    public void onViewReady() {
        // Only the time list is loaded when the view becomes ready; the other lists wait for
        // explicit calls.
        loadTimeList();

    }

    public void onMoreClick(View v) {
        // These URLs are set only when loadRecommendList or page 1 of loadLiveList succeeds with
        // at least one item.
        switch (v.getId()) {
            case R.id.live_header_live_preview_more:
                WebActivity.launchComplete(fragment.getContext(), repository.previewMoreUrl, false, true);
                break;
            case R.id.live_header_playback_more:
                WebActivity.launchComplete(fragment.getContext(), repository.playbackMoreUrl, false, true);
                break;
        }
    }

    public void openLiveLink(LiveListResp.DataBean dataBean) {
        // isEmpty covers both null and "". Without a link URL, showShareBtn=1 is appended to the
        // target URL: "a?x=1" becomes "a?x=1&showShareBtn=1", and "a" becomes "a?showShareBtn=1".
        if (TextUtils.isEmpty(dataBean.getLinkurl())) {
            String url = dataBean.getApp_target_url();
            if (url.contains("?")) {
                url = url + "&showShareBtn=1";
            } else {
                url = url + "?showShareBtn=1";
            }

            WebActivity.launchComplete(fragment.getContext(), url, true, true);
        } else {
            WebActivity.launchComplete(fragment.getContext(), dataBean.getLinkurl(), true, true);

        }


    }

    /**
     * 取消收藏
     *
     * @param bean
     * @param position
     */
    public void cancelCollect(SmallLiveListResp.listRowsBean bean, int position) {

        repository.cancelCollect(bean.getInfo_id(), fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW), new ResponseCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                if (view != null) {
                    // Success is reported through onItemUpdated with the caller's position.
                    view.onItemUpdated(position);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtils.showShort("取消收藏失败！");
            }
        });
    }


    /**
     * 取消的收藏-（fragment）
     *
     * @param bean
     * @param position
     */
    public void cancelCollectFromList(SmallLiveListResp.listRowsBean bean, int position) {
        repository.cancelCollectFromList(bean.getInfo_id(), fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW), new ResponseCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                if (view != null) {
                    // The list variant reports success through onItemSelected rather than
                    // onItemUpdated.
                    view.onItemSelected(position);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtils.showShort("取消收藏失败！");
            }
        });
    }

    /**
     * 取消点赞
     *
     * @param bean
     * @param position
     */
    public void cancelLike(SmallLiveListResp.listRowsBean bean, int position) {

        repository.cancelLike(bean.getInfo_id(), fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW), new ResponseCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                if (view != null) {
                    // Success of cancelling a like is reported through onTabChanged, while like()
                    // reports through onPageChanged.
                    view.onTabChanged(position);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtils.showShort("取消点赞失败！");
            }
        });
    }
}

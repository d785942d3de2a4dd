/*
 * Sends publish and goods-list requests through ApiClient and reports each answer to the
 * AddVideoView given to setCallback. Every request is bound to the activity's lifecycle, so it is
 * dropped once the activity is destroyed. The goods list is paged by the page field, which the
 * refresh listener resets or advances before calling loadGoods.
 */
package cn.gx.city;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.whedu.net.resp.VideoGoodResp;
import com.android.whedu.net.resp.base.BaseResp;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Publishes a short video or an article, and pages through the goods a video can link to.
 * dataChanged tells the screen that something was published.
 */
public class AddVideoViewModel implements AddVideoPresenter {

    /**
     * Starts false, becomes true on any successful publish, and is never cleared here.
     */
    public boolean dataChanged;

    private final RxAppCompatActivity activity;
    /**
     * Must be set before any answer arrives, because each onSuccess calls it without a null check.
     */
    private AddVideoView callback;
    /**
     * Next page to request, counted from 1. Refresh sets it to 1 and each load-more adds 1 before
     * its request, so three load-mores after a refresh ask for pages 2, 3 and 4.
     */
    private int page = 1;

    public AddVideoViewModel(RxAppCompatActivity activity, ViewDataBinding binding) {
        this.activity = activity;
    }

    public void setCallback(AddVideoView callback) {
        this.callback = callback;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /** Refresh loads page 1 again, load-more the next page. */
    public OnRefreshLoadMoreListener getRefreshListener() {
        return new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadGoods(false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadGoods(true);
            }
        };
    }

    /**
     * The flag only picks the callback: true appends through onMoreGoodsLoaded, false replaces
     * through onGoodsRefreshed. The request itself carries just the current page.
     */
    private void loadGoods(boolean more) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so no
        // answer calls back into a finished screen. Only onSuccess is overridden, so failures are
        // left to ResponseCallback.
        ApiClient.get(ApiClient.GOODS_LIST, params, VideoGoodResp.class)
                .compose(activity.<VideoGoodResp>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseCallback<VideoGoodResp>() {
                    @Override
                    public void onSuccess(VideoGoodResp resp) {
                        if (more) {
                            callback.onMoreGoodsLoaded(resp);
                        } else {
                            callback.onGoodsRefreshed(resp);
                        }
                    }
                });
    }

    public void publishVideo(String title, String cover, String videoUrl, String duration, String size,
                             String goodId, String content) {
        publish("shipin", title, cover, videoUrl, duration, size, goodId, content);
    }

    public void publishVideo2(String title, String cover, String videoUrl, String duration, String size,
                              String goodId, String content) {
        publish("shipin2", title, cover, videoUrl, duration, size, goodId, content);
    }

    /**
     * Shared by both video publish methods, which differ only in type. Each value is sent as a
     * form field, and a null one is sent as an empty string.
     */
    private void publish(String type, String title, String cover, String videoUrl, String duration, String size,
                         String goodId, String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("title", title);
        params.put("cover", cover);
        params.put("video", videoUrl);
        params.put("duration", duration);
        params.put("size", size);
        params.put("good_id", goodId);
        params.put("content", content);
        ApiClient.post(ApiClient.PUBLISH_VIDEO, params, BaseResp.class)
                .compose(activity.<BaseResp>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseCallback<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp resp) {
                        // Set before the callback runs, so the callback already sees the change.
                        dataChanged = true;
                        callback.onVideoPublished(resp);
                    }
                });
    }

    public void publishArticle(String title, String cover, String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("title", title);
        params.put("cover", cover);
        params.put("content", content);
        ApiClient.post(ApiClient.PUBLISH_ARTICLE, params, BaseResp.class)
                .compose(activity.<BaseResp>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseCallback<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp resp) {
                        dataChanged = true;
                        callback.onArticlePublished(resp);
                    }
                });
    }

    /** The back button of the screen's title bar. */
    @Override
    public void onVModeClick(View view) {
        activity.finish();
    }
}

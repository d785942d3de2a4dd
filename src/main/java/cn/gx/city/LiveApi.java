/*
 * Thin request wrappers for the live screens. Each public method picks an ApiClient path and
 * parameters and hands them to the private get or post helper. The helper applies the caller's
 * transformer and subscribes the callback, so results arrive only through the callback, never as a
 * return value. The *Url fields and the HeaderList LiveData are plain shared state that callers
 * fill and observe; no request here writes to them. GETs take at most one query parameter, and
 * every POST sends one key and value and expects a BaseResp.
 */
package cn.gx.city;

import androidx.lifecycle.MutableLiveData;

import com.android.whedu.net.resp.LiveChannelListResp;
import com.android.whedu.net.resp.LiveListResp;
import com.android.whedu.net.resp.LiveTimeListResp;
import com.android.whedu.net.resp.MediaChannelShieldResp;
import com.android.whedu.net.resp.SmallLiveListResp;
import com.android.whedu.net.resp.VideoGoodsResp;
import com.android.whedu.net.resp.base.BaseResp;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * Requests of the live and short-video screens. LiveViewModel calls them by one set of names,
 * LiveListPresenter by another (loadLives, likeVideo, ...); those hand on to the first.
 */
public class LiveApi {

    /** "More" links of the header's preview and playback lists, taken from the first item. */
    public String previewMoreUrl;
    public String playbackMoreUrl;
    public String previewUrl;
    public String playbackUrl;

    /** Lives on air now, for the live tab's header. */
    public final MutableLiveData<List<LiveListResp.DataBean>> livingList = new MutableLiveData<>();
    /**
     * The header's list of upcoming lives: LiveViewModel fills it as recommendList,
     * LiveListPresenter as headerAdapter, the live tab observes it as previewList.
     */
    public final HeaderList previewList = new HeaderList();
    /**
     * Both aliases point at the very same HeaderList object as previewList, not a copy, so a value
     * set through any of the three names reaches every observer of the others.
     */
    public final HeaderList recommendList = previewList;
    public final HeaderList headerAdapter = previewList;

    /**
     * setList and setData both just call setValue. LiveData requires setValue to be called on the
     * main thread; postValue would be needed from elsewhere.
     */
    public static class HeaderList extends MutableLiveData<List<LiveListResp.DataBean>> {

        public void setList(List<LiveListResp.DataBean> list) {
            setValue(list);
        }

        public void setData(List<LiveListResp.DataBean> list) {
            setValue(list);
        }
    }

    /**
     * page goes out as the single "page" parameter.
     */
    public void getLiveList(int page, ObservableTransformer<LiveListResp, LiveListResp> transformer,
                            ResponseCallback<LiveListResp> callback) {
        get(ApiClient.LIVE_LIST, Collections.singletonMap("page", page), LiveListResp.class, transformer, callback);
    }

    /**
     * Sends no parameters, passing null as the map; the same holds for getTimeList and
     * getMediaShield.
     */
    public void getRecommendList(ObservableTransformer<LiveListResp, LiveListResp> transformer,
                                 ResponseCallback<LiveListResp> callback) {
        get(ApiClient.LIVE_RECOMMEND, null, LiveListResp.class, transformer, callback);
    }

    public void getTimeList(ObservableTransformer<LiveTimeListResp, LiveTimeListResp> transformer,
                            ResponseCallback<LiveTimeListResp> callback) {
        get(ApiClient.LIVE_TIME, null, LiveTimeListResp.class, transformer, callback);
    }

    /**
     * time is passed through unchanged as the "time" parameter.
     */
    public void getChannelList(String time, ObservableTransformer<LiveChannelListResp, LiveChannelListResp> transformer,
                               ResponseCallback<LiveChannelListResp> callback) {
        get(ApiClient.LIVE_CHANNEL, Collections.singletonMap("time", time), LiveChannelListResp.class, transformer, callback);
    }

    public void getMediaShield(ObservableTransformer<MediaChannelShieldResp, MediaChannelShieldResp> transformer,
                               ResponseCallback<MediaChannelShieldResp> callback) {
        get(ApiClient.LIVE_SHIELD, null, MediaChannelShieldResp.class, transformer, callback);
    }

    public void getSmallLives(int page, ObservableTransformer<SmallLiveListResp, SmallLiveListResp> transformer,
                              ResponseCallback<SmallLiveListResp> callback) {
        get(ApiClient.LIVE_SMALL, Collections.singletonMap("page", page), SmallLiveListResp.class, transformer, callback);
    }

    public void getVideoGoods(String infoId, ObservableTransformer<VideoGoodsResp, VideoGoodsResp> transformer,
                              ResponseCallback<VideoGoodsResp> callback) {
        get(ApiClient.LIVE_GOODS, Collections.singletonMap("info_id", infoId), VideoGoodsResp.class, transformer, callback);
    }

    /**
     * This and the collect calls below send the id under "info_id"; subscribe and cancelSubscribe
     * send "ronghehao_id" instead.
     */
    public void like(String infoId, ObservableTransformer<BaseResp, BaseResp> transformer, ResponseCallback<BaseResp> callback) {
        post(ApiClient.LIKE, "info_id", infoId, transformer, callback);
    }

    public void cancelLike(String infoId, ObservableTransformer<BaseResp, BaseResp> transformer, ResponseCallback<BaseResp> callback) {
        post(ApiClient.UNLIKE, "info_id", infoId, transformer, callback);
    }

    public void addCollect(String infoId, ObservableTransformer<BaseResp, BaseResp> transformer, ResponseCallback<BaseResp> callback) {
        post(ApiClient.COLLECT, "info_id", infoId, transformer, callback);
    }

    /**
     * Hits the same endpoint as addCollect; cancelCollectFromList below is likewise the same as
     * cancelCollect.
     */
    public void addCollectList(String infoId, ObservableTransformer<BaseResp, BaseResp> transformer, ResponseCallback<BaseResp> callback) {
        addCollect(infoId, transformer, callback);
    }

    public void cancelCollect(String infoId, ObservableTransformer<BaseResp, BaseResp> transformer, ResponseCallback<BaseResp> callback) {
        post(ApiClient.UNCOLLECT, "info_id", infoId, transformer, callback);
    }

    public void cancelCollectFromList(String infoId, ObservableTransformer<BaseResp, BaseResp> transformer, ResponseCallback<BaseResp> callback) {
        cancelCollect(infoId, transformer, callback);
    }

    public void subscribe(String ronghehaoId, ObservableTransformer<BaseResp, BaseResp> transformer, ResponseCallback<BaseResp> callback) {
        post(ApiClient.SUBSCRIBE, "ronghehao_id", ronghehaoId, transformer, callback);
    }

    public void cancelSubscribe(String ronghehaoId, ObservableTransformer<BaseResp, BaseResp> transformer, ResponseCallback<BaseResp> callback) {
        post(ApiClient.UNSUBSCRIBE, "ronghehao_id", ronghehaoId, transformer, callback);
    }

    /**
     * From here down, each method is LiveListPresenter's name for a method above and only forwards
     * its arguments to it.
     */
    public void loadLives(int page, ObservableTransformer<LiveListResp, LiveListResp> transformer,
                          ResponseCallback<LiveListResp> callback) {
        getLiveList(page, transformer, callback);
    }

    public void loadLatestHeader(ObservableTransformer<LiveListResp, LiveListResp> transformer,
                                 ResponseCallback<LiveListResp> callback) {
        getRecommendList(transformer, callback);
    }

    public void loadVideoGoods(String infoId, ObservableTransformer<VideoGoodsResp, VideoGoodsResp> transformer,
                               ResponseCallback<VideoGoodsResp> callback) {
        getVideoGoods(infoId, transformer, callback);
    }

    public void likeVideo(String infoId, ObservableTransformer<BaseResp, BaseResp> transformer, ResponseCallback<BaseResp> callback) {
        like(infoId, transformer, callback);
    }

    public void collectVideo(String infoId, ObservableTransformer<BaseResp, BaseResp> transformer, ResponseCallback<BaseResp> callback) {
        addCollect(infoId, transformer, callback);
    }

    /**
     * params may be null or a one-entry Collections.singletonMap, which is immutable, so ApiClient
     * cannot add to it.
     */
    private static <T> void get(String path, Map<String, ?> params, Class<T> type,
                                ObservableTransformer<T, T> transformer, ResponseCallback<T> callback) {
        // RxJava's compose rejects a null transformer with a NullPointerException, so every caller
        // must pass one.
        ApiClient.get(path, params, type).compose(transformer).subscribe(callback);
    }

    private static void post(String path, String key, String value,
                             ObservableTransformer<BaseResp, BaseResp> transformer, ResponseCallback<BaseResp> callback) {
        // The body is a single immutable key/value map, and the reply is always parsed as BaseResp
        // whatever the endpoint returns beyond it.
        ApiClient.post(path, Collections.singletonMap(key, value), BaseResp.class).compose(transformer).subscribe(callback);
    }
}

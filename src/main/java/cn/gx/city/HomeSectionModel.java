/*
 * Holds the page a section presenter shows and issues that page's network requests. Every request
 * method builds its query with params, sends it through ApiClient as GET, or as POST for
 * rongHeHaoAction, applies the caller's transformer and subscribes the caller's callback; nothing
 * is returned, so results arrive only through the callback. The fields are plain state set and
 * read by callers, with pageId observable as LiveData.
 */
package cn.gx.city;

import com.android.whedu.net.resp.CircleListResp;
import com.android.whedu.net.resp.HomeMainResp;
import com.android.whedu.net.resp.JieZhenResp;
import com.android.whedu.net.resp.LiveListResp;
import com.android.whedu.net.resp.LiveRongHeHaoListResp;
import com.android.whedu.net.resp.MenuPageResp;
import com.android.whedu.net.resp.RongHeHaoLabelListResp;
import com.android.whedu.net.resp.RongHeHaoListResp;
import com.android.whedu.net.resp.ServiceResp;
import com.android.whedu.net.resp.SingStatusResp;
import com.android.whedu.net.resp.TouTiaoListResp;
import com.android.whedu.net.resp.VideoDetailResp;
import com.android.whedu.net.resp.base.BaseResp;
import com.android.whedu.net.resp.base.WeatherResp;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.ObservableTransformer;
import androidx.lifecycle.MutableLiveData;

/**
 * The page a section presenter shows (its menu page id, index, title and link; the fragments call
 * it pageInfo) and the requests of its sections.
 */
public class HomeSectionModel {

    /**
     * Observable, unlike the other fields, so watchers react when the page id changes.
     */
    public MutableLiveData<Integer> pageId = new MutableLiveData<>();
    /**
     * An index kept alongside the page; it is not the page argument of the request methods.
     */
    public int page;
    public String title;
    public String target;

    /**
     * The page argument is sent as page_id, selecting which menu page to fetch, and is unrelated
     * to the page field.
     */
    public void menuPage(int page, ObservableTransformer<MenuPageResp, MenuPageResp> transformer,
                         ResponseCallback<MenuPageResp> callback) {
        // The caller's transformer wraps the request before the callback subscribes, so it can add
        // scheduling or lifecycle limits to every method here alike.
        ApiClient.get(ApiClient.MENU_PAGE, params("page_id", page), MenuPageResp.class).compose(transformer).subscribe(callback);
    }

    /**
     * Paged fetch from the headline endpoint with all four filters; each argument may be null and
     * is still put into the map.
     */
    public void touTiaoList(int page, String sectionId, String key, String type,
                            ObservableTransformer<TouTiaoListResp, TouTiaoListResp> transformer,
                            ResponseCallback<TouTiaoListResp> callback) {
        ApiClient.get(ApiClient.TOUTIAO_LIST, params("page", page, "section_id", sectionId, "key", key, "type", type),
                TouTiaoListResp.class).compose(transformer).subscribe(callback);
    }

    /**
     * Same endpoint as touTiaoList, but with only section and key, so no page or type is sent.
     */
    public void sectionTouTiaoList(String sectionId, String key,
                                   ObservableTransformer<TouTiaoListResp, TouTiaoListResp> transformer,
                                   ResponseCallback<TouTiaoListResp> callback) {
        ApiClient.get(ApiClient.TOUTIAO_LIST, params("section_id", sectionId, "key", key),
                TouTiaoListResp.class).compose(transformer).subscribe(callback);
    }

    /**
     * Here the section id is an int, boxed into the map, unlike the String ids of the other lists.
     */
    public void homeMainList(int page, int sectionId, ObservableTransformer<HomeMainResp, HomeMainResp> transformer,
                             ResponseCallback<HomeMainResp> callback) {
        ApiClient.get(ApiClient.HOME_MAIN_LIST, params("page", page, "section_id", sectionId),
                HomeMainResp.class).compose(transformer).subscribe(callback);
    }

    public void circleList(int page, String sectionId, String key, String type,
                           ObservableTransformer<CircleListResp, CircleListResp> transformer,
                           ResponseCallback<CircleListResp> callback) {
        // Circle lists take the same four filters as touTiaoList on their own endpoint.
        ApiClient.get(ApiClient.CIRCLE_LIST, params("page", page, "section_id", sectionId, "key", key, "type", type),
                CircleListResp.class).compose(transformer).subscribe(callback);
    }

    public void rongHeHaoList(String sectionId, ObservableTransformer<RongHeHaoListResp, RongHeHaoListResp> transformer,
                              ResponseCallback<RongHeHaoListResp> callback) {
        ApiClient.get(ApiClient.RONGHEHAO_LIST, params("section_id", sectionId),
                RongHeHaoListResp.class).compose(transformer).subscribe(callback);
    }

    public void rongHeHaoRecommendList(ObservableTransformer<RongHeHaoListResp, RongHeHaoListResp> transformer,
                                       ResponseCallback<RongHeHaoListResp> callback) {
        ApiClient.get(ApiClient.RONGHEHAO_RECOMMEND, null, RongHeHaoListResp.class).compose(transformer).subscribe(callback);
    }

    public void rongHeHaoLabelList(ObservableTransformer<RongHeHaoLabelListResp, RongHeHaoLabelListResp> transformer,
                                   ResponseCallback<RongHeHaoLabelListResp> callback) {
        // Fetches all labels; rongHeHaoLabelRows then asks for the rows of one label by its id,
        // decoded into the same response type.
        ApiClient.get(ApiClient.RONGHEHAO_LABELS, null, RongHeHaoLabelListResp.class).compose(transformer).subscribe(callback);
    }

    public void rongHeHaoLabelRows(String labelId,
                                   ObservableTransformer<RongHeHaoLabelListResp, RongHeHaoLabelListResp> transformer,
                                   ResponseCallback<RongHeHaoLabelListResp> callback) {
        ApiClient.get(ApiClient.RONGHEHAO_LABEL_ROWS, params("label_id", labelId),
                RongHeHaoLabelListResp.class).compose(transformer).subscribe(callback);
    }

    public void rongHeHaoAction(String ronghehaoId, ObservableTransformer<BaseResp, BaseResp> transformer,
                                ResponseCallback<BaseResp> callback) {
        // The only request sent as POST, carrying the id of the item acted on.
        ApiClient.post(ApiClient.RONGHEHAO_ACTION, params("ronghehao_id", ronghehaoId),
                BaseResp.class).compose(transformer).subscribe(callback);
    }

    public void liveList(ObservableTransformer<LiveListResp, LiveListResp> transformer, ResponseCallback<LiveListResp> callback) {
        // Live lists and the live ronghehao list need no query and send a null params map.
        ApiClient.get(ApiClient.LIVE_LIST, null, LiveListResp.class).compose(transformer).subscribe(callback);
    }

    public void liveRongHeHaoList(ObservableTransformer<LiveRongHeHaoListResp, LiveRongHeHaoListResp> transformer,
                                  ResponseCallback<LiveRongHeHaoListResp> callback) {
        ApiClient.get(ApiClient.LIVE_RONGHEHAO, null, LiveRongHeHaoListResp.class).compose(transformer).subscribe(callback);
    }

    public void videoDetailList(String sectionId, ObservableTransformer<VideoDetailResp, VideoDetailResp> transformer,
                                ResponseCallback<VideoDetailResp> callback) {
        // Video details are filtered by section id only.
        ApiClient.get(ApiClient.VIDEO_LIST, params("section_id", sectionId),
                VideoDetailResp.class).compose(transformer).subscribe(callback);
    }

    public void signStatus(ObservableTransformer<SingStatusResp, SingStatusResp> transformer,
                           ResponseCallback<SingStatusResp> callback) {
        ApiClient.get(ApiClient.SIGN_STATUS, null, SingStatusResp.class).compose(transformer).subscribe(callback);
    }

    public void jieZhenList(String districtId, ObservableTransformer<JieZhenResp, JieZhenResp> transformer,
                            ResponseCallback<JieZhenResp> callback) {
        ApiClient.get(ApiClient.JIEZHEN, params("district_id", districtId), JieZhenResp.class).compose(transformer).subscribe(callback);
    }

    public void weather(String cityCode, ObservableTransformer<WeatherResp, WeatherResp> transformer,
                        ResponseCallback<WeatherResp> callback) {
        ApiClient.get(ApiClient.WEATHER, params("city", cityCode), WeatherResp.class).compose(transformer).subscribe(callback);
    }

    public void serviceList(ObservableTransformer<ServiceResp, ServiceResp> transformer, ResponseCallback<ServiceResp> callback) {
        ApiClient.get(ApiClient.SERVICE_LIST, null, ServiceResp.class).compose(transformer).subscribe(callback);
    }

    /**
     * Turns alternating keys and values into a map, e.g. params("page", 2, "section_id", "7")
     * gives page mapped to 2 and section_id to "7"; keys must be Strings or a ClassCastException
     * is thrown, and an odd count throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static Map<String, Object> params(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        // The step of two pairs each key with the value after it; a repeated key keeps its last
        // value.
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }
}

/*
 * Issues the subscribe tab's requests and holds the last recommendation rows for the screen to
 * observe. Every request method follows one path: build parameters, GET or POST an ApiClient
 * endpoint with the response class, apply the caller's transformer, then subscribe the caller's
 * callback. The caller therefore decides threading, lifecycle binding and where results go. No
 * request method here writes recommendData.
 */
package cn.gx.city;

import androidx.lifecycle.MutableLiveData;

import com.android.whedu.net.resp.CheckNeedRecommendResp;
import com.android.whedu.net.resp.RongHeHaoRecommendListResp;
import com.android.whedu.net.resp.RongHeHaoSubscribeHeaderResp;
import com.android.whedu.net.resp.RongHeHaoSubscribeResp;
import com.android.whedu.net.resp.base.BaseResp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * Requests of the subscribe tab (followed accounts, their articles, recommendations, like and
 * collect), and the recommendations last loaded.
 */
public class SubscribeApi {

    /**
     * Created without a value, so observers get nothing until something sets the rows.
     */
    public final MutableLiveData<List<RongHeHaoRecommendListResp.DataBean.ListRowsBean>> recommendData = new MutableLiveData<>();

    public void getSubscribeHeader(ObservableTransformer<RongHeHaoSubscribeHeaderResp, RongHeHaoSubscribeHeaderResp> transformer,
                                   ResponseCallback<RongHeHaoSubscribeHeaderResp> callback) {
        ApiClient.get(ApiClient.SUBSCRIBE_HEADER, null, RongHeHaoSubscribeHeaderResp.class).compose(transformer).subscribe(callback);
    }

    /**
     * Posts the account id as an int under "ronghehao_id". report sends the same key with a String
     * id.
     */
    public void subscribe(int id, ObservableTransformer<BaseResp, BaseResp> transformer, ResponseCallback<BaseResp> callback) {
        ApiClient.post(ApiClient.SUBSCRIBE, params("ronghehao_id", id), BaseResp.class).compose(transformer).subscribe(callback);
    }

    public void getSubscribeList(int page, int readorder, ObservableTransformer<RongHeHaoSubscribeResp, RongHeHaoSubscribeResp> transformer,
                                 ResponseCallback<RongHeHaoSubscribeResp> callback) {
        // params returns a mutable HashMap, so readorder can be added alongside page and both go
        // out in the one map.
        Map<String, Object> params = params("page", page);
        params.put("readorder", readorder);
        ApiClient.get(ApiClient.SUBSCRIBE_LIST, params, RongHeHaoSubscribeResp.class).compose(transformer).subscribe(callback);
    }

    public void report(String id, ObservableTransformer<BaseResp, BaseResp> transformer, ResponseCallback<BaseResp> callback) {
        ApiClient.post(ApiClient.RONGHEHAO_REPORT, params("ronghehao_id", id), BaseResp.class).compose(transformer).subscribe(callback);
    }

    public void getRecommendList(int page, ObservableTransformer<RongHeHaoRecommendListResp, RongHeHaoRecommendListResp> transformer,
                                 ResponseCallback<RongHeHaoRecommendListResp> callback) {
        ApiClient.get(ApiClient.SUBSCRIBE_RECOMMEND, params("page", page), RongHeHaoRecommendListResp.class).compose(transformer).subscribe(callback);
    }

    /**
     * like, cancelLike, collect and cancelCollect all send the article id under "info_id" and
     * differ only in the endpoint constant, which alone decides which state the server toggles.
     */
    public void like(String id, ObservableTransformer<BaseResp, BaseResp> transformer, ResponseCallback<BaseResp> callback) {
        ApiClient.post(ApiClient.LIKE, params("info_id", id), BaseResp.class).compose(transformer).subscribe(callback);
    }

    public void cancelLike(String id, ObservableTransformer<BaseResp, BaseResp> transformer, ResponseCallback<BaseResp> callback) {
        ApiClient.post(ApiClient.UNLIKE, params("info_id", id), BaseResp.class).compose(transformer).subscribe(callback);
    }

    public void collect(String id, ObservableTransformer<BaseResp, BaseResp> transformer, ResponseCallback<BaseResp> callback) {
        ApiClient.post(ApiClient.COLLECT, params("info_id", id), BaseResp.class).compose(transformer).subscribe(callback);
    }

    public void cancelCollect(String id, ObservableTransformer<BaseResp, BaseResp> transformer, ResponseCallback<BaseResp> callback) {
        ApiClient.post(ApiClient.UNCOLLECT, params("info_id", id), BaseResp.class).compose(transformer).subscribe(callback);
    }

    /**
     * Sends a null parameter map.
     */
    public void getNeedRecommend(ObservableTransformer<CheckNeedRecommendResp, CheckNeedRecommendResp> transformer,
                                 ResponseCallback<CheckNeedRecommendResp> callback) {
        ApiClient.get(ApiClient.NEED_RECOMMEND, null, CheckNeedRecommendResp.class).compose(transformer).subscribe(callback);
    }

    /**
     * Builds a one-entry map for the single-parameter requests. Values are Objects, so int and
     * String ids both fit.
     */
    private static Map<String, Object> params(String key, Object value) {
        Map<String, Object> params = new HashMap<>();
        params.put(key, value);
        return params;
    }
}

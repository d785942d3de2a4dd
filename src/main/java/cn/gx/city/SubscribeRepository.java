/*
 * Sends the account-list requests: a paged list that can be filtered by keyword, and subscribe or
 * cancel for one account. Each method builds its parameter map, calls ApiClient, applies the
 * caller's transformer and subscribes the caller's callback.
 */
package cn.gx.city;

import android.text.TextUtils;

import com.android.whedu.net.resp.RongHeHaoSubscribeHeaderResp;
import com.android.whedu.net.resp.base.BaseResp;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * Requests of the account list: a page of accounts, subscribe and cancel.
 */
public class SubscribeRepository {

    public void load(int page, String keyword, ObservableTransformer<RongHeHaoSubscribeHeaderResp, RongHeHaoSubscribeHeaderResp> transformer,
                     ResponseCallback<RongHeHaoSubscribeHeaderResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // TextUtils.isEmpty is true for both null and "", so a missing or empty keyword sends only
        // the page.
        if (!TextUtils.isEmpty(keyword)) params.put("keyword", keyword);
        ApiClient.get(ApiClient.RONGHEHAO_LIST, params, RongHeHaoSubscribeHeaderResp.class).compose(transformer).subscribe(callback);
    }

    public void subscribe(int id, ObservableTransformer<BaseResp, BaseResp> transformer, ResponseCallback<BaseResp> callback) {
        // subscribe and cancel post the same map built by id() and differ only in the endpoint.
        ApiClient.post(ApiClient.SUBSCRIBE, id(id), BaseResp.class).compose(transformer).subscribe(callback);
    }

    public void cancel(int id, ObservableTransformer<BaseResp, BaseResp> transformer, ResponseCallback<BaseResp> callback) {
        ApiClient.post(ApiClient.UNSUBSCRIBE, id(id), BaseResp.class).compose(transformer).subscribe(callback);
    }

    private static Map<String, Object> id(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("ronghehao_id", id);
        return params;
    }
}

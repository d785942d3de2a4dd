/*
 * Builds the page and type parameters for the net-live list and wraps the GET request in an
 * ApiClient.Call of LiveWngLoulListResp.
 */
package cn.gx.city;

import com.android.whedu.net.resp.LiveWngLoulListResp;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of the net-live column.
 */
public class LiveRepository {

    /**
     * The page number and type string are sent as given, with no check of either.
     */
    public ApiClient.Call<LiveWngLoulListResp> getWngLoulList(int page, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("type", type);
        return new ApiClient.Call<>(ApiClient.get(ApiClient.LIVE_WNGLOU, params, LiveWngLoulListResp.class));
    }
}

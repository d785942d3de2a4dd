package cn.gx.city;

import com.android.whedu.net.resp.ServiceResp;
import com.android.whedu.net.resp.base.BaseResp;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of the "my services" and profile screens.
 */
public class ApiRequest {
    /** Saves the user's services: ids joined with commas. */
    public ApiClient.Call<BaseResp> saveMyServices(String sids) {
        Map<String, Object> params = new HashMap<>();
        params.put("sids", sids);
        return new ApiClient.Call<>(ApiClient.post(ApiClient.SERVICE_SAVE, params, BaseResp.class));
    }

    /** The user's services. */
    public ApiClient.Call<ServiceResp> getMyServices() {
        return new ApiClient.Call<>(ApiClient.get(ApiClient.SERVICE_MY, null, ServiceResp.class));
    }

    /** The services the user has not taken. */
    public ApiClient.Call<ServiceResp> getOtherServices() {
        return new ApiClient.Call<>(ApiClient.get(ApiClient.SERVICE_OTHER, null, ServiceResp.class));
    }
}

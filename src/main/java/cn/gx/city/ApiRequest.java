package cn.gx.city;

import com.android.whedu.net.resp.ExteaResp;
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

    /** The tags the user can choose from for the four profile fields. */
    public ApiClient.Call<ExteaResp> getUserExtra() {
        return new ApiClient.Call<>(ApiClient.get(ApiClient.USER_EXTRA, new HashMap<String, Object>(), ExteaResp.class));
    }

    /** Saves the user's four profile tags. */
    public ApiClient.Call<BaseResp> saveUserTags(String work, String qualification, String addressArea, String ageGroup) {
        Map<String, Object> params = new HashMap<>();
        params.put("work", work);
        params.put("qualification", qualification);
        params.put("address_area", addressArea);
        params.put("age_group", ageGroup);
        return new ApiClient.Call<>(ApiClient.post(ApiClient.USER_TAGS, params, BaseResp.class));
    }
}

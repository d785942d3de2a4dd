package cn.gx.city;

import com.android.whedu.net.resp.TrendsPageResp;

/**
 * The entries of the 民生 popup.
 */
public class TrendsApi {

    public ApiClient.Call<TrendsPageResp> getTrendsPage() {
        return new ApiClient.Call<>(ApiClient.get(ApiClient.TRENDS_PAGE, null, TrendsPageResp.class));
    }
}

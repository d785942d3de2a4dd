package cn.gx.city;

import com.android.whedu.net.resp.UpdateResp;

/**
 * The update check the web pages ask for: the newest version of the app, from the same endpoint
 * as ApiService.checkUpdate.
 */
public class UpdateRequest {

    public ApiClient.Call<UpdateResp> request() {
        return new ApiClient.Call<>(new ApiService().checkUpdate());
    }
}

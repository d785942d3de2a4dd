package cn.gx.city;

import com.android.whedu.net.resp.UpdateResp;

import io.reactivex.rxjava3.core.Observable;

/**
 * The app's own service requests.
 */
public class ApiService {

    /**
     * The newest version of the app.
     */
    public Observable<UpdateResp> checkUpdate() {
        return ApiClient.get(ApiClient.UPDATE, null, UpdateResp.class);
    }
}

/*
 * Holds the splash overlay's two observable values and starts its three requests. Each load method
 * builds one request, applies the caller's transformer and subscribes the caller's callback, so
 * threading, lifecycle binding and result handling all come from the caller. No method in this
 * class writes countdown or imagePath; whoever shows the overlay sets and observes them.
 */
package cn.gx.city;

import com.android.whedu.net.resp.AshSettingResp;
import com.android.whedu.net.resp.SplashPicResp;
import com.android.whedu.net.resp.UserInfoResp;

import io.reactivex.rxjava3.core.ObservableTransformer;
import androidx.lifecycle.MutableLiveData;

/**
 * State of the splash overlay (seconds left, image shown) and the requests it starts.
 */
public class SplashModel {

    /**
     * Created without a value, so getValue returns null and observers receive nothing until
     * something sets the seconds left.
     */
    public final MutableLiveData<Float> countdown = new MutableLiveData<>();

    public final MutableLiveData<String> imagePath = new MutableLiveData<>();

    public void loadAshSetting(ObservableTransformer<AshSettingResp, AshSettingResp> transformer,
                               ResponseCallback<AshSettingResp> callback) {
        ApiClient.get(ApiClient.ASH_SETTING, null, AshSettingResp.class).compose(transformer).subscribe(callback);
    }

    public void loadUserInfo(ObservableTransformer<UserInfoResp, UserInfoResp> transformer,
                             ResponseCallback<UserInfoResp> callback) {
        // Unlike the other two loads, this goes through an ApiClient instance method, which
        // applies the transformer and subscribes the callback itself.
        new ApiClient().requestUserInfo(transformer, callback);
    }

    public void loadSplashPics(ObservableTransformer<SplashPicResp, SplashPicResp> transformer,
                               ResponseCallback<SplashPicResp> callback) {
        ApiClient.get(ApiClient.SPLASH, null, SplashPicResp.class).compose(transformer).subscribe(callback);
    }
}

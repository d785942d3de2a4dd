package cn.gx.city;

import com.android.whedu.net.resp.AshSettingResp;
import com.android.whedu.net.resp.SplashPicResp;
import com.android.whedu.net.resp.UserInfoResp;

import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * State of the splash overlay (seconds left, image shown) and the requests it starts.
 */
public class SplashModel {

    public final ob0<Float> countdown = new ob0<>();

    public final ob0<String> imagePath = new ob0<>();

    public void loadAshSetting(ObservableTransformer<AshSettingResp, AshSettingResp> transformer,
                               ResponseCallback<AshSettingResp> callback) {
        ApiClient.get(ApiClient.ASH_SETTING, null, AshSettingResp.class).compose(transformer).subscribe(callback);
    }

    public void loadUserInfo(ObservableTransformer<UserInfoResp, UserInfoResp> transformer,
                             ResponseCallback<UserInfoResp> callback) {
        new ApiClient().requestUserInfo(transformer, callback);
    }

    public void loadSplashPics(ObservableTransformer<SplashPicResp, SplashPicResp> transformer,
                               ResponseCallback<SplashPicResp> callback) {
        ApiClient.get(ApiClient.SPLASH, null, SplashPicResp.class).compose(transformer).subscribe(callback);
    }
}

package cn.gx.city;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mobads.sdk.api.NativeResponse;

import java.util.List;

/**
 * Stand-in for the Baidu ad SDK's native feed-ad loader, under the name this app uses (the SDK is
 * not served by any registry and is not rebuilt): there are no ads here, so every request ends,
 * on the main thread, in the listener's no-ad answer.
 */
public class NativeAdLoader {

    public static final int NO_AD = 0;
    public static final String NO_AD_MESSAGE = "no ad: the ad SDK is not part of this build";

    private final Handler handler = new Handler(Looper.getMainLooper());

    public NativeAdLoader(Context context, String appId) {
    }

    public void setRequestCount(int count) {
    }

    public void loadAd(AdRequestParameters parameters, Listener listener) {
        handler.post(() -> listener.onNoAd(NO_AD, NO_AD_MESSAGE));
    }

    public interface Listener {
        void onLpClosed();

        void onNoAd(int code, String message);

        void onNativeFail(int errorCode, String message);

        void onNativeLoad(List<NativeResponse> nativeResponses);

        void onAdShown();

        void onAdClicked();
    }
}

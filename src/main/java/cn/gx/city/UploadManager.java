package cn.gx.city;

import android.content.Context;

import com.android.whedu.net.resp.MultiUploadResp;

import java.io.File;

/**
 * Uploads a local file (an image or a video) to the server, which answers with its address.
 */
public class UploadManager {

    private static final UploadManager instance = new UploadManager();

    public static UploadManager getInstance() {
        return instance;
    }

    /**
     * onStart runs first, on the calling thread; onSuccess or onFailure follow on the main thread.
     */
    public void upload(Context context, String localFile, String mimeType, UploadCallback callback) {
        callback.onStart();
        ApiClient.upload(ApiClient.UPLOAD, new File(localFile), mimeType, MultiUploadResp.class)
                .subscribe(new ResponseCallback<MultiUploadResp>() {
                    @Override
                    public void onSuccess(MultiUploadResp resp) {
                        callback.onSuccess(resp);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onFailure(code, msg);
                    }
                });
    }

    public interface UploadCallback {
        void onStart();

        void onSuccess(MultiUploadResp multiUploadResp);

        /**
         * Callers implement the failure under either name: onFailure hands on to onFail.
         */
        default void onFailure(int code, String msg) {
            onFail(code, msg);
        }

        default void onFail(int code, String msg) {
        }
    }
}

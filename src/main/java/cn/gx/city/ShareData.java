/*
 * Holds what the poster screen shares, as filled in by that screen, and builds the three forms of
 * the poster request. The forms differ only in their parameters and share one sender. Each request
 * is subscribed at once through the caller's transformer and callback; this class writes neither
 * posterHolder nor the other fields itself.
 */
package cn.gx.city;

import androidx.databinding.ObservableField;

import com.android.whedu.net.resp.PosterResp;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * What the poster screen shares, and the poster requests. posterHolder keeps the poster image URL
 * of the last successful request.
 */
public class ShareData {

    public String posterId;
    public String shareLink;
    public String shareUrl;
    public String shareTitle;
    public String shareSummary;
    public String posterImageUrl;
    public final ObservableField<String> posterHolder = new ObservableField<>();

    /** Poster of article id, sharing the link code. */
    public void requestPosterByCode(String id, String code, ObservableTransformer<PosterResp, PosterResp> transformer,
                                    ResponseCallback<PosterResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // The link code is sent under the key "url", the same key requestPosterById uses for a
        // full URL.
        params.put("url", code);
        request(params, transformer, callback);
    }

    public void requestPosterById(String id, String url, ObservableTransformer<PosterResp, PosterResp> transformer,
                                  ResponseCallback<PosterResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("url", url);
        request(params, transformer, callback);
    }

    public void requestPosterByRonghehao(String ronghehaoId, ObservableTransformer<PosterResp, PosterResp> transformer,
                                         ResponseCallback<PosterResp> callback) {
        Map<String, Object> params = new HashMap<>();
        // Only the account id is sent, with no "id" or "url".
        params.put("ronghehao_id", ronghehaoId);
        request(params, transformer, callback);
    }

    private static void request(Map<String, Object> params, ObservableTransformer<PosterResp, PosterResp> transformer,
                                ResponseCallback<PosterResp> callback) {
        // The transformer is applied before subscribing, so a lifecycle binding passed in ends the
        // request along with its caller.
        ApiClient.get(ApiClient.SHARE_POSTER, params, PosterResp.class).compose(transformer).subscribe(callback);
    }
}

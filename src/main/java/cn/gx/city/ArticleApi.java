/*
 * Builds the POST requests of an article's action bar, each keyed by the article's info_id and
 * wrapped in an ApiClient.Call that yields a BaseResp. Collect, uncollect, like and unlike differ
 * only in their path and share mark; a comment also sends pid and content.
 */
package cn.gx.city;

import com.android.whedu.net.resp.base.BaseResp;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of the article bar of a web page: like, collect and comment.
 */
public class ArticleApi {

    public ApiClient.Call<BaseResp> collect(String infoId) {
        return mark(ApiClient.COLLECT, infoId);
    }

    public ApiClient.Call<BaseResp> cancelCollect(String infoId) {
        return mark(ApiClient.UNCOLLECT, infoId);
    }

    public ApiClient.Call<BaseResp> like(String infoId) {
        return mark(ApiClient.LIKE, infoId);
    }

    public ApiClient.Call<BaseResp> cancelLike(String infoId) {
        return mark(ApiClient.UNLIKE, infoId);
    }

    /** A comment on the article; pid is the comment answered, "0" for none. */
    public ApiClient.Call<BaseResp> comment(String infoId, String pid, String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("info_id", infoId);
        params.put("pid", pid);
        params.put("content", content);
        return new ApiClient.Call<>(ApiClient.post(ApiClient.COMMENT_ADD, params, BaseResp.class));
    }

    /**
     * The single info_id parameter is all that the four like and collect requests send.
     */
    private ApiClient.Call<BaseResp> mark(String path, String infoId) {
        Map<String, Object> params = new HashMap<>();
        params.put("info_id", infoId);
        return new ApiClient.Call<>(ApiClient.post(path, params, BaseResp.class));
    }
}

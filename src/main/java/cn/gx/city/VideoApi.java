package cn.gx.city;

import com.android.whedu.net.resp.VideoDetailResp;
import com.android.whedu.net.resp.base.BaseResp;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

/**
 * Requests of the short-video pages: a page of videos, follow the account, and (as ArticleApi
 * sends them) like, collect and comment. Each answers as an Observable of the parsed response.
 */
public class VideoApi {

    /** Videos starting at id (a video, or the section of the list); code keeps the order of one session. */
    public Observable<VideoDetailResp> getVideoDetail(String id, int page, String code) {
        Map<String, Object> params = params("id", id);
        params.put("page", page);
        params.put("code", code);
        return ApiClient.get(ApiClient.VIDEO_DETAIL, params, VideoDetailResp.class);
    }

    public Observable<BaseResp> follow(String ronghehaoId) {
        return ApiClient.post(ApiClient.SUBSCRIBE, params("ronghehao_id", ronghehaoId), BaseResp.class);
    }

    public Observable<BaseResp> unfollow(String ronghehaoId) {
        return ApiClient.post(ApiClient.UNSUBSCRIBE, params("ronghehao_id", ronghehaoId), BaseResp.class);
    }

    public Observable<BaseResp> like(String infoId) {
        return new ArticleApi().like(infoId).toObservable();
    }

    public Observable<BaseResp> unlike(String infoId) {
        return new ArticleApi().cancelLike(infoId).toObservable();
    }

    public Observable<BaseResp> collect(String infoId) {
        return new ArticleApi().collect(infoId).toObservable();
    }

    public Observable<BaseResp> uncollect(String infoId) {
        return new ArticleApi().cancelCollect(infoId).toObservable();
    }

    /** A comment on the video; pid is the comment answered, "0" for none. */
    public Observable<BaseResp> comment(String infoId, String pid, String content) {
        return new ArticleApi().comment(infoId, pid, content).toObservable();
    }

    private static Map<String, Object> params(String key, Object value) {
        Map<String, Object> params = new HashMap<>();
        params.put(key, value);
        return params;
    }
}

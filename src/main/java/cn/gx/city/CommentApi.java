package cn.gx.city;

import com.android.whedu.net.resp.CommentListResp;
import com.android.whedu.net.resp.base.BaseResp;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

/**
 * Comment requests of a piece of content: a page of its comments, and a new comment.
 */
public class CommentApi {

    public Observable<CommentListResp> getComments(String infoId, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("info_id", infoId);
        params.put("page", page);
        return ApiClient.get(ApiClient.COMMENT_LIST, params, CommentListResp.class);
    }

    /** pid is the comment answered, "0" for none. */
    public Observable<BaseResp> postComment(String infoId, String pid, String content) {
        return new ArticleApi().comment(infoId, pid, content).toObservable();
    }
}

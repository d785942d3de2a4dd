package cn.gx.city;

import com.android.whedu.net.resp.VideoGoodResp;
import com.android.whedu.net.resp.base.BaseResp;

/**
 * View of AddVideoViewModel: the publish screens and the goods picker.
 */
public interface AddVideoView {

    void onVideoPublished(BaseResp value);

    void onArticlePublished(BaseResp value);

    void onGoodsRefreshed(VideoGoodResp value);

    void onMoreGoodsLoaded(VideoGoodResp value);
}

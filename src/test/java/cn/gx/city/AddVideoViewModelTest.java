/*
 * Runs AddVideoViewModel's goods list against the stub server that the rule starts, inside a
 * Robolectric-built activity. The test calls the refresh listener directly, and the callback's two
 * goods methods store each response in an AtomicReference. ApiClientTest.await then pumps the main
 * looper until that reference fills or ten seconds pass.
 */
package cn.gx.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.whedu.net.resp.VideoGoodResp;
import com.android.whedu.net.resp.base.BaseResp;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class AddVideoViewModelTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    /**
     * Gives Robolectric a concrete RxAppCompatActivity to build and pass to the view model.
     */
    public static class Host extends RxAppCompatActivity {
    }

    /** The goods picker: refresh shows page 1 of the goods, load-more asks for the next page. */
    @Test
    public void refreshLoadsFirstGoodsPageAndLoadMoreTheNext() throws Exception {
        RxAppCompatActivity activity = Robolectric.buildActivity(Host.class).setup().get();
        AtomicReference<VideoGoodResp> refreshed = new AtomicReference<>();
        AtomicReference<VideoGoodResp> more = new AtomicReference<>();
        AddVideoViewModel viewModel = new AddVideoViewModel(activity, null);
        // Only the two goods callbacks record anything, because this test never publishes a video
        // or article.
        viewModel.setCallback(new AddVideoView() {
            public void onVideoPublished(BaseResp value) { }
            public void onArticlePublished(BaseResp value) { }
            public void onGoodsRefreshed(VideoGoodResp value) { refreshed.set(value); }
            public void onMoreGoodsLoaded(VideoGoodResp value) { more.set(value); }
        });

        // The refresh and load-more calls below pass no layout.
        viewModel.getRefreshListener().onRefresh(null);
        VideoGoodResp first = ApiClientTest.await(refreshed);
        assertEquals("城市文创帆布包", first.getData().getData().getList().get(0).getGoods_name());
        assertEquals("1", first.getData().getData().getList().get(0).getSku_id());

        viewModel.getRefreshListener().onLoadMore(null);
        // The second request asks for the page after the first, and the stub has no goods left
        // there, so the list comes back empty.
        assertTrue(ApiClientTest.await(more).getData().getData().getList().isEmpty());
    }
}

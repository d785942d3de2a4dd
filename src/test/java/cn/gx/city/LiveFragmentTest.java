package cn.gx.city;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.mvvm.page.main.fragment.ThirdFragment;
import com.android.whedu.net.resp.LiveListResp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServerRule;

/** The TV-live page of the live tab (ThirdFragment's first page), against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    /** The live tab shown as the main screen shows it; its TV-live page once its dates are in. */
    private static LiveFragment liveTab(AppCompatActivity activity) throws InterruptedException {
        ThirdFragment third = new ThirdFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, third).commitNow();
        StubServerRule.await(() -> third.getChildFragmentManager().getFragments().size() > 0);
        LiveFragment live = (LiveFragment) third.getChildFragmentManager().getFragments().get(0);
        StubServerRule.await(() -> ((RecyclerView) live.getView().findViewById(R.id.live_time)).getAdapter().getItemCount() > 0);
        return live;
    }

    /** Nothing in the app fills the list of lives on air, so the test sets its value. */
    @Test
    public void livesOnAirShowInTheHeader() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LiveFragment live = liveTab(activity);
        LiveListResp.DataBean bean = new LiveListResp.DataBean();
        bean.setName("江滨灯光秀直播");
        live.viewModel.repository.livingList.setValue(Collections.singletonList(bean));

        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        RecyclerView living = live.getView().findViewById(R.id.living_recyclerview);
        assertEquals("江滨灯光秀直播", ((TextView) living.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    /**
     * The short-video feed's call for more ("loadMoreVideo") is answered by the live page's view
     * model while the page is shown, and no longer once the screen is gone.
     */
    @Test
    public void aClosedLiveTabNoLongerAnswersTheCallForMoreVideos() throws Exception {
        AtomicInteger asked = new AtomicInteger();
        stub.intercept(chain -> {
            if (chain.request().url().encodedPath().equals(ApiClient.LIVE_SMALL)) asked.incrementAndGet();
            return chain.proceed(chain.request());
        });
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        liveTab(screen.get());
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication());
        broadcasts.sendBroadcast(new Intent("loadMoreVideo"));
        StubServerRule.await(() -> asked.get() > 0);
        Thread.sleep(500);
        // the page's view model, and any of the live pages earlier tests left open
        int shown = asked.getAndSet(0);

        screen.pause().stop().destroy();
        broadcasts.sendBroadcast(new Intent("loadMoreVideo"));
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(500);
        assertEquals(shown - 1, asked.get());
    }
}

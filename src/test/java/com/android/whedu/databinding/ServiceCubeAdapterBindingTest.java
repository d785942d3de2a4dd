/*
 * Fetches a menu page from the StubServerRule's server through ApiClient and takes the first
 * section of its first object. That section is bound into an inflated service cube item to check
 * that its title reaches the item's second child. The response arrives asynchronously, so the test
 * drains the main looper until the callback has stored it.
 */
package com.android.whedu.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.whedu.R;
import com.android.whedu.net.resp.MenuPageResp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import cn.gx.city.ApiClient;
import cn.gx.city.ResponseCallback;
import stubserver.StubServerRule;

/** A section of a menu page, as the server sends it, shown by the service cube item binding. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCubeAdapterBindingTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void menuPageSectionTitleIsShownInTheItem() throws Exception {
        // The success callback writes this and the test thread reads it, hence the atomic holder.
        AtomicReference<MenuPageResp> page = new AtomicReference<>();
        ApiClient.get(ApiClient.MENU_PAGE, Collections.singletonMap("page_id", 1), MenuPageResp.class)
                .subscribe(new ResponseCallback<MenuPageResp>() {
                    @Override
                    public void onSuccess(MenuPageResp resp) {
                        page.set(resp);
                    }
                });
        // Polls for up to 10 s, draining queued main-looper work each round and sleeping 5 ms so
        // the network thread can make progress.
        long deadline = System.currentTimeMillis() + 10_000;
        while (page.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        MenuPageResp.DataBean.ObjectsBean.SectionListBean section =
                page.get().getData().getObjects().get(0).getSection_list().get(0);

        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.adapter_service_cube, null, false);
        ServiceCubeAdapterBindingImpl binding = new ServiceCubeAdapterBindingImpl(null, root);
        binding.setAdapterData(section);
        binding.executePendingBindings();

        // The title view is the second child of the item's root.
        TextView title = (TextView) ((ViewGroup) root).getChildAt(1);
        assertEquals(section.getTitle(), title.getText().toString());
        // Guards against both sides being empty strings, where the equality above would pass
        // without proving anything.
        assertFalse(section.getTitle().isEmpty());
    }
}

/*
 * Lays out HomeAdapter with two section items that have only an imagetype set and no info. The
 * "single" row must show the placeholder channel name, and the "large" row must hide its play
 * icon. The list is measured and laid out by hand so both rows exist to inspect.
 */
package cn.gx.city;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.whedu.R;
import com.android.whedu.net.resp.MenuPageResp.DataBean.ObjectsBean.SectionListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The home cards: a section item that comes without its info is shown by its imagetype. */
@RunWith(RobolectricTestRunner.class)
public class HomeAdapterTest {
    @Test
    public void itemsWithoutInfoShowThePlaceholderChannelAndNoPlayIcon() {
        Context context = RuntimeEnvironment.getApplication();
        List<SectionListBean> items = new ArrayList<>();
        // One item for each imagetype, with every other field left unset.
        for (String type : new String[]{"single", "large"}) {
            SectionListBean item = new SectionListBean();
            item.setImagetype(type);
            items.add(item);
        }
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new HomeAdapter(context, items));
        // An AT_MOST height lets the list size itself to its rows, up to 1280 pixels.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 1280);

        // Both rows were bound and laid out, so the adapter handled items without info.
        assertEquals(2, list.getChildCount());
        assertEquals("示例频道", ((TextView) list.getChildAt(0).findViewById(R.id.one_name)).getText().toString());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.large_pic_play_icon).getVisibility());
    }
}

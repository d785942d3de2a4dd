/*
 * Checks the quick adapter's binding and child-click reporting on a real RecyclerView inside a
 * Robolectric activity. TextAdapter writes each string into the platform text1 view and registers
 * that view for child clicks. The test fills the adapter in two steps, forces measure and layout
 * so rows exist, clicks two rows, and swaps the listener between the clicks. The shared clicks
 * list then shows which listener saw which click.
 */
package cn.gx.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseQuickAdapterTest {

    /**
     * Uses the platform's simple_list_item_1 layout, so the test needs no app layout.
     */
    static class TextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        TextAdapter() {
            super(android.R.layout.simple_list_item_1);
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            // The test expects clicks on text1 to reach the child-click listener once text1 is
            // registered here.
            helper.setText(android.R.id.text1, item).addOnClickListener(android.R.id.text1);
        }
    }

    @Test
    public void bindsItemsAndReportsChildClicksWithTheirPosition() {
        ActivityController<android.app.Activity> controller = Robolectric.buildActivity(android.app.Activity.class).setup();
        RecyclerView list = new RecyclerView(controller.get());
        list.setLayoutManager(new LinearLayoutManager(controller.get()));
        // A fixed 480 by 800 frame leaves room for all three rows to be laid out.
        controller.get().setContentView(list, new FrameLayout.LayoutParams(480, 800));
        TextAdapter adapter = new TextAdapter();
        list.setAdapter(adapter);
        List<String> clicks = new ArrayList<>();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter clicked, View view, int position) {
                assertSame(adapter, clicked);
                // Records position, shown text and data item, so "1 b b" shows that the position,
                // the bound row and the adapter data agree.
                clicks.add(position + " " + ((TextView) view).getText() + " " + clicked.getData().get(position));
            }
        });

        // Passes a mutable copy because addData appends next; a List.of list is immutable.
        adapter.setNewData(new ArrayList<>(List.of("a", "b")));
        adapter.addData(List.of("c"));
        // Measure and layout are run by hand because nothing draws a frame here; without them the
        // list has no children.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        // Three rows: "a" and "b" from setNewData, plus "c" from addData.
        assertEquals(3, list.getChildCount());
        assertEquals("c", ((TextView) list.getChildAt(2).findViewById(android.R.id.text1)).getText().toString());
        list.getChildAt(1).findViewById(android.R.id.text1).performClick();

        // A listener set again takes the place of the first.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter clicked, View view, int position) {
                clicks.add(position + " " + clicked.getData().get(position));
            }
        });
        list.getChildAt(2).findViewById(android.R.id.text1).performClick();

        // Row 1 is handled by the first listener ("1 b b"), and row 2 only by its replacement ("2
        // c"); no third entry means the first listener no longer fires.
        assertEquals(List.of("1 b b", "2 c"), clicks);
    }
}
